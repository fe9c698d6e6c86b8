/*
 * Opens web pages through the service at "/web/service/chargeweb", which is injected into
 * mWebService when WebServiceProvider is first used. openWeb, openH5Url and closeWeb first check
 * that the field was set and do nothing otherwise, while openWebPage and openWebPageWithTitle call
 * the service directly.
 */
package lvcc.chargepile.cloud.common.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.chargepile.cloud.common.service.ICustomWebService
import unnamed.Logger2
import unnamed.StringUtils
import com.alibaba.android.arouter.launcher.ARouter

object WebServiceProvider {

    @Autowired(name = "/web/service/chargeweb")
    lateinit var mWebService: ICustomWebService

    init {
        ARouter.getInstance().inject(this)
    }

    fun openWeb(
        title: String,
        url: String?,
        protocolType: Int? = 0,
        isShowHistory: Boolean = false,
        isShowDownProtocol: Boolean = false,
        protocolId: Int? = -1,
    ) {
        if (::mWebService.isInitialized) {
            mWebService.openWebPage(
                title = title,
                url = url,
                protocolType = protocolType,
                isShowHistory = isShowHistory,
                isShowDownProtocol = isShowDownProtocol,
                protocolId = protocolId
            )
        }
    }

    /**
     * Skips both an unset service and a null or empty url. Otherwise the url goes through
     * StringUtils.strip and then cleanUp and is logged, and the cleaned string is what the page
     * receives.
     */
    fun openH5Url(
        title: String? = "",
        url: String?,
        jsonData: String = "",
        burialPointLpKey: String? = "",
        navigationCallback: (() -> Unit)? = null,
        pageBackResult: String? = "",
        isSmsLink: Boolean? = false
    ) {
        if (::mWebService.isInitialized && !url.isNullOrEmpty()) {
            val parseUrl = StringUtils.cleanUp(StringUtils.strip(url).toString()).toString()
            Logger2.log("WebServiceProvider H5 url:$parseUrl")
            mWebService.openNavigationPage(
                url = parseUrl,
                title = title,
                jsonData = jsonData,
                burialPointLpKey = burialPointLpKey,
                navigationCallback = navigationCallback,
                pageBackResult = pageBackResult,
                isSmsLink = isSmsLink
            )
        }
    }

    /**
     * There is no initialization check here, so an unset mWebService throws
     * UninitializedPropertyAccessException. This method calls openUrlWithTitle, while
     * openWebPageWithTitle calls openUrl.
     */
    fun openWebPage(activity: FragmentActivity, url: String?) {
        mWebService.openUrlWithTitle(activity, url)
    }

    fun openWebPageWithTitle(activity: FragmentActivity, title: String?, url: String?) {
        mWebService.openUrl(activity, title, url)
    }

    /**
     * Only clears the service's web cache, and with no service set it does nothing.
     */
    fun closeWeb() {
        if (::mWebService.isInitialized) {
            mWebService.clearWebCache()
        }
    }
}
