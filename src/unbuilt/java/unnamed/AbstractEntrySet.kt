/*
 * Entry set base whose contains check is delegated to the subclass's matchesEntry.
 */
package unnamed

abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : EntryCollectionBase<E>() {

    final override fun contains(element: E): Boolean = matchesEntry(element)

    abstract fun matchesEntry(element: Map.Entry<K, V>): Boolean
}
