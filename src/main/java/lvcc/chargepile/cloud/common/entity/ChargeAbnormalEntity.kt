package lvcc.chargepile.cloud.common.entity

/**
 * Only status is mutable, so the handling state can change locally while the other fields stay as
 * received.
 */
data class ChargeAbnormalEntity(
    val deviceId: String?,//设备ID
    val deviceName: String?,//设备名称
    val endType: Int?,//订单结束类型
    val endTypeDesc: String?,
    val estateId: String?,//小区ID
    val id: String?,//异常订单异常单ID
    val inTime: Long?,//接入时间
    val orderId: String?,//订单ID
    val simId: String?,//卡片ID
    var status: Int?,//处理状态
    val sysUserId: String?//运维人员ID
)
