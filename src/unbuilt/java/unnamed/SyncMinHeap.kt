/*
 * Keeps nodes in an array-backed binary min-heap. Each node records its owner and its slot index,
 * and every swap keeps that index current, so removeNode can find and remove a node without
 * searching. peek, removeNode and removeFirstOrNull lock on the heap itself. addNode,
 * removeAtIndex and the sift methods do not, so their callers must already hold that lock.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Synchronized binary heap with log N operations that guarantees ordering on removal and is a **min-heap**,
 * which means that it returns elements starting from the lowest.
 */
@InternalCoroutinesApi
class SyncMinHeap<T>
        where T : HeapNode, T : Comparable<T> {
    /**
     * Slots 0 until size hold nodes, with heap[n].index == n; the remaining slots are null.
     */
    var heap: Array<T?>? = null // guarded by this

    /**
     * Volatile so that size and isEmpty can be read without the lock.
     */
    @Volatile
    private var _size: Int = 0 // guarded by this

    /**
     * The node must not belong to any heap. It is placed in the last slot and sifted up.
     */
    @PublishedApi
    internal fun addNode(node: T) {
        if (ASSERTIONS_ENABLED && node.owner != null) throw AssertionError()
        node.owner = this
        var heap = ensureCapacity()
        val c = size
        size = c + 1
        heap[c] = node
        node.index = c
        siftUp(c)
    }

    @PublishedApi
    internal fun peekNode(): T? = heap?.get(0)

    var size: Int
        get() = _size
        set(value) {
            _size = value
        }

    val isEmpty: Boolean
        get() = size == 0

    fun peek(): T? = synchronized(this) { peekNode() }

    @Suppress("UNCHECKED_CAST")
    fun ensureCapacity(): Array<T?> {
        val heap = heap
        when {
            heap == null -> {
                return (arrayOfNulls<HeapNode>(4) as Array<T?>).also { this.heap = it }
            }

            size >= heap.size -> {
                return heap.copyOf(size * 2).also { this.heap = it }
            }

            else -> {
                return heap
            }
        }
    }

    fun removeNode(node: T): Boolean {
        synchronized(this) {
            if (node.owner == null) {
                // A node with no owner is not in any heap, so nothing is removed.
                return false
            }
            val index = node.index
            if (ASSERTIONS_ENABLED && index < 0) throw AssertionError()
            removeAtIndex(index)
            return true
        }
    }

    @PublishedApi
    internal fun removeAtIndex(index: Int): T {
        if (ASSERTIONS_ENABLED && size <= 0) throw AssertionError()
        val heap = heap!!
        size--
        if (index < size) {
            swap(index, size)
            val j = (index - 1) / 2
            if (index > 0 && heap[index]!! < heap[j]!!) {
                swap(index, j)
                siftUp(j)
            } else {
                siftDown(index)
            }
        }
        // The removed node now sits in slot size; it is detached and its slot cleared.
        val result = heap[size]!!
        if (ASSERTIONS_ENABLED && result.owner !== this) throw AssertionError()
        result.owner = null
        result.index = -1
        heap[size] = null
        return result
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun removeFirstOrNull(): T? = synchronized(this) {
        if (size > 0) removeAtIndex(0) else null
    }

    fun siftDown(k: Int) {
        var k = k
        var i: Int
        while (k * 2 + 1 < size) {
            val heap = heap!!
            i = k * 2 + 1
            // Takes the smaller child; for k = 1 the children are slots 3 and 4.
            if (i + 1 < size && heap[i + 1]!! < heap[i]!!) {
                i++
            }
            if (heap[k]!! <= heap[i]!!) {
                break
            }
            swap(k, i)
            k = i
        }
    }

    fun siftUp(k: Int) {
        var k = k
        var j: Int
        while (k > 0) {
            val heap = heap!!
            // The parent slot is (k - 1) / 2, so slot 5 compares with slot 2.
            j = (k - 1) / 2
            if (heap[j]!! <= heap[k]!!) {
                break
            }
            swap(k, j)
            k = j
        }
    }

    fun swap(i: Int, j: Int) {
        val heap = heap!!
        val iNode = heap[i]!!
        val jNode = heap[j]!!
        heap[i] = jNode
        heap[j] = iNode
        jNode.index = i
        iNode.index = j
    }
}
