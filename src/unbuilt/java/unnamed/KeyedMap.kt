/*
 * Combines a read-only Map with Collection2 and adds getByKey, which returns a non-nullable V.
 */
package unnamed

interface KeyedMap<K, V> : Map<K, V>, Collection2 {
    fun getByKey(key: K): V
}
