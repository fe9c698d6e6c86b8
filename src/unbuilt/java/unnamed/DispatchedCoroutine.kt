package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * A coroutine that hands its completion state back to the continuation [uCont].
 */
internal open class DispatchedCoroutine<in T>(
    context: CoroutineContext,
    @JvmField val uCont: Continuation<T>
) : CancellableCoroutine<T>(context, true, true), CoroutineStackFrame {

    final override val callerFrame: CoroutineStackFrame?
        get() = uCont as? CoroutineStackFrame

    /**
     * Returns null, so this coroutine adds no frame of its own to stack traces.
     */
    final override fun getStackTraceElement(): StackTraceElement? = null

    final override val isScopedCoroutine: Boolean get() = true

    val parentJob: Job?
        get() = parentHandle?.parent

    /**
     * Completion resumes through the intercepted continuation, so the caller continues on its own
     * dispatcher.
     */
    override fun afterCompletion(state: Any?) {
        // Resume through the dispatcher of the intercepted continuation
        uCont.intercepted().resumeCancellableWith(recoverResult(state, uCont))
    }

    /**
     * Resume here goes straight to uCont without interception, on the current thread.
     */
    override fun afterResume(state: Any?) {
        uCont.resumeWith(recoverResult(state, uCont))
    }

}
