/*
 * Integer codes for device kinds: the gate barrier is 0 and the coin machine is 2.
 */
package lvcc.chargepile.cloud.common.entity

object DeviceType {
    const val DEVICE_GATE_BAN = 0 // 道闸机
    const val DEVICE_COINS = 2 //投币机
}
