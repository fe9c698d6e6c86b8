/*
 * Device count categories, each pairing a numeric type with a label.
 */
package unnamed

/**
 * 设备数量统计类型
 */
enum class DeviceCountType(
    var type: Int,
    var description: String
) {
    DEVICE_TOTAL(0, "总设备数"),
    DEVICE_ONLINE(1, "在线设备"),
    DEVICE_OFFLINE(2, "离线设备");
}
