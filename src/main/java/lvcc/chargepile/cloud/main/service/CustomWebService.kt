/*
 * Routes web-related requests from other modules, found through an ARouter path, either to the
 * chargeweb web activity or to the pay module. The page-opening methods build an ARouter postcard
 * with the extras the web activity reads. They then navigate from the top activity of
 * ActivityStack, or use ARouter's own context when no activity is on the stack. Two methods
 * instead hand their arguments straight to a PayApiImpl, which is created lazily and then reused
 * by this service instance.
 */
package lvcc.chargepile.cloud.main.service

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.chargepile.cloud.common.service.ICustomWebService
import lvcc.chargepile.payfea.service.PayApiImpl
import unnamed.ActivityStack
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/web/service/chargeweb")
class CustomWebService : ICustomWebService {

    /**
     * Built on first use by either pay-delegating method; the default lazy mode makes that
     * creation synchronized.
     */
    val payApi: PayApiImpl by lazy { PayApiImpl() }

    /**
     * 打开网页
     */
    override fun openWebPage(
        title: String,
        url: String?,
        protocolType: Int?,
        isShowHistory: Boolean,
        isShowDownProtocol: Boolean,
        protocolId: Int?
    ) {
        // Read once before the postcard is built; when it is null, navigation() falls back to the
        // application context ARouter was initialised with.
        val context: Activity? = ActivityStack.topActivity
        ARouter.getInstance()
            .build("/web/activity/chargeweb")
            .withString("url", url ?: "")
            .withString("title", title)
            .withInt("protocolType", protocolType ?: -1)
            .withBoolean("isShowHistory", isShowHistory)
            .withBoolean("isShowDownProtocol", isShowDownProtocol)
            .withInt("protocolId", protocolId ?: -1)
            .run {
                if (context != null) {
                    navigation(context)
                } else {
                    navigation()
                }
            }
    }

    override fun openUrl(activity: FragmentActivity, url: String?, title: String?) {
        payApi.launchMiniProgram(activity, url, title)
    }

    override fun clearWebCache() {
        val context: Activity? = ActivityStack.topActivity
        ARouter.getInstance()
            .build("/message/activity/charge_list")
            .run { if (context != null) navigation(context) else navigation() }
    }

    /**
     * 打开自定义导航页面
     *
     * @param url             导航地址
     * @param title           导航页面需要显示的标题
     * @param isSmsLink          是否是短信链接
     */
    override fun openNavigationPage(
        url: String?,
        title: String?,
        jsonData: String?,
        burialPointLpKey: String?,
        navigationCallback: (() -> Unit)?,
        pageBackResult: String?,
        isSmsLink: Boolean?
    ) {
        val context: Activity? = ActivityStack.topActivity
        ARouter.getInstance()
            .build("/web/activity/chargeweb")
            .withString("url", url ?: "")
            .withString("title", title)
            .withString("", burialPointLpKey ?: "")
            .withString("intent_param_string", pageBackResult ?: "")
            .withString("intent_param_is_sms_link", if (isSmsLink == true) "1" else "")
            .withString("jsonData", jsonData).run {
                if (context != null) {
                    // With an activity, the fixed request code starts the page for a result that
                    // comes back to that activity; without one, no result can be returned.
                    navigation(context, 1000200)
                } else {
                    navigation()
                }
            }
    }

    override fun openUrlWithTitle(activity: FragmentActivity, title: String?) {
        payApi.sendPayRequest(activity, title)
    }

    override fun init(context: Context?) {

    }
}
