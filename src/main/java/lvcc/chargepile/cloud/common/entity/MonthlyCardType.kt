package lvcc.chargepile.cloud.common.entity

/**
 * @description 月卡类型
 */
enum class MonthlyCardType(val type: Int, val textInfo: String) {
    //车辆识别卡
    MONTHLY_CAR_IDENTIFY(0, "车辆识别卡"),
    //普通卡
    MONTHLY_COMMON_CARD(1, "普通卡"),
    //充电
    MONTHLY_ONLY_CHARGE_CARD(2, "充电包月卡（仅充电）"),
    //卡券
    MONTHLY_CARD_COUPON(3, "卡券"),
    //停车
    MONTHLY_ONLY_STOP(4, "停车包月卡（仅停车）"),
    //充电+停车
    MONTHLY_STOP_AND_CHARGE(5, "包月通卡（充电+停车）")
}
