package lvcc.chargepile.cloud.common.entity

/**
 * Counts arrive as nullable strings holding integers; parse them before doing any arithmetic.
 */
data class CarDeviceTotalEntity(
    val quickAll: String?,//int 快充设备总数
    val quickFree: String?,//空闲快充数int
    val slowFree: String?,//空闲慢充数int
    val slowAll: String?,//int 慢充设备总数
    val portLists: MutableList<DevicePortInfoEntity>?,//端口列表
)
