/*
 * Normalises a numeric string to a fixed number of decimals; for example "2.345" with 2 gives
 * "2.35".
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The number in [value] with exactly [scale] decimals, rounded half up ("1.2" with 4 gives
 * "1.2000"); a value that is no number gives zero ("0.0000").
 */
fun formatDecimal(value: String, scale: Int): String {
    val number = value.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
    // toPlainString keeps small values out of exponent form: "0.0000001" with 8 gives
    // "0.00000010", not "1.0E-7".
    return number.setScale(scale, RoundingMode.HALF_UP).toPlainString()
}
