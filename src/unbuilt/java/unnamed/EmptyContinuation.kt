/*
 * Continuation that ignores every result it is resumed with and reports the empty coroutine
 * context; holding no state, the shared Instance can be reused.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Default [Continuation] implementation that does nothing.
 */
internal class EmptyContinuation : Continuation<Any?> {
    companion object {
        val Instance = EmptyContinuation()

        public val emptyContext : CoroutineContext = EmptyCoroutineContext
    }

    public override val context : CoroutineContext get() = emptyContext

    public override fun resumeWith(result: Result<Any?>) {
        // Nothing to do.
    }
}
