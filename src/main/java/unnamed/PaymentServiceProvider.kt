/*
 * Starts native payments for H5 pages. WeChat parameters go as a JSON string to a lazily created
 * PayApiImpl, and an Alipay link is turned into an intent and started. Failures only show a toast.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.payfea.service.PayApiImpl

/**
 * The payments an H5 page starts through the JS bridge: WeChat pay from the page's prepay
 * parameters (appid, partnerid, prepayid, noncestr, timestamp, package, sign), and Alipay from
 * the link the page gives, opened in the Alipay app.
 */
object PaymentServiceProvider {
    private val payApi by lazy { PayApiImpl() }

    fun payWithWeChatMap(params: Map<String?, Any?>, activity: FragmentActivity) {
        payApi.sendPayRequest(activity, params.toJsonString())
    }

    fun payWithAlipay(payload: String?, activity: FragmentActivity) {
        if (payload.isNullOrEmpty()) {
            ToastUtil.show("参数错误！")
            return
        }
        try {
            val intent = Intent.parseUri(payload, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing the component and selector leaves the target to be resolved from the
            // intent's action, data and categories, never from a class named inside the link.
            intent.component = null
            intent.selector = null
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            ToastUtil.show("尚未安装支付宝!")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show("支付异常")
        }
    }
}
