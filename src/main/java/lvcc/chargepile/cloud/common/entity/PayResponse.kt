/*
 * Carries the fields a client needs to start a payment, with payType marking the channel by one of
 * the two companion constants.
 */
package lvcc.chargepile.cloud.common.entity

data class PayResponse(
        val payType: String? = "1",
        val orderNum: String?,
        val appid: String?,
        val noncestr: String?,
        val `package`: String?,
        val payChannel: String?,
        val timestamp: String?,
        val sign: String?,
        val prepayid: String?,
        val partnerid: String?,
        val wxPayload: String? = null,
        val aliPayload: String? = null,
) {
        /**
         * WECHAT_PAY equals the default value of payType.
         */
        companion object {
                const val WECHAT_PAY = "1"
                const val ALIPAY_PAY = "2"
        }
}
