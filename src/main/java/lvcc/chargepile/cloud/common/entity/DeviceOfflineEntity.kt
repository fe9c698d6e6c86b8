package lvcc.chargepile.cloud.common.entity

/**
 * 用户设备离线通知
 */
data class DeviceOfflineEntity(
        val noticeType: Int?,
        val id: String?,
        val deviceId: Int?,
        val deviceName: String?,
        val estateId: String?,
        var status: Int?,
        val sysUserId: String?,
        val simId: String?,
        val offlineTime: Long?,
        val offlineDescription: String?,
        val inTime: Long?,
        val noticeDescription: String?
)
