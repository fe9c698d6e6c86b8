/*
 * Maps each charging-order status to an integer code and a display label.
 */
package lvcc.chargepile.cloud.common.entity

enum class ChargeStatusEnum(val type: Int, val typeName: String) {
    NO_PAY(0, "未付款"),
    PAY_NOT_CHARGE(1, "付款未充电"),
    CHARGING(2, "充电中"),
    CHARGE_END(3, "正常充电结束"),
    ERROR_END(4, "异常结束"),
    OVERLAY_END(5, "叠加结束"),

}
