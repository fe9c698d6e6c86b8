/*
 * Immutable holder of nullable strings for an operations panel: titles and messages for earnings,
 * orders and charging, plus a bank layer title and description, all defaulting to empty.
 */
package unnamed

data class OperateTypeInfo(
    /**
     * 当前运营板块的title
     */
    val title: String? = "",
    /**
     * 收益信息的title
     */
    val earningsTitle: String? = "",
    /**
     * 收益信息的message
     */
    val earningsMsg: String? = "",
    /**
     * 订单信息的title
     */
    val orderTitle: String? = "",
    /**
     * 订单信息的message
     */
    val orderMsg: String? = "",
    /**
     * 充电信息的title
     */
    val chargeTitle: String? = "",
    /**
     * 充电信息的message
     */
    val chargeMsg: String? = "",
    val bankLayerTitle: String? = "",
    val bankLayerDes: String? = ""
)
