/*
 * Runs a producer coroutine that owns a BroadcastChannel, and cancelling the coroutine closes the
 * channel with the cause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: BroadcastChannel<E>
) : ChannelCoroutine<E>(parentContext, channel, initParentJob = true, active = true),
    ProducerScope<E> {
    override fun onCancelledState(cause: Throwable, handled: Boolean) {
        // close returns false when the channel was already closed, so the cause is reported only
        // then and only if it went unhandled.
        if (!_channel.close(cause) && !handled) {
            handleCoroutineException(context, cause)
        }
    }

    override fun cancelChannel(value: Unit) {
        _channel.cancel()
    }

    override val isActive: Boolean
        get() = super.isActive
}
