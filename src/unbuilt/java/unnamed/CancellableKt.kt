package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * 装配取消处理器
 */
@InternalCoroutinesApi
public fun CancellableContinuation<*>.installCancelHandler(handle: DisposableHandle) {
    // Wraps the handle in DisposeOnCancel and registers it through invokeOnCancellation.
    invokeOnCancellation(DisposeOnCancel(handle))
}

/**
 * 获取支持取消功能的Continuation对象
 */
@PublishedApi
internal fun <T> getOrCreateCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
    // If used outside of our dispatcher (resume mode 1)
    if (delegate !is DispatchedContinuation) return CancellableContinuationImpl(delegate, 1)

    // If used inside our dispatcher: reuse a claimed continuation, otherwise create a reusable one (resume mode 2)
    return delegate.claimReusableCancellableContinuation()?.takeIf { it.resetStateReusable() }
        ?: CancellableContinuationImpl(delegate, 2)
}

/**
 * 移除回调处理
 */
internal fun CancellableContinuation<*>.removeOnCancel(node: LinkedListNode) =
    invokeOnCancellation(RemoveOnCancel(node))
