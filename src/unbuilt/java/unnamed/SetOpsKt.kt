/*
 * Set difference and union that return new sets and leave the receiver unchanged.
 */
package unnamed

public fun <T> Set<T>.minusElements(elements: Iterable<T>): Set<T> {
    val other = elements.toCollectionOf(this)
    // Nothing to remove, so a copy is returned.
    if (other.isEmpty()) return this.toSet()

    if (other is Set<T>) {
        // Keeps the receiver's order and tests each item against the Set.
        val result = LinkedHashSet<T>()
        for (item in this) {
            if (!other.contains(item)) result.add(item)
        }
        return result
    }

    return this.toMutableSet().apply { removeAll(other) }
}

public fun <T> Set<T>.plusElements(elements: Iterable<T>): Set<T> {
    // Sizes for both sets, e.g. 3 + 2 gives mapCapacity(5); when the count is unknown it uses
    // twice this.size.
    val result = LinkedHashSet<T>(mapCapacity(elements.collectionSizeOrNull()?.let { this.size + it } ?: this.size * 2))
    result.addAll(this)
    result.addAllTo(elements)
    return result
}
