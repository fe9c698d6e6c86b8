package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * Creates the block's continuation at construction without running it, with this as both receiver
 * and completion; onStart later starts it in cancellable mode.
 */
class ScopedCoroutine(
    parentContext: CoroutineContext,
    block: suspend LaunchScope.() -> Unit
) : BaseCoroutine(parentContext, false) {
    val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        startCancellable(continuation, this)
    }
}
