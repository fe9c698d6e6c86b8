package lvcc.chargepile.cloud.common.entity

/**
 * 正在充电订单信息
 */
data class ChargingDataInfo2(
    val licenseNum: String,
    val deviceName: String,
    val portNum: Int,
    val orderNum: String
)
