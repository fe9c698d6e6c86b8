package unnamed

/**
 * Channel without a buffer: it always reports its buffer as both empty and full.
 */
internal open class RendezvousChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
    /**
     * All four properties are final, so a subclass cannot give this channel a buffer.
     */
    final override val isBufferAlwaysEmpty: Boolean get() = true
    final override val isBufferEmpty: Boolean get() = true
    final override val isBufferAlwaysFull: Boolean get() = true
    final override val isBufferFull: Boolean get() = true
}
