/*
 * The channel codes are fixed at 1 to 3, and changing a number changes which cashier results match
 * it.
 */
package unnamed

/**
 * 收银台支付渠道：微信、支付宝、对公转账。code 是收银台结果里回传的渠道码。
 */
enum class PaymentChannel(val code: Int) {
    WECHAT(1),
    ALIPAY(2),
    PUBLIC_TRANSFER(3)
}
