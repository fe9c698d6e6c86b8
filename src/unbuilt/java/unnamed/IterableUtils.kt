/*
 * Reads an Iterable's size cheaply when it is a Collection, otherwise falls back. @PublishedApi
 * lets public inline code call these helpers.
 */
package unnamed

public open class IterableUtils : CollectionsIndexUtils() {
    @PublishedApi
    internal companion object {
        @JvmStatic
        @PublishedApi
        internal fun <T> Iterable<T>.sizeOrDefault(default: Int): Int {
            // For example, a three-element List gives 3, while a non-Collection iterable gives
            // default without being iterated.
            return if (this is Collection<*>) size else default
        }

        @JvmStatic
        @PublishedApi
        internal fun <T> Iterable<T>.sizeOrNull(): Int? {
            return if (this is Collection<*>) size else null
        }
    }
}
