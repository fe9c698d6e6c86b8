package lvcc.chargepile.cloud.main.widget.banner

/**
 * Versions of yesterday's figures on the sign board (UserYesterdayViewConfig.version): the old
 * view, and the new one that splits the settlement into charging, other and card-refund parts.
 */
enum class YesterdayVersion(val value: Int) {
    OLD(0),
    NEW(1)
}
