/*
 * Holds one device check reminder with its device list and Long timestamps.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * No field has a default, so all twelve must be passed, null allowed.
 */
data class MessageCheckDeviceRemindItemResp(
    val deviceCount: Int?,
    val deviceList: List<ForceCheckDeviceItem>?,
    val expireDate: Long?,
    val id: Int?,
    val inTime: Long?,
    val isCheck: Int?,
    val ownerId: Int?,
    val remindContent: String?,
    val remindDate: Long?,
    val remindNode: Long?,
    val sysUserId: Int?,
    val updateTime: Long?
)
