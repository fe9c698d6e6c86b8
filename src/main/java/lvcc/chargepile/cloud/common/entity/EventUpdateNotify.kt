/*
 * Pairs a mutable nullable Int code with a mutable nullable message string.
 */
package lvcc.chargepile.cloud.common.entity

data class EventUpdateNotify(
    var code: Int?,
    var message: String?
)
