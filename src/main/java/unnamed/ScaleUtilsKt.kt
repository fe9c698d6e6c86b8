package unnamed

/**
 * dp to px via DimensionUtils2; the Int form uses dpToPxInt.
 */
val Float.scaleFloat: Float
    get() = DimensionUtils2.dpToPxFloat(this)

val Int.scaleInt: Int
    get() = DimensionUtils2.dpToPxInt(this)
