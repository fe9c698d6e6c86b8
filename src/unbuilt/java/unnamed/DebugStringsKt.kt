/*
 * Debug text helpers that give the simple class name, the identity hash in hex and a description
 * of a continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

internal fun Any.classSimpleName(): String = this::class.java.simpleName
internal fun Any.hexAddress(): String = Integer.toHexString(System.identityHashCode(this))
/**
 * If toString throws, this falls back to the class name followed by "@" and the hex identity hash.
 */
internal fun Continuation<*>.toDebugString(): String = when (this) {
    is DescribedContinuation -> toString()
    else -> runCatching { "$this@${hexAddress()}" }
        .getOrElse { e -> "${this::class.java.name}@${hexAddress()}" }
}
