/*
 * Rounds a Float to the nearest Int, throwing IllegalArgumentException for NaN.
 */
package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.2")
public fun Float.roundToInt(): Int {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    return Math.round(this)
}
