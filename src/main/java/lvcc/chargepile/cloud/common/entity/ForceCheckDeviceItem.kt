/*
 * Carries one device record linked to an estate, owner and user; every field is nullable, so any
 * may be absent.
 */
package lvcc.chargepile.cloud.common.entity

data class ForceCheckDeviceItem(
    val deviceId: Int?,
    val deviceName: String?,
    val estateId: Int?,
    val estateName: String?,
    val forceCheckTime: Long?,
    val id: Int?,
    val inTime: Long?,
    val ownerId: Int?,
    val remindId: Int?,
    val simId: String?,
    val sysUserId: Int?
)
