/*
 * Coroutine dispatcher that hands runnables to a WorkScheduler built from the constructor's pool
 * sizes, keep-alive time and name.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class SchedulerDispatcher(
    val corePoolSize: Int,
    val maxPoolSize: Int,
    val idleWorkerKeepAliveNs: Long,
    val schedulerName: String
) : BaseDispatcher() {
    var scheduler = createScheduler()

    override fun dispatch(context: CoroutineContext, runnable: Runnable) {
        scheduler.submit(runnable)
    }

    /**
     * Differs from dispatch only in passing fair = true to submit.
     */
    override fun dispatchYield(context: CoroutineContext, runnable: Runnable) {
        scheduler.submit(runnable, fair = true)
    }

    fun createScheduler() = WorkScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    fun dispatchInternal(block: Runnable, context: ActionCallback, tailDispatch: Boolean) {
        scheduler.dispatchInternal(block, context, tailDispatch)
    }
}
