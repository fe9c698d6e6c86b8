/*
 * Integer settings for stopping automatically when full: off, turned on, or turned on by system
 * rule.
 */
package lvcc.chargepile.cloud.common.entity

object FullBlackOut {
    const val CLOSE_CHARGE_FULL_AUTO_STOP = 0 // 不开启充满自停
    const val OPEN_CHARGE_FULL_AUTO_STOP = 1 // 开启充满自停
    const val OPEN_CHARGE_FULL_AUTO_STOP_AND_RULE = 2 // 系统规定开启
}
