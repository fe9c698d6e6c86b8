/*
 * Holds one port's charging session, with its order number, user, signal and watt values.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * inTime is a Long here, while ChargeTipsInfo keeps its inTime as a String.
 */
data class ChargingInfo(
    val deviceId: String,
    val inTime: Long,
    val orderNum: String,
    val portNum: Int,
    val signal: Int,
    val userId: Int,
    val watt: Int
)
