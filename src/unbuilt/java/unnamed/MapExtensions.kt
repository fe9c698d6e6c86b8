/*
 * Looks up a key and returns the map's own default when the map has one. Otherwise a stored null
 * is told apart from a missing key.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.PublishedApi
import kotlin.jvm.JvmName

/**
 * 获取 key 对应的值；若 map 带默认值则返回其默认值，
 * 若 key 不存在则抛出 [NoSuchElementException]。
 */
@Suppress("UNCHECKED_CAST")
@PublishedApi
@JvmName("getOrImplicitDefaultNullable")
internal fun <K, V> Map<K, out V>.getOrImplicitDefaultNullable(key: K): V {
    // Maps with a default bypass the missing-key check entirely.
    if (this is MapWithDefault) return (this as MapWithDefault<K, V>).getWithDefault(key)
    val value = this@getOrImplicitDefaultNullable[key]
    return when {
        // With mapOf("a" to null), key "a" returns null, while key "b" throws.
        value == null && !this@getOrImplicitDefaultNullable.containsKey(key) -> throw NoSuchElementException("Key $key is missing in the map.")
        else -> value as V
    }
}
