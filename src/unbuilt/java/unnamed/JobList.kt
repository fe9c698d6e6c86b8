package unnamed

internal class JobList : SentinelNode(), Job2 {
    override fun nodeList(): JobList = this

    override fun isActive(): Boolean = true

    override fun toString(): String = if (Assertions.isDebugEnabled()) toStringWithState("Active") else super.toString()

    /**
     * Returns `List{$state}[$items]`, where `$items` lists the cancel handlers of this list
     * from first to last, separated by commas.
     */
    fun toStringWithState(state: String): String = buildString {
        append("List")
        append('{').append(state).append('}')
        append('[')
        var first = true
        var node = this@JobList.getNext() as LinkedListNode
        while (node != this@JobList) {
            if (node is CancelHandlerBase) {
                if (first) first = false else append(", ")
                append(node)
            }
            node = node.getNextNode()
        }
        append(']')
    }
}
