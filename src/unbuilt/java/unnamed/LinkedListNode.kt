/*
 * A lock-free doubly linked list node in which the list head is itself a node and an empty list
 * links back to itself. _next holds either a node, a Removed marker wrapping the real successor,
 * or an OpDescriptor that readers help perform before going on; _prev is only a hint that is
 * repaired lazily. Insertion CASes the predecessor's _next and then has correctPrev fix the
 * successor's _prev. Removal CASes _next to a Removed marker, and repairPrev later walks back and
 * physically unlinks marked nodes. Conditional adds park an AddOp in _next, and its complete step
 * chooses between the new node and the old successor.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Node of a lock-free doubly-linked list.
 */
@InternalCoroutinesApi
public open class LinkedListNode {
    /**
     * The updaters give CAS and lazySet access to the volatile fields below; the field names
     * passed as strings must match those declarations.
     */
    companion object {
        @JvmField
        val nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_next")
        @JvmField
        val prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_prev")
        @JvmField
        val removedRefUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_removedRef")
    }

    /**
     * Starts as a self-link, so a fresh node is an empty list on its own.
     */
    @JvmField
    @Volatile
    var _next: Any = this // LinkedListNode | Removed | OpDescriptor

    @JvmField
    @Volatile
    var _prev: Any = this // LinkedListNode

    @Volatile
    private var _removedRef: Any? = null // lazily cached removed ref to this

    @PublishedApi
    internal fun addIfNext(node: LinkedListNode, next: LinkedListNode): Boolean {
        // The new node's links are written before the CAS that publishes it, so lazySet is enough
        // for these writes.
        prevUpdater.lazySet(node, this)
        nextUpdater.lazySet(node, next)
        // Fails when this node's next is no longer the expected successor, for example after a
        // concurrent insert or removal; the caller must reread and retry.
        if (!nextUpdater.compareAndSet(this, next, node)) return false
        // added successfully, now node is already in the list
        node.correctPrev(next)
        return true
    }

    // Adds the node only when the list is empty
    public fun addIfEmpty(node: LinkedListNode): Boolean {
        // Prepares node as the only element: both of its links point back to this head.
        prevUpdater.lazySet(node, this)
        nextUpdater.lazySet(node, this)
        while (true) { // lock-free loop on next
            val next = getNext()
            if (next !== this) return false // this is not the end, so an element is not added
            if (!nextUpdater.compareAndSet(this, this, node)) continue // retry there
            // added successfully (linearized add) -- fixup path
            node.correctPrev(this)
            return true
        }
    }

    // Walks back from the cached prev to the node whose next is this, unlinking removed nodes on the way
    public fun repairPrev(op: OpDescriptor?): LinkedListNode? {
        outer@ while (true) {
            val oldPrev = _prev as LinkedListNode
            var prev: LinkedListNode = oldPrev
            var last: LinkedListNode? = null
            while (true) {
                val prevNext = prev._next
                if (prevNext === this) {
                    if (oldPrev === prev) return prev
                    if (!prevUpdater.compareAndSet(this, oldPrev, prev)) continue@outer
                    return prev
                }
                // Once this node is marked removed, its prev is no longer maintained, and null
                // tells the caller so.
                if (isRemoved) return null
                if (prevNext === op) return prev
                if (prevNext is OpDescriptor) {
                    // Another descriptor blocks the walk: the method gives up if op is ordered
                    // earlier, and otherwise helps that descriptor finish and restarts from the
                    // cached prev.
                    if (op != null && op.isEarlierThan(prevNext)) return null
                    prevNext.perform(prev)
                    continue@outer
                }
                // prev is logically removed: if the node before it is known, that node's next is
                // CASed past it to the wrapped successor; otherwise the walk steps back through
                // prev's own hint.
                if (prevNext is Removed) {
                    if (last != null) {
                        // physically unlink the removed prev node
                        if (!nextUpdater.compareAndSet(last, prev, prevNext.ref)) continue@outer
                        prev = last
                        last = null
                    } else {
                        prev = prev._prev as LinkedListNode
                    }
                    continue
                }
                // A live node that does not point at this means the cached prev is too far back,
                // so the walk moves forward.
                last = prev
                prev = prevNext as LinkedListNode
            }
        }
    }

    /**
     * Follows _prev hints until it reaches a node that is not marked removed; getPrevNode uses
     * this when repairPrev gives null.
     */
    public fun findPrevNonRemoved(current: LinkedListNode): LinkedListNode {
        var node = current
        while (node.isRemoved) node = node._prev as LinkedListNode
        return node
    }

    /**
     * Points next._prev at this only while this still links directly to next, and repairs next
     * afterwards if this was removed in the meantime.
     */
    private fun correctPrev(next: LinkedListNode) {
        do {
            val nextPrev = next._prev as LinkedListNode
            if (getNext() !== next) return
        } while (!prevUpdater.compareAndSet(next, nextPrev, this))
        if (isRemoved) {
            next.repairPrev(null)
        }
    }

    // Reads next, helping any pending operation descriptor to finish first
    public fun getNext(): Any {
        while (true) {
            val next = _next
            if (next !is OpDescriptor) return next
            // Performing the descriptor replaces it in _next, so the loop rereads the field.
            next.perform(this)
        }
    }

    public fun getNextNode(): LinkedListNode = unwrap(getNext())

    public fun getPrevNode(): LinkedListNode = repairPrev(null) ?: findPrevNonRemoved(_prev as LinkedListNode)

    /**
     * Must only be called on a removed node; otherwise the cast to Removed throws.
     */
    public fun helpRemove() {
        (getNext() as Removed).ref.helpRemovePrev()
    }

    @PublishedApi
    internal fun helpRemovePrev() {
        // Skips the run of removed successors to reach the first live node, whose prev repair
        // unlinks that run.
        var node = this
        while (true) {
            val next = node.getNext()
            if (next !is Removed) break
            node = next.ref
        }
        node.repairPrev(null)
    }

    public open val isRemoved: Boolean get() = getNext() is Removed

    /**
     * Returns true if this call removed the node.
     */
    public open fun remove(): Boolean = tryRemove() == null

    /**
     * When a concurrent thread removes first, this call helps finish that removal and rereads the
     * head's next.
     */
    public fun removeFirstOrNull(): LinkedListNode? {
        while (true) {
            val first = getNext() as LinkedListNode
            if (first === this) return null
            if (first.remove()) return first
            first.helpRemove()
        }
    }

    @PublishedApi
    internal fun tryRemove(): LinkedListNode? {
        // Returns null when this call removed the node, the wrapped successor when it was already
        // removed, and this for a self-linked node.
        while (true) {
            val next = getNext()
            if (next is Removed) return next.ref
            if (next === this) return this
            // Marks this node as logically deleted by wrapping its successor, then lets the
            // successor's prev repair unlink this node.
            val removed = (next as LinkedListNode).removed()
            if (nextUpdater.compareAndSet(this, next, removed)) {
                next.repairPrev(null)
                return null
            }
        }
    }

    override fun toString(): String = "${this::classSimpleName}@$hexAddress"

    public fun removed(): Removed {
        // The Removed wrapper is cached so repeated calls on the same node usually reuse one
        // instance.
        var removed = _removedRef as Removed?
        if (removed == null) {
            removed = Removed(this)
            removedRefUpdater.lazySet(this, removed)
        }
        return removed
    }

    @PublishedApi
    internal fun addIfNextCond(node: LinkedListNode, next: LinkedListNode, condAdd: AddOp): Int {
        prevUpdater.lazySet(node, this)
        nextUpdater.lazySet(node, next)
        // Records the old successor so complete can restore it on failure.
        condAdd.next = next
        if (!nextUpdater.compareAndSet(this, next, condAdd)) return 0 // condition failed
        // added operation successfully, now node is in the list
        return if (condAdd.perform(this) == null) 1 else 2
    }

    @PublishedApi
    internal abstract class AddOp(@JvmField val newNode: LinkedListNode) : AtomicOp<LinkedListNode>() {
        @JvmField
        var next: LinkedListNode? = null

        /**
         * On success the descriptor in affected's next is replaced with newNode and its prev is
         * fixed; on failure the old successor is put back; the CAS on this means only one
         * completion takes effect.
         */
        override fun complete(affected: LinkedListNode, failure: Any?) {
            val success = failure == null
            val update: LinkedListNode? = if (success) newNode else next
            if (update != null && nextUpdater.compareAndSet(affected, this, update) && success) {
                newNode.correctPrev(next!!)
            }
        }
    }

    public class RemoveOp : OpDescriptor()
}
