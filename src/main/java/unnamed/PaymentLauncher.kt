/*
 * Starts a payment for the chosen channel by routing one call on the shared singleton to a
 * channel-specific opener. The WeChat and Alipay branches build the same bill-pay page path, with
 * query values for amount, order number, owner and the logged-in user. The WeChat path goes to a
 * web-page opener and the Alipay path goes to the Alipay launcher. The corporate-transfer branch
 * hands the work to the supplied CashierService, and nothing is kept between calls.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.provider.WebServiceProvider

/**
 * 支付启动器
 */
class PaymentLauncher private constructor() {
    companion object {
        /**
         * Single shared instance; the private constructor leaves this as the only way to obtain
         * one.
         */
        val instance: PaymentLauncher = PaymentLauncher()
    }

    fun pay(
        activity: FragmentActivity,
        payType: PaymentChannel,
        amount: String ,
        service: CashierService,
        orderNum: String? = null,
        cashierProgram: CashierMiniProgramIdentity? = null) {

        // Only the branch matching payType runs; service is used only for PUBLIC_TRANSFER, and
        // cashierProgram only for the two mini-program branches.
        when (payType) {

            PaymentChannel.WECHAT -> openWechatPayment(activity, amount, orderNum, cashierProgram)

            PaymentChannel.ALIPAY -> openAlipayMiniProgram(activity, amount, orderNum, cashierProgram)

            PaymentChannel.PUBLIC_TRANSFER -> service.openCorporatePayment(activity, amount, orderNum)
        }
    }

    /**
     * 打开支付宝小程序
     * @param amount 充值金额
     * @param orderNum 订单号
     */
    private fun openAlipayMiniProgram(
        activity: FragmentActivity,
        amount: String?,
        orderNum: String?,
        cashierProgram: CashierMiniProgramIdentity?
    ) {
        // A missing program or missing originalId gives an empty app id rather than null.
        val appId = cashierProgram?.originalId?: ""
        // Unlike the WeChat path this one has no leading slash; an absent order number becomes an
        // empty orderNum value.
        val weiXinPath =
        "subPackageC/pages/BillPayForWebapp/BillPayForWebapp" +
                "?appPayType=2" +
                "&payType=ESTATE_MAP" +
                "&money=$amount" +
                "&orderNum=${orderNum ?: ""}" +
                "&ownerId=${cashierProgram?.ownerId}" +
                "&userId=${LoginManager.instance.getUserId2()}" +
                "&continuePay=0"
       AlipayPayApi.instance
           .setAppId(appId)
           .launchPayment(activity,weiXinPath)
    }

    /**
     * 打开微信小程序
     *
     * @param amount 充值金额
     * @param orderNum 订单号
     */
    private fun openWechatPayment(
        activity: FragmentActivity,
        amount: String? ,
        orderNum: String?,
        cashierProgram: CashierMiniProgramIdentity?) {
            val weiXinPath =
                "/subPackageC/pages/BillPayForWebapp/BillPayForWebapp" +
                        "?appPayType=2" +
                        "&payType=ESTATE_MAP" +
                        "&money=$amount" +
                        "&orderNum=${orderNum ?: ""}" +
                        "&ownerId=${cashierProgram?.ownerId}" +
                        "&userId=${LoginManager.instance.getUserId2()}" +
                        "&continuePay=0"

        // The program's originalId is passed when isEmptyString reports it non-empty; otherwise
        // the factory H5 URL from AppConfig is used in its place.
        WebServiceProvider.openWebPageWithTitle(activity, weiXinPath, cashierProgram?.originalId?.takeIf { !it.isEmptyString() } ?: AppConfig.getFactoryH5Url())
    }
}
