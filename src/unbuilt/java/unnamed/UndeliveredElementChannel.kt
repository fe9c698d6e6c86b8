/*
 * A channel whose buffer never fills, as the four fixed buffer flags report. A failed direct offer
 * falls back to sendBuffered. When the channel closes, leftover send nodes are either handed to
 * onUndeliveredElement or resumed with the close.
 */
package unnamed

/**
 * Channel with unlimited buffer.
 */
open class UndeliveredElementChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : BaseChannel<E>(onUndeliveredElement) {
    final override fun isBufferAlwaysEmpty(): Boolean = true
    final override fun isBufferEmpty(): Boolean = true
    final override fun isBufferAlwaysFull(): Boolean = false
    final override fun isBufferFull(): Boolean = false

    /**
     * list is null, a single SendNode, or an ArrayList of them walked from last to first. Buffered
     * elements go to onUndeliveredElement, and each call receives the previous exception so
     * failures chain. Other nodes are resumed with closed. Any collected exception is thrown only
     * after every node is handled.
     */
    override fun callUndeliveredHandlers(list: Any?, closed: ClosedChannel<*>) {
        if (list == null) return
        var undeliveredException: UndeliveredException? = null
        if (list !is ArrayList<*>) {
            val item = list as SendNode
            if (item is BaseSendChannel.BufferedSend) {
                undeliveredException = onUndeliveredElement?.let { invokeUndeliveredHandler(it, item.element, null) }
            } else {
                item.resumeSendClosed(closed)
            }
        } else { // An arraylist
            for (i in list.indices.reversed()) {
                val item = list[i] as SendNode
                if (item is BaseSendChannel.BufferedSend) {
                    undeliveredException =
                        onUndeliveredElement?.let { invokeUndeliveredHandler(it, item.element, undeliveredException) }
                } else {
                    item.resumeSendClosed(closed)
                }
            }
        }
        undeliveredException?.let { throw it }
    }

    override fun offerInternal(element: E): Any {
        // OFFER_FAILED means no receiver took the element, so it is buffered, and a null from
        // sendBuffered means it was stored. A closed result is returned as is, and any other
        // receive result retries the offer.
        while (true) {
            val token = super.offerInternal(element)
            when {
                token === ChannelTokens.OFFER_SUCCESS -> return ChannelTokens.OFFER_SUCCESS
                token === ChannelTokens.OFFER_FAILED -> {
                    // the element could not be handed over directly, so it is buffered
                    val receive = sendBuffered(element) ?: return ChannelTokens.OFFER_SUCCESS
                    if (receive is ClosedChannel<*>) return receive
                }
                token is ClosedChannel<*> -> return token
                else -> error("Invalid offerInternal result $token")
            }
        }
    }
}
