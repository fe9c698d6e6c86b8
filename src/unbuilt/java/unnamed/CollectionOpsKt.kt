/*
 * Collection helpers that add or keep elements from any Iterable.
 */
package unnamed

/**
 * 添加合并的集合
 */
public fun <T> MutableCollection<in T>.addAllTo(elements: Iterable<T>): Boolean {
    // A Collection goes to addAll in one call. Other iterables are added item by item, and the
    // result is true if any add changed the receiver.
    if (elements is Collection) return this.addAll(elements)
    var result = false
    for (item in elements) {
        if (add(item)) result = true
    }
    return result
}

public fun <T> MutableCollection<in T>.retainAllIn(elements: Iterable<T>) : Boolean {
    // Converts the elements with toCollectionOf(this) before retainAll.
    val other = elements.toCollectionOf(this)
    return CollectionUtils.asMutableCollection(this).retainAll(other)
}
