/*
 * Base for send-side channels: it supplies a default context symbol, provides no
 * undelivered-element handler unless overridden, and leaves enqueueReceive to subclasses.
 */
package unnamed

internal abstract class AbstractSendChannel<E> : ChannelTarget<E>, LinkedNode() {
    override val defaultContext: Symbol
        get() = ChannelSymbols.DEFAULT_SYMBOL

    open fun getOnUndeliveredElement(value: E): ((Throwable) -> Unit)? {
        return null
    }

    abstract fun enqueueReceive(receive: ChannelItem<*>)
}
