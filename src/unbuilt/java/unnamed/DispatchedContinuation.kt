/*
 * Resumes a continuation in cancellable mode. Plain continuations are resumed directly, while
 * dispatched ones go through their dispatcher, join an active unconfined event loop, or run at
 * once on the current thread's loop. The immediate path fails the continuation if the context's
 * Job is no longer active. Otherwise it resumes with the continuation's thread context installed,
 * restores that context, and then drains queued unconfined events before releasing the loop.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi

val UNDEFINED_MARKER = ResumeToken("UNDEFINED")

@JvmField
val REUSABLE_CLAIMED_MARKER = ResumeToken("REUSABLE_CLAIMED")

@InternalCoroutinesApi
@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    when (val dispatched = this as? DispatchedContinuation<T>) {
        // Anything that is not a DispatchedContinuation ignores onCancellation and is resumed
        // directly.
        null -> resumeWith(result)
        else -> {
            val state = result.toCancellableResult(onCancellation)
            when {
                dispatched.dispatcher.isDispatchNeeded(context) -> {
                    dispatched._state = state
                    // cancellable resume mode
                    dispatched.resumeMode = 1
                    dispatched.dispatcher.dispatch(context, dispatched)
                }

                else -> {
                    Assertions.isEnabled()
                    val eventLoop = ThreadLocalEventLoop.eventLoop
                    when {
                        eventLoop.isUnconfinedLoopActive -> {
                            dispatched._state = state
                            // cancellable resume mode
                            dispatched.resumeMode = 1
                            eventLoop.dispatchUnconfined(dispatched)
                        }

                        else -> {
                            // The use count is raised before resuming and lowered in finally, so
                            // it stays balanced even when resuming throws.
                            eventLoop.incrementUseCount(true)
                            try {
                                var handled = false
                                val job = context[Job]
                                when {
                                    // A missing Job counts as active. An inactive one fails the
                                    // continuation with its cancellation exception instead of
                                    // delivering the result.
                                    job != null && !job.isActive -> {
                                        handled = true
                                        val cause = job.getCancellationException()
                                        dispatched.cancelCompleted(state, cause)
                                        dispatched.resumeWith((Result.failure(cause)))
                                    }

                                    else -> {
                                        handled = false
                                    }
                                }
                                if (!handled) {
                                    // resume with the continuation's thread context installed
                                    val continuation = dispatched.continuation
                                    val countOrElement = dispatched.countOrElement
                                    val continuationContext = continuation.context
                                    // oldValue is what restoreThreadContext needs to undo the
                                    // change. When it is NO_THREAD_ELEMENTS, no undispatched
                                    // coroutine is looked up.
                                    val oldValue = updateThreadContext(continuationContext, countOrElement)
                                    val undispatched: UndispatchedCoroutine<*>? =
                                        if (oldValue !== NO_THREAD_ELEMENTS) {
                                            continuation.updateUndispatchedCompletion(continuationContext, oldValue)
                                        } else {
                                            null
                                        }
                                    try {
                                        dispatched.continuation.resumeWith(result)
                                    } finally {
                                        // The context is restored unless an undispatched coroutine
                                        // exists and its clearThreadContext returns false.
                                        if (undispatched == null || undispatched.clearThreadContext()) {
                                            restoreThreadContext(continuationContext, oldValue)
                                        }
                                    }
                                }
                                // Runs queued unconfined events until processUnconfinedEvent
                                // returns false.
                                while (eventLoop.processUnconfinedEvent()) {

                                }
                            } catch (e: Throwable) {
                                // Any throwable from resuming or draining goes to
                                // handleFatalException rather than to the caller.
                                dispatched.handleFatalException(e, null)
                            } finally {
                                eventLoop.decrementUseCount(true)
                            }
                        }
                    }
                }
            }
        }
    }
}
