package lvcc.chargepile.cloud.common.entity

/**
 * 设备端口的参数
 * status	端口状态
simId	SIM卡号
portNumber	设备端口号
name	别名
maxWatt	当前主板的最大功率
soc	电池电量
electricType	充电类型
 */
data class DevicePortInfoEntity(
    val status: Int?,
    val simId: String?,
    val portNumber: String?,
    val name: String?,
    val maxWatt: String?,
    val soc: String?,
    val electricType: Int?,
    val remainChargingTime: String?
)
