/*
 * A live view of a BackingMap's values. Size, lookups, iteration, clear and single removals go
 * straight to the backing map, and add or addAll throw UnsupportedOperationException.
 */
package unnamed

class MapValuesView<V>(val backing: BackingMap<*, V>) : MutableCollectionBase<V>() {

    override val size: Int
        get() = backing.size

    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()

    override fun clear() = backing.clear()

    override fun contains(element: V): Boolean = backing.containsValue(element)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<V> = backing.valuesIterator()

    override fun remove(element: V): Boolean = backing.removeValue(element)

    /**
     * Bulk removals check the backing map's mutability before the base implementation runs;
     * retainAll does the same.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
