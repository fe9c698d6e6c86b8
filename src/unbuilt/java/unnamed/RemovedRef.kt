/*
 * Wraps a linked-list node reference as a marker whose text form is Removed[node].
 */
package unnamed

internal class RemovedRef(@JvmField val ref: LinkedListNode) {
    override fun toString(): String = "Removed[$ref]"
}
