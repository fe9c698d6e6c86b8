/*
 * Emits each element received from a channel into a flow collector until the channel closes, then
 * cancels the channel as consumed. A close with a cause rethrows that cause. Any failure while
 * receiving or emitting is recorded and handed to cancelConsumed.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.emitAllFrom(channel: ReceiveChannel<T>) {
    consumeImpl(channel, true)
}

private suspend fun <T> FlowCollector<T>.consumeImpl(channel: ReceiveChannel<T>, consume: Boolean) {
    ensureActive()
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                // a closed channel with a cause rethrows it, otherwise the loop ends normally
                result.exceptionOrNull()?.let { throw it }
                break
            }
            emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // Runs on a normal end as well, with a null cause.
        if (consume) channel.cancelConsumed(cause)
    }
}
