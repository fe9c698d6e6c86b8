/*
 * Opens a mini-program page in the Alipay app through a view intent. The shared instance holds the
 * appId set with setAppId, and every launchPayment call reuses it.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * 拉起支付宝小程序的收银页：支付宝 App 的 alipays://platformapi/startapp 链接，appId 为小程序 id，
 * page 为页面路径；支付结果由 AlipayPayEntryActivity 接收。
 */
class AlipayPayApi private constructor() {
    companion object {
        val instance: AlipayPayApi = AlipayPayApi()
    }

    /**
     * Must be set through setAppId before launchPayment, which sends whatever value is stored.
     */
    private var appId: String = ""

    fun setAppId(appId: String): AlipayPayApi {
        this.appId = appId
        return this
    }

    fun launchPayment(activity: FragmentActivity, path: String) {
        val uri = Uri.parse("alipays://platformapi/startapp").buildUpon()
            .appendQueryParameter("appId", appId)
            .appendQueryParameter("page", path)
            .build()
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles the alipays scheme, so the user sees a toast
            // instead of a crash.
            ToastUtil.show("尚未安装支付宝!")
        }
    }
}
