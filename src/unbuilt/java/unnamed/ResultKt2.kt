/*
 * Converts between Result values and coroutine state objects: failures become or come from
 * CompletedExceptionally, with stack traces recovered only when the debug flag is set and the
 * continuation is a stack frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

fun <T> unwrapResult(state: Any?, uCont: Continuation<T>): Result<T> {
    return if (state is CompletedExceptionally) {
        val cause = state.cause
        Result.failure(if (DebugFlags.RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) cause.recoverStackTrace(uCont) else cause)
    } else {
        @Suppress("UNCHECKED_CAST")
        Result.success(state as T)
    }
}

fun <T> wrapResult(value: Result<T>, caller: CancellableContinuation<*>): Any? {
    val e = value.exceptionOrNull()
    return if (e != null) CompletedExceptionally(
        if (DebugFlags.RECOVER_STACK_TRACES && caller is CoroutineStackFrame) e.recoverStackTrace(caller) else e
    ) else value.getOrNull()
}

/**
 * A success with an onCancellation handler is wrapped in CompletedWithCancellation so the handler
 * travels with the value; without one the bare value is returned.
 */
fun <T> Result<T>.toCancellableResult(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? {
    val state = exceptionOrNull()
    return if (state == null) {
        if (onCancellation != null) CompletedWithCancellation(getOrNull(), onCancellation)
        else getOrNull()
    } else {
        CompletedExceptionally(state)
    }
}
