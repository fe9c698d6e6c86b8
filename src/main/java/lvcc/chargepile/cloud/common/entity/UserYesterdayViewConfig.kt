/*
 * Nullable settings, all defaulting to null; version and both flags stay reassignable.
 */
package lvcc.chargepile.cloud.common.entity

data class UserYesterdayViewConfig(
    var version: Int? = null,
    var showSwitchButtonFlag: Int? = null,
    var publishDateRangeFlag: Int? = null,
    val publishDate: String? = null,
    val limitDays: Int? = null,
)
