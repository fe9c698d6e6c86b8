package unnamed

/**
 * Returns this iterable itself when it is a set, or a collection for which copying is not worthwhile;
 * otherwise returns a set or list copy of its elements.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> Iterable<T>.toCollectionOf(source: Iterable<T>): Collection<T> = when (this) {
    is Set -> this
    is Collection -> if (source is Collection && source.size < 2) this else (this as Collection<T>).shouldCopy().let { if (it) this.toMutableSet() else this }
    else -> if (CollectionJoiner.useSetCopies) this.toMutableSet() else this.toMutableList()
}

private fun <T> Collection<T>.shouldCopy(): Boolean = CollectionJoiner.useSetCopies && (size > 2 && this is ArrayList<*>)
