/*
 * Walks an array upward from index 0. At the end, next() throws NoSuchElementException and leaves
 * the index unchanged.
 */
package unnamed

import java.util.NoSuchElementException

class ArrayIterator<out T>(val array: Array<out T>) : Iterator<T> {
    var index = 0

    override operator fun hasNext() = index < array.size

    override fun next(): T = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        index--
        throw NoSuchElementException(e.message)
    }
}
