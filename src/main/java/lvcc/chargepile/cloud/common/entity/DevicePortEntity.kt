package lvcc.chargepile.cloud.common.entity

/**
 * 设备接口
 */
data class DevicePortEntity (
    val port: Port?
)
