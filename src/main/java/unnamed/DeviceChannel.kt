/*
 * A two-value choice of device channel. The constants carry no data.
 */
package unnamed

/**
 * Device brand chosen in DeviceBrandDialog: the company's own devices or another maker's.
 */
enum class DeviceChannel {
    DEVICE_LVCC,
    OTHER
}
