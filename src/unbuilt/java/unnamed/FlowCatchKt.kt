/*
 * Lets a flow handle its own upstream failures. catchFlow wraps a flow in CatchingFlow, which
 * calls collectAndCatch. That function routes values through CatchCollector so that downstream
 * failures are recorded. It then sorts each caught exception by that record and by the coroutine's
 * cancellation cause.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal fun <T> Flow<T>.catchFlow(action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = CatchingFlow(this, action)

internal suspend fun <T> Flow<T>.collectAndCatch(collector: FlowCollector<T>): Throwable? {
    val downstreamException = ObjectRef<Throwable?>()
    try {
        collect(CatchCollector(collector, downstreamException))
        // Normal completion
        return null
    } catch (e: Throwable) {
        // Catch upstream/downstream exception
        if (e.isSameExceptionAs(downstreamException.element) || e.isCancellationCauseOf(coroutineContext)) {
            // Exceptions from downstream and the cancellation of this coroutine are rethrown as they are
            throw e
        }

        val downstream = downstreamException.element
        // With no recorded downstream failure, e came from upstream and is returned for the action
        // to handle.
        if (downstream == null) {
            return e
        } else {
            // An upstream cancellation yields to the downstream exception; any other upstream exception stays primary
            if (e is CancellationException) {
                downstream.addSuppressed(e)
                throw downstream
            } else {
                e.addSuppressed(downstream)
                throw e
            }
        }
    }
}

internal fun Throwable.isCancellationCauseOf(context: CoroutineContext): Boolean {
    val job = context[Job]
    // True only when the context has a Job that is already cancelled and this throwable matches
    // its cancellation exception.
    return job != null && job.isCancelled && isSameExceptionAs(job.getCancellationException() as Throwable?)
}

/**
 * Compares with ==, unwrapping both sides through StackTraceRecovery when recoverStackTraces is
 * on; a null other never matches.
 */
internal fun Throwable.isSameExceptionAs(other: Throwable?) =
    other != null && (if (Assertions.recoverStackTraces()) StackTraceRecovery.unwrap(other) else other) ==
        (if (Assertions.recoverStackTraces()) StackTraceRecovery.unwrap(this) else this)
