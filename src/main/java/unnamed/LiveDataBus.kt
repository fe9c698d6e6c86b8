/*
 * A single process-wide bus. The first with(key) creates that key's LiveData, and every later call
 * gets the same object, whatever type it asks for.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * In-process event bus: one MutableLiveData per key, shared by every caller of that key. Values
 * are sticky (a new observer gets the last one), which is why callers reset a handled value to null.
 */
class LiveDataBus private constructor() {

    private val bus = HashMap<String, MutableLiveData<Any?>>()

    /**
     * The type argument is neither checked nor stored. Two callers using one key with different
     * types share one LiveData and hit a ClassCastException when a value is read as the wrong
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> =
        bus.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>

    @Suppress("UNCHECKED_CAST")
    @JvmName("withTyped")
    fun <T> with(key: String): MutableLiveData<T> = with(key, Any::class.java) as MutableLiveData<T>

    fun with(key: String): MutableLiveData<Any?> = with<Any?>(key)

    companion object {
        val instance: LiveDataBus by lazy { LiveDataBus() }

        fun get(): LiveDataBus = instance
    }
}
