/*
 * Thin MMKV wrapper that stores only String, Int, Long and Boolean. Every call fetches the default
 * instance, so MMKV must be initialised before first use.
 */
package unnamed

import com.tencent.mmkv.MMKV

/**
 * Key-value store over the default MMKV instance (MMKV.initialize runs in MmkvInitTask). Reads of
 * a missing key give null, or the default where one is passed; putting null removes the key.
 */
object KeyValueStore {

    /**
     * Lets callers write KeyValueStore.store.x as well as KeyValueStore.x.
     */
    val store: KeyValueStore get() = this

    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    /**
     * Any other type, such as Float or Double, throws IllegalArgumentException and nothing is
     * written.
     */
    fun put(key: String, value: Any?) {
        when (value) {
            null -> mmkv.removeValueForKey(key)
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            else -> throw IllegalArgumentException("unsupported value type for $key: ${value.javaClass}")
        }
    }

    fun putString(key: String, value: String?) = put(key, value)

    fun putInt(key: String, value: Int) = put(key, value)

    fun getString(key: String): String? = mmkv.decodeString(key)

    /**
     * containsKey tells a stored 0 apart from a missing key, which decodeInt alone cannot do.
     */
    fun getInt(key: String): Int? = if (mmkv.containsKey(key)) mmkv.decodeInt(key, 0) else null

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)

    /**
     * Same check for Boolean, so a stored false is not confused with a missing key.
     */
    fun getBooleanOrNull(key: String): Boolean? =
        if (mmkv.containsKey(key)) mmkv.decodeBool(key, false) else null

    fun remove(key: String) = mmkv.removeValueForKey(key)

    /**
     * Wipes every key in the default instance, including keys written outside this object.
     */
    fun clear() = mmkv.clearAll()
}
