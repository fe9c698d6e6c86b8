package unnamed

/**
 * 将Map转换为SettingPair列表
 *
 * @param K Map中键的类型
 * @param V Map中值的类型
 * @return 包含Map中所有键值对的SettingPair列表
 *
 * 使用示例：
 * ```kotlin
 * val map = mapOf("name" to "John", "age" to 30)
 * val pairs = map.toPairList()
 * // 结果: [Pair("name", "John"), Pair("age", 30)]
 * ```
 *
 * 注意事项：
 * - 保持原Map中键值对的顺序
 */
fun <K, V> Map<out K, V>.toPairList(): List<Pair<K, V>> {
    // Empty and single-entry maps return without allocating an ArrayList.
    if (isEmpty()) return emptyList()

    val entries = this.entries.iterator()
    if (!entries.hasNext()) return emptyList()

    val firstEntry = entries.next()
    if (!entries.hasNext()) return listOf(Pair(firstEntry.key, firstEntry.value))

    // Sized to the map so the list never grows; iteration order of the map is kept.
    val result = ArrayList<Pair<K, V>>(size)
    result.add(Pair(firstEntry.key, firstEntry.value))

    while (entries.hasNext()) {
        val entry = entries.next()
        result.add(Pair(entry.key, entry.value))
    }
    return result
}
