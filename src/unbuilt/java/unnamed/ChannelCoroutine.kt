/*
 * Couples a coroutine job with a broadcast channel. Sending, receiving, iteration and closing go
 * straight to the wrapped channel, while cancellation reaches both. cancel turns a null cause into
 * a JobCancellationException tied to this job and passes it to onCancelled. onCancelled cancels
 * the channel first and then the coroutine.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.ReplaceWith
import kotlin.coroutines.CoroutineContext

/**
 * ChannelCoroutine 实现了BroadcastChannel接口，是一个包含信息通道的协程，通道操作都委托给 channel
 */
open class ChannelCoroutine<E> (parentContext: CoroutineContext,
                           val channel: BroadcastChannel<E>,
                           initParentJob: Boolean,
                           active: Boolean) : AbstractCoroutine2<Unit>(parentContext, initParentJob, active), BroadcastChannel<E>{

    override fun onCancelled(e: Throwable) {
        // Converting once means the channel and the job receive the same CancellationException.
        val cause = e.toCancellationException()
        channel.cancel(cause)
        cancelCoroutine(cause)
    }

    final override fun cancel(e: CancellationException?) {
        // An early return on an already cancelled job keeps repeated calls from cancelling the
        // channel again.
        if (isCancelled) return
        onCancelled(e ?: JobCancellationException(cancellationExceptionMessage(), null, this))
    }

    override suspend fun receiveCatching(): ChannelResult<E> {
        return channel.receiveCatching()
    }

    override fun close(cause: Throwable?): Boolean {
        return channel.close(cause)
    }

    override fun iterator(): ChannelIterator<E> {
        return channel.iterator()
    }

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = ReplaceWith("trySend(element).isSuccess"))
    override fun offer(element: E): Boolean {
        return channel.offer(element)
    }

    override fun trySend(element: E): ChannelResult<Unit> {
        return channel.trySend(element)
    }

    override suspend fun send(element: E) {
        channel.send(element)
    }
}
