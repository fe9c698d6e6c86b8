package lvcc.chargepile.cloud.common.entity

/**
 * 设备的在线、离线及总数
 */
data class DeviceTotalEntity (
    val deviceOfflineCount:Int?,
    val deviceOnlineCount:Int?,
    val deviceTotal:Int?
)
