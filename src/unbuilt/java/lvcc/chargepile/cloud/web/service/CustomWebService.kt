/*
 * Implements ICustomWebService under an ARouter service path. It either forwards web-page requests
 * to a lazily created PayApiImpl or routes to the ChargeWebActivity path with the page parameters
 * as string extras. init does nothing, so no setup is needed before use.
 */
package lvcc.chargepile.cloud.web.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.chargepile.cloud.common.service.ICustomWebService
import lvcc.chargepile.payfea.service.PayApiImpl
import unnamed.AppActivities
import unnamed.Router

@Route(path = "/web/service/chargeweb")
class CustomWebService : ICustomWebService {
    /**
     * PayApiProvider creates this on first access, and Kotlin's default lazy is synchronized, so
     * every call shares one instance.
     */
    val payApi by lazy(PayApiProvider)

    override fun init(context: Context?) {
    }

    override fun openWebPage(
        activity: FragmentActivity,
        url: String?,
        navTitle: String?,
    ) {
        payApi.openWebPage(activity, url, navTitle)
    }

    override fun openWebPageWithData(activity: FragmentActivity, jsonData: String?) {
        payApi.openWebPageWithData(activity, jsonData)
    }

    override fun navigateToChargeWeb(
        url: String?,
        title: String?,
        jsonData: String?,
        extra: String?,
        callback: (() -> Unit)?,
        pageBackResult: String?
    ) {
        val currentActivity = AppActivities.current()
        // Null url and pageBackResult become empty strings, while title and jsonData pass through
        // as given; these keys match the @Autowired names in ChargeWebActivity.
        Router.get().build("/web/activity/chargeweb")
            .withString("url", url ?: "")
            .withString("title", title)
            .withString("", extra ?: "")
            .withString("intent_param_string", pageBackResult ?: "")
            .withString("jsonData", jsonData)
            .apply {
                // With a current activity the page is started for a result with request code
                // 1000200; otherwise ARouter starts it without one.
                if (currentActivity != null) {
                    navigation(currentActivity, 1000200)
                } else {
                    navigation()
                }
            }
    }

    private object PayApiProvider : () -> PayApiImpl {
        override fun invoke(): PayApiImpl {
            return PayApiImpl()
        }
    }
}
