/*
 * Integer codes for the insurance choice: give up maintenance, buy once, or choose for oneself.
 */
package lvcc.chargepile.cloud.common.entity

/** 保险类型 */
object InsuranceType {
    const val INSURANCE_ABANDON_SAFEGUARD = 0 // 放弃维保
    const val INSURANCE_BUY_ONCE = 1 // 购买一次
    const val INSURANCE_ONESELF_SELECT = 2 // 自行选择
}
