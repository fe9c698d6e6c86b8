package unnamed

import kotlin.coroutines.Continuation

/**
 * Whether this resume mode is one of the cancellable modes.
 */
inline val Int.isCancellableMode get() = this == 1 || this == 2

/**
 * Mode 2 counts as both cancellable and reusable.
 */
inline val Int.isReusableMode get() = this == 2

fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    // -1 is never a valid mode to dispatch; rejected when assertions are on.
    if (DebugFlags.ASSERTIONS_ENABLED && mode == -1) throw AssertionError()
    val delegate = this.delegate
    // Mode 4 means resume on the current thread without dispatch.
    val undispatched = mode == 4
    // Direct dispatch needs a DispatchedContinuation and the same cancellability as this task's
    // own resumeMode; otherwise the delegate is resumed.
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {
        // dispatch directly using this instance's Runnable implementation
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        // When no dispatch is needed, the task runs through the thread's unconfined event loop
        // instead of resuming directly.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            resumeUnconfined()
        }
    } else {
        // otherwise resume through the delegate, also when undispatched mode was requested
        resume(delegate, undispatched)
    }
}

fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, useMode: Boolean) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result: Result<T> = if (exception != null)
        Result.failure(exception)
    else
        Result.success(getSuccessfulResult(state))

    if (useMode) {
        delegate as DispatchedContinuation<T>
        val context = delegate.continuation.context
        val oldValue = updateThreadContext(context, delegate.countOrElement)
        // NO_THREAD_ELEMENTS means nothing was changed, so there is no undispatched completion to
        // track.
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
            // Only if some values were changed when we apply undispatched behavior
            delegate.continuation.updateUndispatchedCompletion(context, oldValue)
        } else null
        try {
            delegate.continuation.resumeWith(result)
        } finally {
            // Context is restored unless the undispatched completion reports it must stay
            // installed.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

fun <T> DispatchedTask<T>.resumeUnconfined() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // If this thread's unconfined loop is already running, queue the task on it instead of
    // nesting, keeping stack depth bounded.
    if (eventLoop.isUnconfinedLoopActive) {
        // When unconfined loop is active -- dispatch continuation for execution
        eventLoop.dispatchUnconfined(this)
    } else {
        // Otherwise, run unconfined loop
        runUnconfinedEventLoop(eventLoop) {
            // Runs with the continuation's thread context installed.
            resume(delegate, useMode = true)
        }
    }
}

private inline fun DispatchedTask<*>.runUnconfinedEventLoop(
    eventLoop: EventLoop,
    block: () -> Unit
) {
    // Use count brackets the loop; the finally keeps it balanced even when the block throws.
    eventLoop.incrementUseCount(unconfined = true)
    try {
        block()
        while (true) {
            // process unconfined events until there are none left
            if (!eventLoop.processUnconfinedEvent()) break
        }
    } catch (e: Throwable) {
        // Anything thrown by the block or queued events goes to handleFatalException instead of
        // propagating.
        handleFatalException(e, null)
    } finally {
        eventLoop.decrementUseCount(unconfined = true)
    }
}
