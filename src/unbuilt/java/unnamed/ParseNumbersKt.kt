package unnamed

@SinceKotlin("1.1")
public fun String.parseIntOrNull(): Int? = parseIntOrNull(10)

/**
 * Parses the string as an [Int] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 *
 * Radix is a number between [Char.MIN_RADIX] and [Char.MAX_RADIX] inclusive
 * that's used by conversion.
 *
 * Digits out of range will cause a `null` result regardless of their actual value.
 */
@SinceKotlin("1.1")
public fun String.parseIntOrNull(radix: Int): Int? {
    checkRadix(radix)

    val length = this.length
    if (length == 0) return null

    val start: Int
    val isNegative: Boolean
    val limit: Int

    val firstChar = this[0]
    // Any first character below '0' is treated as a possible sign: '-' and '+' are accepted,
    // anything else returns null. A lone sign also returns null.
    if (firstChar < '0') {
        // Possible leading sign
        if (length == 1) return null

        start = 1
        if (firstChar == '-') {
            isNegative = true
            // The digits are summed as a negative number, so a leading '-' can reach
            // Int.MIN_VALUE. That value has no positive counterpart.
            limit = Int.MIN_VALUE
        } else if (firstChar == '+') {
            isNegative = false
            // The bound is -Int.MAX_VALUE, so negating the result at the end cannot overflow.
            limit = -Int.MAX_VALUE
        } else {
            return null
        }
    } else {
        start = 0
        isNegative = false
        limit = -Int.MAX_VALUE
    }

    // The result is accumulated as a negative number to cover Int.MIN_VALUE
    val limitForMaxRadix = (-Int.MAX_VALUE) / 36

    // This starts at the radix-36 bound, which is closest to zero. The exact limit / radix bound
    // is computed only the first time the result passes it, so short inputs never divide.
    var limitBeforeMul = limitForMaxRadix
    var result = 0
    for (i in start until length) {
        val digit = digitOf(this[i], radix)

        if (digit < 0) return null
        if (result < limitBeforeMul) {
            if (limitBeforeMul == limitForMaxRadix) {
                limitBeforeMul = limit / radix

                if (result < limitBeforeMul) {
                    return null
                }
            } else {
                return null
            }
        }

        result *= radix

        // Here result * radix - digit would go past limit. The check cannot overflow because limit
        // is negative and digit is not.
        if (result < limit + digit) return null

        result -= digit
    }

    // Example: "-2147483648" gives MIN_VALUE as is, while "2147483648" is rejected at the check
    // above.
    return if (isNegative) result else -result
}

@SinceKotlin("1.1")
public fun String.parseLongOrNull(): Long? = parseLongOrNull(10)

/**
 * Parses the string as a [Long] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 *
 * Radix is a number between [Char.MIN_RADIX] and [Char.MAX_RADIX] inclusive
 * that's used by conversion.
 *
 * Digits out of range will cause a `null` result regardless of their actual value.
 */
@SinceKotlin("1.1")
public fun String.parseLongOrNull(radix: Int): Long? {
    checkRadix(radix)

    val length = this.length
    if (length == 0) return null

    val start: Int
    val isNegative: Boolean
    val limit: Long

    val firstChar = this[0]
    if (firstChar < '0') {
        // Possible leading sign
        if (length == 1) return null

        start = 1
        if (firstChar == '-') {
            isNegative = true
            limit = Long.MIN_VALUE
        } else if (firstChar == '+') {
            isNegative = false
            limit = -Long.MAX_VALUE
        } else {
            return null
        }
    } else {
        start = 0
        isNegative = false
        limit = -Long.MAX_VALUE
    }

    // The result is accumulated as a negative number to cover Long.MIN_VALUE
    val limitForMaxRadix = (-Long.MAX_VALUE) / 36

    // This mirrors parseIntOrNull. The Long bound is computed lazily from the radix-36 bound in
    // the same way.
    var limitBeforeMul = limitForMaxRadix
    var result = 0L
    for (i in start until length) {
        val digit = digitOf(this[i], radix)

        if (digit < 0) return null
        if (result < limitBeforeMul) {
            if (limitBeforeMul == limitForMaxRadix) {
                limitBeforeMul = limit / radix

                if (result < limitBeforeMul) {
                    return null
                }
            } else {
                return null
            }
        }

        result *= radix

        // This would cross limit after subtracting digit. Since limit is negative and digit is
        // not, the sum stays in range.
        if (result < limit + digit) return null

        result -= digit
    }

    return if (isNegative) result else -result
}
