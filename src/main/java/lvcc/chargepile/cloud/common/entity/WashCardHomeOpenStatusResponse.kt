/*
 * Wraps one nullable Boolean, success, which has no default value.
 */
package lvcc.chargepile.cloud.common.entity

data class WashCardHomeOpenStatusResponse(
    val success: Boolean?,
)
