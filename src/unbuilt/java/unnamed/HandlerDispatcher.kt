/*
 * Runs coroutine tasks by passing each one to Scheduler.schedule with IoTaskContext; normal
 * dispatch passes false and yield dispatch passes true.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi

object HandlerDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, runnable: Runnable) {
        Scheduler.schedule(runnable, IoTaskContext, false)
    }

    @InternalCoroutinesApi
    override fun dispatchYield(context: CoroutineContext, runnable: Runnable) {
        Scheduler.schedule(runnable, IoTaskContext, true)
    }
}
