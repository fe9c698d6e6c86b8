/*
 * Size, emptiness, lookups, single-entry removal, clearing and iteration forward straight to the
 * backing store. Bulk removal and retention run the inherited logic after a mutability check. Both
 * add methods throw UnsupportedOperationException.
 */
package unnamed

/**
 * Entry set view over a [MapStore]; entries can be read or removed, but not added.
 */
class MapEntrySetView<K, V>(val backing: MapStore<K, V>) :
    AbstractEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {
    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        throw UnsupportedOperationException()
    override val size: Int get() = backing.size
    override fun clear() { backing.clear() }
    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        backing.containsAllEntries(elements)
    /**
     * Entry matching is left to the backing store's own comparison.
     */
    override fun containsEntry(element: Map.Entry<K, V>): Boolean = backing.containsEntry(element)
    override fun removeEntry(element: Map.Entry<*, *>): Boolean = backing.removeEntry(element)
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean =
        throw UnsupportedOperationException()
    override fun isEmpty(): Boolean = backing.isEmpty()
    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = backing.entryIterator()
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        // The store's mutability check runs before the inherited bulk removal touches any entry.
        // retainAll below follows the same order.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }
    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
