package unnamed

/**
 * 续期下单结果：订单 ID 与需支付的金额。
 */
data class RenewOrderResult(
    val orderId: String?,
    val amount: String,
)
