/*
 * Five monthly plan kinds, each pairing an integer type code with its display text.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Each type value equals its constant's ordinal, 0 through 4.
 */
enum class MonthlyType(val type: Int, val textInfo: String) {
    //限次包月
    MONTHLY_LIMITING_COUNT(0, "限次包月"),
    //限总时长包月
    MONTHLY_LIMITING_TOTAL_TIME(1, "限总时长包月"),
    //限充电中订单包月
    MONTHLY_LIMITING_CHARGING_ORDER(2, "限充电中订单包月"),
    //计次套餐
    MONTHLY_COUNT(3, "计次套餐"),
    //计时套餐
    MONTHLY_TIME(4, "计时套餐")
}
