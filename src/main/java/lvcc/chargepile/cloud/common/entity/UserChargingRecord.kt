/*
 * Holds one user charging record as nullable fields, each defaulting to null so that any subset
 * can be built.
 */
package lvcc.chargepile.cloud.common.entity

data class UserChargingRecord(
        val deviceID: String? = null,
        val inTime: String? = null,
        val orderNum: String? = null,
        val portNum: Long? = null,
        val signal: Long? = null,
        val userID: Long? = null,
        val watt: Long? = null
)
