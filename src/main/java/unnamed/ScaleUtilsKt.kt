package unnamed

/**
 * dp to px via DimensionUtils; the Int form uses dpToPxInt.
 */
val Float.scaleFloat: Float
    get() = DimensionUtils.dpToPxFloat(this)

val Int.scaleInt: Int
    get() = DimensionUtils.dpToPxInt(this)

val Float.dp: Int
    get() = DimensionUtils.dpToPx(this)
