package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Abstract base class for implementation of coroutines.
 *
 * The [initParentJob] parameter specifies whether the constructor establishes a parent-child relationship with
 * the parent [Job] from the context.
 */
@InternalCoroutinesApi
public abstract class AbstractCoroutine2<in T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : JobSupport(active), Continuation<T>, CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context

    /**
     * This block runs before `context` below is assigned, so it reads the parent Job from
     * parentContext and must not use context or coroutineContext.
     */
    init {
        @Suppress("LeakingThis")
        if (initParentJob) initParentJob(parentContext[Job])
    }

    /**
     * The context of this coroutine that includes this coroutine as a [Job].
     */
    public final override val context: CoroutineContext = parentContext + this

    /** Invoked by [resumeWith] with the resulting state. */
    open fun onResumeResult(value: Any?) {
        afterCompletion(value)
    }

    /**
     * Children still running leave completion pending, so nothing is reported from this call in
     * that case.
     */
    public final override fun resumeWith(result: Result<T>) {
        val state = toState(result)

        val state2 = makeCompletingOnce(state)
        if (state2 === COMPLETING_WAITING_CHILDREN) return
        onResumeResult(state2)
    }

    override fun nameString(): String {
        // With a coroutine name "io", the result is "\"io\":" followed by the base name.
        val coroutineName = buildCoroutineName(context) ?: return super.nameString()
        return "\"$coroutineName\":${super.nameString()}"
    }


    /**
     * This function is invoked when the job is completed with the specified [value].
     */
    open fun onSuccessValue(value: T): Unit {

    }

    /**
     * This function is invoked when the job is completed exceptionally with the specified [cause].
     *
     * @param cause the non-null cause of this job's completion.
     * @param handled whether [cause] was handled.
     */
    open fun onCancelledState(cause: Throwable, handled: Boolean): Unit {

    }

    /**
     * An exceptional state goes to onCancelledState; any other state is taken as the success value
     * through an unchecked cast to T.
     */
    final override fun onStateChanged(state: Any?) {
        if (state is CompletedExceptionally)
            onCancelledState(state.cause, state.isHandled)
        else
            onSuccessValue(state as T)
    }

    /**
     * Uncaught job exceptions go to the handler found in this coroutine's own context.
     */
    final override fun handleJobException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }



    override fun cancellationMessage(): String =
        "${classSimpleName(this)} was cancelled"

    override val isActive: Boolean
        get() = super.isActive

    /**
     * 以提供的协程[start]形式启动此协程，[block]带有接收者 [receiver]
     */
    public  fun <R> startCoroutineWith(start: CoroutineStart, receiver: R, block: Function2<R, Continuation<T>, Any?>) =
        start.invoke(block, receiver, completion = this)
}
