package unnamed

import java.util.Collections

import kotlin.PublishedApi
import kotlin.SinceKotlin

/**
 * Returns the read-only map built by the given [builder].
 */
@PublishedApi
@SinceKotlin("1.3")
internal fun <K, V> buildMap(builder: MutableMap<K, V>): Map<K, V> {
    return (builder as MapBuilder<K, V>).build()
}

@PublishedApi
@SinceKotlin("1.3")
internal fun <K, V> createMapBuilder(capacity: Int): MutableMap<K, V> = MapBuilder(capacity)

/** Returns a new read-only map containing only the given [pair]. */
fun <K, V> mapOfPair(pair: FirstSecondPair<K, V>): Map<K, V> = Collections.singletonMap(pair.first, pair.second)

/**
 * Returns a new read-only map containing only the first entry of this map.
 */
fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> =
    with(entries.iterator().next()) { Collections.singletonMap(key, value) }

@PublishedApi
internal fun mapCapacity(expectedSize: Int): Int = when {
    expectedSize < 0 -> expectedSize
    expectedSize < 3 -> expectedSize + 1
    expectedSize < INT_MAX_POWER_OF_TWO -> ((expectedSize / 0.75F) + 1.0F).toInt()
    else -> Int.MAX_VALUE
}

private const val INT_MAX_POWER_OF_TWO: Int = Int.MAX_VALUE / 2 + 1
