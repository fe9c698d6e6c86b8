package unnamed

/**
 * Head node of a linked list; it can never be removed.
 */
internal open class SentinelNode : LinkedListNode() {
    override val isRemoved: Boolean get() = false
    /**
     * Always throws, because the head must stay in the list.
     */
    override fun remove(): Boolean = cannotRemoveHead()
    /**
     * An empty circular list has its head linked to itself.
     */
    val isEmpty: Boolean get() = getNext() === this
    fun cannotRemoveHead(): Nothing = error("head cannot be removed")
}
