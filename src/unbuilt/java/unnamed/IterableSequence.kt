/*
 * Each iterator() call invokes the factory afresh and wraps the result so it yields IndexedValue
 * elements.
 */
package unnamed

class IterableSequence<out T>(@JvmField val iteratorFactory: () -> Iterator<T>) : Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> = IndexingIterator(iteratorFactory.invoke())
}
