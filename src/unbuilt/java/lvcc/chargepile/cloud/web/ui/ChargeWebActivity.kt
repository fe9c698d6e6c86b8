/*
 * Hosts a web page reached through the /web/activity/chargeweb route. ARouter injects the url,
 * title, JSON data and back result, and initView hands them to a WebViewManager that drives the
 * WebView, progress bar and title bar. If the title parses as a JSON map, the page is treated as a
 * message: the view model reports it as read, and a confirmed id is rebroadcast on LiveDataBus.
 * Lifecycle, result and back events are forwarded to the manager.
 */
package lvcc.chargepile.cloud.web.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import lvcc.chargepile.cloud.common.entity.UEventMessage
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.framework.base.BaseWebView
import lvcc.chargepile.cloud.web.databinding.ActivityChargeWebLayoutBinding
import org.greenrobot.eventbus.EventBus
import unnamed.EventKey
import unnamed.ImmersiveSetup
import unnamed.LiveDataBus
import unnamed.Logger
import unnamed.Router
import unnamed.StringUtils
import unnamed.WebViewManager

/**
 * 用于展示网页的webview
 */
@Route(path = "/web/activity/chargeweb")
class ChargeWebActivity : BaseMvvmActivity<ActivityChargeWebLayoutBinding, ChargeWebViewModel>(ActivityChargeWebLayoutBinding::inflate) {
    var webView: BaseWebView? = null

    /**
     * Set once in initView from markAsRead; when true, messageBack asks for login if the user is
     * logged out.
     */
    var isMessageType: Boolean = false

    @Autowired(name = "url")
    @JvmField
    var mUrl: String = ""

    @Autowired(name = "title")
    @JvmField
    var mTitle: String = ""

    @Autowired(name = "jsonData")
    @JvmField
    var mJsonData: String = ""

    @Autowired(name = "intent_param_string")
    @JvmField
    var pageBackResult: String = ""

    var webViewManager = WebViewManager()

    override fun initView(savedInstanceState: Bundle?) {
        // This must come first, because the @Autowired fields keep their empty defaults until
        // injection runs.
        Router.get().inject(this)
        // 状态栏设置
        ImmersionBar.with(this, false).apply {
            keyboardEnable(true)
            init()
        }
        ImmersiveSetup.apply()
        val binding = mBinding
        webViewManager.bindProgressBar(mBinding.progressBar)
        webViewManager.bindTitleBar(mBinding.titleBar)
        webView = binding.webView
        // A message title is JSON rather than display text, so it is cleared before setTitle.
        isMessageType = mViewModel.markAsRead(mTitle)
        if (isMessageType) {
            mTitle = ""
        }
        webViewManager.setPageBackResult(pageBackResult)

        webViewManager.setTitle(mTitle)

        // webView was assigned from the binding just above, so the !! holds; messageBack is given
        // to the manager as its callback.
        webViewManager.load(this, webView!!, mUrl, mJsonData) {
            messageBack()
        }

        mViewModel.messageConfirmLiveData.observe(this) { messageId ->
            messageId?.let {
                // Only ids from a successful request reach the bus, because failures emit null and
                // are skipped here.
                LiveDataBus.instance.with(EventKey.MESSAGE_AS_READ.key()).value = messageId
            }
        }
    }

    private fun messageBack() {
        if (isMessageType) {
            if (!MainServiceProvider.isLoggedIn()) {
                MainServiceProvider.requireLogin(this@ChargeWebActivity)
            }
        }
        // UEventMessage(1) is posted only when the url contains this tips notice path.
        if (StringUtils.contains(mUrl, "/#/pages/tipsNotice/TipsNoticePage")) {
            EventBus.getDefault().post(UEventMessage(1))
        }
    }

    override fun onDestroy() {
        webViewManager.destroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        webViewManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        webViewManager.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Exceptions from the manager are printed and swallowed, so a failing result does not
            // crash the activity.
            webViewManager.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView?.canGoBack() == true) {
            webViewManager.handleBack()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        Logger.log("TAG====onBackPressed", tag = TAG)
        // super.onBackPressed is never called, so leaving the page depends on handleBack, and
        // messageBack runs only when handleBack returns true.
        if (webViewManager.handleBack()) {
            messageBack()
            if (isMessageType && !MainServiceProvider.isLoggedIn()) {
                MainServiceProvider.requireLogin(this@ChargeWebActivity)
            }
        }
    }

    override fun initData() {
        webViewManager.setup()
    }
}
