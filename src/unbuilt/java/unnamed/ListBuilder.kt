/*
 * Stores zero or one element without a list: holder is null, then the element, then an ArrayList.
 */
package unnamed

@JvmInline
internal value class ListBuilder<E>(private val holder: Any? = null) {

    fun add2(element: E): ListBuilder<E> {
        if (Assertions.isEnabled() && element is List<*>) throw AssertionError()
        val result: ListBuilder<E>
        if (holder == null) {
            result = ListBuilder(element)
        } else if (holder is ArrayList<*>) {
            (holder as ArrayList<Any?>).add(element)
            result = ListBuilder(holder)
        } else {
            // Second element: holder "a" plus "b" becomes an ArrayList [a, b] with capacity 4.
            val list = ArrayList<Any?>(4).apply {
                add(holder)
                add(element)
            }
            result = ListBuilder(list)
        }
        return result
    }
}
