/*
 * Immutable set of five integer settings plus unusualTime, which is held as text rather than a
 * number.
 */
package lvcc.chargepile.cloud.common.entity

data class UserChargerConfig(
    val fullTime: Int,
    val idleTime: Int,
    val maxWatt: Int,
    val minWatt: Int,
    val refundTime: Int,
    val unusualTime: String
)
