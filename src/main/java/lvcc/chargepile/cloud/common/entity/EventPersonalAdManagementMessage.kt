/*
 * Holds a single read-only nullable message, so equality compares only that string.
 */
package lvcc.chargepile.cloud.common.entity

data class EventPersonalAdManagementMessage(
    val message: String?
)
