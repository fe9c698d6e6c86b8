/*
 * Describes one popup with a reminder type, a station count, and estate ids kept as a single
 * string.
 */
package lvcc.chargepile.cloud.common.entity

data class GaodeRenewPopupItem(
    val reminderType: Int?,
    val stationCount: Int?,
    val estateIds: String?
)
