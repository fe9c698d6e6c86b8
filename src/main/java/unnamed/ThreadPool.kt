/*
 * Supplies an unbounded, lazily created executor for blocking work.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Executor for work that waits on storage or network: threads are made as needed and dropped after
 * a minute idle.
 */
object ThreadPool {
    private val io: ExecutorService by lazy {
        // No core threads and a SynchronousQueue: each task goes to an idle thread or to a new
        // one, so nothing ever queues.
        ThreadPoolExecutor(
            0, Int.MAX_VALUE, 60, TimeUnit.SECONDS,
            SynchronousQueue(), TaskExecutors.namedThreads("startup-io")
        )
    }

    @JvmStatic
    fun ioExecutor(): ExecutorService {
        return io
    }
}
