/*
 * A circular FIFO queue over an array whose size is a power of two. addLast writes at tail and
 * removeFirstOrNull reads at head, and both wrap their index by masking it with size - 1.
 */
package unnamed

internal open class ArrayQueue<T : Any> {
    private var elements = arrayOfNulls<Any>(16)
    private var head = 0
    private var tail = 0

    fun addLast(element: T) {
        elements[tail] = element
        tail = tail + 1 and elements.size - 1
        // Equal indices mean the queue is full here, so the array doubles at once. For example, 16
        // slots grow to 32, head moves to 0 and tail moves to 16.
        if (tail == head) grow()
    }

    private fun grow() {
        val oldElements = elements
        val newElements = arrayOfNulls<Any>(oldElements.size shl 1)
        oldElements.copyInto(newElements, 0, head, oldElements.size)
        oldElements.copyInto(newElements, oldElements.size - head, 0, head)
        elements = newElements
        head = 0
        tail = oldElements.size
    }

    val isEmpty: Boolean
        get() = head == tail

    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val element = elements[head]
        elements[head] = null // Aid GC
        head = head + 1 and elements.size - 1
        return element as T
    }
}
