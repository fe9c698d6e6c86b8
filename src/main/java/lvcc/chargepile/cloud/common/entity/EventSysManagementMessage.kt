/*
 * Holds one read-only nullable message, and two instances are equal when their messages match.
 */
package lvcc.chargepile.cloud.common.entity

data class EventSysManagementMessage(
    val message: String?
)
