/*
 * Thin wrappers that create a SetBuilder, finish one with build, or return a one-element set from
 * Collections.
 */
package unnamed

import java.util.Collections

@PublishedApi
@SinceKotlin("1.3")
internal fun <E> buildSet(builder: Set<E>): Set<E> = (builder as SetBuilder<E>).build()

@PublishedApi
@SinceKotlin("1.3")
internal fun <E> createSetBuilder(capacity: Int): Set<E> = SetBuilder(capacity)

fun <T> singletonSetOf(element: T): Set<T> = Collections.singleton(element)
