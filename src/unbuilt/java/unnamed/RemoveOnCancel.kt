package unnamed

/**
 * Unlinks the node on cancellation; the cause is ignored.
 */
class RemoveOnCancel(private val node: LinkedListNode) : BaseComponent() {
    override fun onThrowable(cause: Throwable?) {
        node.remove() // remove the node on cancellation
    }
    override fun toString() = "RemoveOnCancel[$node]"
}
