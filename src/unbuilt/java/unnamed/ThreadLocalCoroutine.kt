/*
 * Resumes a continuation while keeping thread-context elements consistent when no dispatcher
 * switches threads. If the continuation's interceptor is not a CoroutineDispatcher, construction
 * captures the context's thread state and stores it in a per-thread holder. resumeUndispatched
 * first restores and clears that saved state, then installs the delegate's context around
 * resumeWith and restores it afterwards.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ThreadLocalKey is added to the context only when it is missing.
 */
internal class ThreadLocalCoroutine<T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : DispatchedCoroutine<T>(if (context[ThreadLocalKey] == null) context + ThreadLocalKey else context, uCont) {

    /**
     * [contextHolder] 本地线程的上下文
     */
    private val contextHolder: ThreadLocal<Pair<CoroutineContext, Any?>?> = ThreadLocal()

    init {
        //说明该协程没有使用调度器进行线程切换，需要手动抽取指定的context元素
        if (uCont.context[ContinuationInterceptor] !is CoroutineDispatcher) {
            val oldValue = context.countOrElement(null)
            restoreThreadContext(context, oldValue)
            saveContextHolder(context, oldValue)
        }
    }

    override fun resumeUndispatched(result: Any?) {
        // The state saved at construction is applied once and then dropped, so a later resume does
        // not apply it again.
        contextHolder.get()?.apply {
            restoreThreadContext(first, second)
            contextHolder.set(null)
        }
        val state = result.unwrapResult(delegate)
        val context = delegate.context
        //确认是否需要修改当前线程的上下文
        val oldValue = context.countOrElement(null)
        // When the context has no thread elements, no undispatched completion is looked up.
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
            delegate.updateUndispatchedCompletion(context, oldValue)
        } else {
            null
        }
        try {
            delegate.resumeWith(state)
        } finally {
            // Restores when there is no completion, or when the completion still held saved state,
            // which clearContextHolder clears; otherwise restoration is skipped here.
            if (undispatchedCompletion == null || undispatchedCompletion.clearContextHolder()) {
                restoreThreadContext(context, oldValue)
            }
        }
    }

    /**
     * Returns whether saved state existed and clears it if so.
     */
    fun clearContextHolder(): Boolean {
        if (contextHolder.get() == null) return false
        contextHolder.set(null)
        return true
    }

    fun saveContextHolder(context: CoroutineContext, oldValue: Any?) {
        contextHolder.set(context pairOf oldValue)
    }
}
