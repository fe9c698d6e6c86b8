package lvcc.chargepile.cloud.common.entity

/**
 * 描述：查询充电状态
 */
data class UserChargeStatusInfo(
    /**
     * 时间，充电状态为 0，剩余时间小于 15 分钟
     * 或者充电状态为 1，已充满
     * 的时间，需要提示客户是否取回充电线，否0 是1
     */
    val time: Int,

    /**
     * 订单号
     */
    val orderNum: String
)
