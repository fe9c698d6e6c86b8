/*
 * Rejects toIndex above size; equal to size passes, negative values aren't checked.
 */
package unnamed

import kotlin.SinceKotlin

internal object RangeChecks {
    @SinceKotlin("1.3")
    @JvmStatic
    internal fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
