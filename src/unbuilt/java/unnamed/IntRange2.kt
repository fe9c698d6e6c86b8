/*
 * Represents an inclusive Int range whose bounds are read from b() and c(). The range is empty
 * when b() is greater than c(), as in EMPTY, which is built from 1 and 0.
 */
package unnamed

class IntRange2(start: Int, endInclusive: Int) : st(start, endInclusive, 1), ga<Int> {
    override val start: Int get() = b()

    override val endInclusive: Int get() = c()

    override fun equals(other: Any?) = other is IntRange2 &&
            (isEmpty() && other.isEmpty() ||
                    b() == other.b() &&
                    c() == other.c())

    fun contains(value: Int): Boolean = b() <= value && value <= c()

    /**
     * Every empty range hashes to -1, which matches equals, because equals treats any two empty
     * ranges as equal.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * b() + c())

    override fun isEmpty(): Boolean = b() > c()

    override fun toString(): String = "${b()}..${c()}"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY: IntRange2 = IntRange2(1, 0)
    }
}
