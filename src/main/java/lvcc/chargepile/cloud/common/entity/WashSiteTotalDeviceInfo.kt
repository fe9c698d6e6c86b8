package lvcc.chargepile.cloud.common.entity

/**
 * 站点下设备总数量和在线数量信息
 */
data class WashSiteTotalDeviceInfo(
        val deviceOnlineTotal: Int?,
        val deviceOfflineTotal: Int?,
        val deviceTotal: Int?
)
