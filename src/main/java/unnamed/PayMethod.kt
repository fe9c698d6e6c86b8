package unnamed

/**
 * 收银台的一种支付方式：渠道与显示名称。
 */
data class PayMethod(
    val channel: PaymentChannel,
    val name: String,
)
