/*
 * Radix check and character helpers over java.lang.Character: radix must be 2 to 36, and digitOf
 * gives -1 for non-digits.
 */
package unnamed

@PublishedApi
internal fun checkRadix(radix: Int): Int {
    require(radix in Character.MIN_RADIX..Character.MAX_RADIX) {
        "radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}"
    }
    return radix
}

fun Char.digitOf(radix: Int): Int = Character.digit(this.code, radix)

fun Char.isWhitespace(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)
