package unnamed

public fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    // Throws for an inverted range, e.g. 5f.coerceIn(3f, 1f). A NaN receiver fails both
    // comparisons and comes back as NaN.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // Throws for an inverted range even when the value lies between the bounds, e.g. 2.coerceIn(3,
    // 1).
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

public infix fun Int.downTo(to: Int): IntProgression {
    // Inclusive with step -1: 5 downTo 3 gives 5, 4, 3. It is empty when to is greater than this.
    return IntProgression.fromClosedRange(this, to, -1)
}

infix fun Int.until(to: Int): IntRange2 {
    // to - 1 would overflow at Int.MIN_VALUE, so an empty range is returned there. Otherwise 0
    // until 3 covers 0..2.
    if (to <= Int.MIN_VALUE) return IntRange2.EMPTY
    return IntRange2(this, to - 1)
}

public fun Float.coerceAtLeast(minimumValue: Float): Float {
    // A NaN receiver or a NaN minimum fails the comparison, so the receiver is returned.
    return if (this < minimumValue) minimumValue else this
}

/**
 * Ensures that this value is greater than or equal to the specified [minimumValue].
 *
 * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise
 */
public fun Int.coerceAtLeast(minimumValue: Int): Int {
    return if (this < minimumValue) minimumValue else this
}

/**
 * Ensures that this value is greater than or equal to the specified [minimumValue].
 *
 * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise
 */
public fun Long.coerceAtLeast(minimumValue: Long): Long {
    return if (this < minimumValue) minimumValue else this
}

public fun Float.coerceAtMost(maximumValue: Float): Float {
    // A NaN receiver or a NaN maximum fails the comparison, so the receiver is returned.
    return if (this > maximumValue) maximumValue else this
}

/**
 * Ensures that this value is less than or equal to the specified [maximumValue].
 *
 * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise
 */
public fun Int.coerceAtMost(maximumValue: Int): Int {
    return if (this > maximumValue) maximumValue else this
}

/**
 * Ensures that this value is less than or equal to the specified [maximumValue].
 *
 * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise
 */
public fun Long.coerceAtMost(maximumValue: Long): Long {
    return if (this > maximumValue) maximumValue else this
}
