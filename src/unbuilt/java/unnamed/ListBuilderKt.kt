/*
 * Internal list building: createListBuilder returns a BuildableList, and build casts that list
 * back and finishes it.
 */
package unnamed

import java.util.Arrays
import java.util.Collections
import kotlin.PublishedApi
import kotlin.SinceKotlin

@PublishedApi
@SinceKotlin("1.3")
internal fun <E> build(builder: List<E>): List<E> {
    // The cast throws ClassCastException for any list that did not come from createListBuilder.
    return with(builder as BuildableList<E>) { build() }
}

@PublishedApi
@SinceKotlin("1.3")
internal fun <E> createListBuilder(): List<E> = BuildableList<E>()

@PublishedApi
@SinceKotlin("1.3")
internal fun <E> createListBuilder(capacity: Int): List<E> = BuildableList<E>(capacity)

/**
 * Returns the same array only for varargs already typed Array<Any>; any other array is copied into
 * a new Array<Any?> of the same size.
 */
internal fun <T: Any> Array<T>.copyToArrayOfAny(isVarargs: Boolean): Array<out Any?> =
    if (isVarargs && this.javaClass == Array<Any>::class.java)
        this
    else
        Arrays.copyOf(this, this.size, Array<Any?>::class.java)

internal fun <T> singletonList(element: T): List<T> =
    Collections.singletonList(element)
