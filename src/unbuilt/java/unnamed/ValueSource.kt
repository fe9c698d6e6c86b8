package unnamed

/**
 * A value provider that can also be invoked as a function returning the value.
 */
interface ValueSource<out V> : ValueProvider<V>, () -> V {
    /**
     * Returns the same value that invoking this object as a function returns.
     */
    fun get(): V
}
