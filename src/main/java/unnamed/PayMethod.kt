package unnamed

/**
 * 收银台的一种支付方式：渠道与显示名称；不可用的方式置灰、不能选中；iconResource 为 0 时按渠道取图标。
 */
data class PayMethod(
    val channel: PaymentChannel,
    val name: String,
    val enabled: Boolean = true,
    val iconResource: Int = 0,
)
