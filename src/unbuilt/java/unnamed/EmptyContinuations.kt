/*
 * Shared zero-length Continuation array, exposed as a plain static field through JvmField.
 */
package unnamed

import kotlin.coroutines.Continuation

internal object EmptyContinuations {
    @JvmField
    internal val EMPTY_CONTINUATIONS: Array<Continuation<Unit>> = arrayOf()
}
