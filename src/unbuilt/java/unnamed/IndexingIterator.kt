/*
 * Wraps an iterator and pairs each element with a zero-based index, throwing once the index wraps
 * past Int.MAX_VALUE.
 */
package unnamed

internal class IndexingIterator<out T>(iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0
    private val source = iterator

    override fun hasNext(): Boolean = source.hasNext()

    override fun next(): IndexedValue<T> {
        val current = index++
        if (current < 0) throwIndexOverflow()
        return IndexedValue(current, source.next())
    }
}
