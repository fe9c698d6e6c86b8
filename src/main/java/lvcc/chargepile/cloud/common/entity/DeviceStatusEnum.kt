package lvcc.chargepile.cloud.common.entity

/** 端口状态枚举 */
enum class DeviceStatusEnum(val type: Int, val typeName: String) {
    /**
     * The type codes run from 0 to 5 in declaration order; the code is the value stored, not the
     * ordinal.
     */
    NO_PAY(0, "未付款"), // 未付款
    PAY_NOT_CHARGE(1, "付款未充电"), // 已付款，但是未开始充电
    CHARGING(2, "充电中"), // 充电中
    CHARGE_END(3, "充电结束"), // 充电结束
    ERROR_END(4, "已结束"), // 已结束
    OVERLAY_END(5, "叠加结束"), // 叠加结束
}
