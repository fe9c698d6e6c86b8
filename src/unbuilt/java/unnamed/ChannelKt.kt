/*
 * Picks a channel implementation from a capacity and an overflow strategy. The values 0, -2, -1
 * and Int.MAX_VALUE select the rendezvous, buffered, conflated and unlimited cases. Any other
 * value, including other negatives, reaches ArrayChannel unchanged.
 */
package unnamed

/**
 * Creates a channel implementation for the given buffer capacity and buffer overflow strategy.
 */
public fun <E> create(
        capacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        onUndeliveredElement: ((E) -> Unit)? = null
): Channel<E> =
        when (capacity) {
            // rendezvous
            0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) RendezvousChannel(onUndeliveredElement)
                 else ArrayChannel(1, onBufferOverflow, onUndeliveredElement)
            // buffered
            -2 -> ArrayChannel(
                    if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.defaultCapacity
                    else 1,
                    onBufferOverflow, onUndeliveredElement
            )
            // conflated
            -1 -> {
                // Throws IllegalArgumentException when CONFLATED is paired with any strategy other
                // than SUSPEND.
                require(
                        onBufferOverflow == BufferOverflow.SUSPEND
                ) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"

                }
                ConflatedChannel(onUndeliveredElement)
            }
            // unlimited
            Int.MAX_VALUE -> UndeliveredElementChannel(onUndeliveredElement)
            else -> {
                // create(1, DROP_OLDEST) takes the same ConflatedChannel path as capacity -1.
                if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST)
                    ConflatedChannel(onUndeliveredElement)
                else
                    ArrayChannel(capacity, onBufferOverflow, onUndeliveredElement)
            }
        }
