/*
 * Starts a suspend lambda, or resumes a suspended continuation, through its interceptor, and
 * guards each call with runSafely. Any throwable raised while starting is delivered to the given
 * completion as a failure and then rethrown.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * 使(R)作为接收者,在协程之外启动协程
 * 实现为 intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
 */
fun <R, T> (suspend R.() -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>,
                                                         onCancellation: ((Throwable) -> Unit)? = null) =
        runSafely(completion) {
            createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
        }

internal fun resumeWithException(continuation: Continuation<*>, exception: Throwable) {
    continuation.resumeWith(Result.failure(exception))
    // The rethrow means the caller sees the failure as well as the completion.
    throw exception
}

/**
 * 执行 block，出错时以失败结果恢复 completion 并重新抛出异常
 */
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

/**
 * fatalCompletion receives only errors thrown while dispatching, never this continuation's own
 * result.
 */
fun Continuation<Unit>.resume(fatalCompletion: Continuation<*>): Unit =
        runSafely(fatalCompletion) {
            intercepted().resumeCancellableWith(Result.success(Unit))
        }
