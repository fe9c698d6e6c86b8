/*
 * Holds one MessageDataEntity summary per message category, and any of them may be null.
 */
package lvcc.chargepile.cloud.common.entity

data class MessageCenterEntity(
    val activity: MessageDataEntity? = null,
    val settlement: MessageDataEntity? = null,
    val sysNotice: MessageDataEntity? = null,
    val workOrder: MessageDataEntity? = null,
    val invoice: MessageDataEntity? = null,
    val todoTask: MessageDataEntity?,
    val deviceOffline: MessageDataEntity? = null,
    val sysReleaseNote: MessageDataEntity?,
    val chargeMessage: MessageDataEntity? = null,
    val chargeAbnormal: MessageDataEntity? = null
)
