/*
 * Computes a value once under a lock, with SharedInstanceHolder in the volatile _value field
 * marking it as not yet set. The lock defaults to the instance itself, and serialization writes an
 * InitializedLazy holding the value, which forces initialization.
 */
package unnamed

import java.io.Serializable

class SafeLazy<T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    @JvmField
    var initializer: (() -> T)? = initializer

    @Volatile
    @JvmField
    var _value: Any? = SharedInstanceHolder

    @JvmField
    val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== SharedInstanceHolder) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // Checked again under the lock so only one thread runs initializer, which is then
            // dropped; if it throws, _value stays unset and the next read retries.
            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== SharedInstanceHolder) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    fun isInitialized(): Boolean = _value !== SharedInstanceHolder

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = InitializedLazy<T>(value)
}
