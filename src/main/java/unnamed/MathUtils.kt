/*
 * Named wrappers over Kotlin's coerce and min/max functions, so callers use one helper object.
 */
package unnamed

/**
 * 数值工具：限定范围、取大小
 */
object MathUtils {

    /**
     * coerceIn throws IllegalArgumentException when min is greater than max. clamp(15f, 0f, 10f)
     * gives 10f.
     */
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /**
     * If either argument is NaN, the result is NaN.
     */
    fun max(a: Float, b: Float): Float = kotlin.math.max(a, b)

    fun max(a: Int, b: Int): Int = kotlin.math.max(a, b)

    fun min(a: Float, b: Float): Float = kotlin.math.min(a, b)

    fun min(a: Int, b: Int): Int = kotlin.math.min(a, b)

    fun coerceAtLeast(value: Int, minimum: Int): Int = value.coerceAtLeast(minimum)
}
