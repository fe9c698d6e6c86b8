/*
 * Supplies the shared executor for CPU-bound work and the thread factory that ThreadPool also
 * uses.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The executor startup tasks run on unless they choose their own: sized to the CPU count, for work
 * that computes rather than waits.
 */
object TaskExecutors {
    private val CPU_COUNT = Runtime.getRuntime().availableProcessors()
    /**
     * Clamped to 2..5 from the CPU count minus one: 8 cores give min(7, 5) = 5, and 2 cores give
     * max(2, 1) = 2.
     */
    private val CORE_POOL_SIZE = maxOf(2, minOf(CPU_COUNT - 1, 5))

    private val executor: ThreadPoolExecutor by lazy {
        // Core size equals maximum and the queue is unbounded, so extra work waits in line instead
        // of adding threads. Idle threads, core ones included, end after 5 seconds.
        ThreadPoolExecutor(
            CORE_POOL_SIZE, CORE_POOL_SIZE, 5, TimeUnit.SECONDS,
            LinkedBlockingQueue(), namedThreads("startup-cpu")
        ).apply { allowCoreThreadTimeOut(true) }
    }

    @JvmStatic
    fun defaultExecutor(): ExecutorService {
        return executor
    }

    internal fun namedThreads(prefix: String): ThreadFactory {
        // Each factory has its own counter starting at 1, e.g. startup-cpu-1; the threads are
        // daemon, so they do not keep the JVM alive.
        val count = AtomicInteger(1)
        return ThreadFactory { r ->
            Thread(r, "$prefix-${count.getAndIncrement()}").apply { isDaemon = true }
        }
    }
}
