/*
 * Has the same fields as EventUpdateNotify, a mutable nullable code and message, but is a separate
 * type.
 */
package lvcc.chargepile.cloud.common.entity

data class EventWashHomeRefreshTip(
    var code: Int?,
    var message: String?
)
