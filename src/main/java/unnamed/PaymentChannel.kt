package unnamed

/**
 * 收银台支付渠道：微信、支付宝、对公转账。
 */
enum class PaymentChannel {
    WECHAT,
    ALIPAY,
    PUBLIC_TRANSFER
}
