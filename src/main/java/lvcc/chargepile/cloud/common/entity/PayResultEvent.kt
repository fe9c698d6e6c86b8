package lvcc.chargepile.cloud.common.entity

/**
 * 支付结果事件
 */
data class PayResultEvent(
    var code:Int = -888,
    var message:String? = "",
    var orderNum:String? = ""
)
