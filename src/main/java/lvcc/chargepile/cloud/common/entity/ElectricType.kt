/*
 * Charging types with string codes; the combined type's code "01" is the slow code followed by the
 * fast code.
 */
package lvcc.chargepile.cloud.common.entity

/** 小区充电类型 */
enum class ElectricType(val type: String, val text: String) {
    CHARGE_FAST("1", "快充"), // 快充
    CHARGE_SLOW("0", "慢充"), // 慢充
    CHARGE_FAST_AND_SLOW("01", "快慢充"), // 快慢充
}
