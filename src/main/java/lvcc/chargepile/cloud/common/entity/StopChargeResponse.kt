/*
 * Immutable value with two strings, domain and resultKey, compared by content.
 */
package lvcc.chargepile.cloud.common.entity

data class StopChargeResponse(
    val domain: String, val resultKey: String
)
