/*
 * Shows a web page in a WebView. The activity reads its launch settings from injected router
 * fields and gives the view, the title bar and the progress bar to a WebPageActivityHelper, which
 * loads the page and tracks its history. Back presses ask the helper first and then run
 * messageBack, which can send the user to a tab when the page was opened from a message while
 * logged out. For protocol types 2 and 3 it adds an entry to view history and a download action
 * that gets a file link from the view model. It also listens on LiveDataBus for payment results
 * and on EventBus for management events, and both can open other screens.
 */
package lvcc.chargepile.cloud.main.web

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import lvcc.chargepile.cloud.common.R.string
import lvcc.chargepile.cloud.common.entity.EventPersonalAdManagementMessage
import lvcc.chargepile.cloud.common.entity.EventSysManagementMessage
import lvcc.chargepile.cloud.common.entity.PayResultEvent
import lvcc.chargepile.cloud.common.entity.UEventMessage
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.common.provider.ShareServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.framework.base.BaseWebView
import lvcc.chargepile.cloud.main.R.color
import lvcc.chargepile.cloud.main.databinding.ActivityChargeWebLayoutBinding
import lvcc.chargepile.cloud.main.dialog.SelectShareDialogFragment
import lvcc.chargepile.cloud.main.ui.PersonalAdManagementActivity
import lvcc.chargepile.cloud.main.ui.SystemPermissionManagerActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LiveDataBus
import unnamed.MessageDialogBuilder
import unnamed.DownloadHelper
import unnamed.EventKey
import unnamed.BoJsonUtils
import unnamed.Logger2
import unnamed.isUsable
import unnamed.openUrl
import unnamed.ResourceUtils
import unnamed.ShareType
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ToastUtil
import unnamed.WebPageActivityHelper
import unnamed.setOnSafeClickListener
import unnamed.gone
import unnamed.visible

@Route(path = "/web/activity/chargeweb")
class ChargeWebActivity :
    BaseMvvmActivity<ActivityChargeWebLayoutBinding, ChargeWebViewModel>(ActivityChargeWebLayoutBinding::inflate) {
    /**
     * Set from the binding in initView and null until then, which is why onKeyDown checks it
     * before calling canGoBack.
     */
    private var webView: BaseWebView? = null
    override fun isRegisterEventBus(): Boolean = true

    // 是否从消息页面跳转过来
    private var isMessageType = false

    /**
     * initView compares this with two help-page addresses to decide whether to show the share
     * icon, and messageBack checks it for the tips-notice path.
     */
    @Autowired(name = "url")
    @JvmField
    var mUrl = "" //跳转的链接

    @Autowired(name = "title")
    @JvmField
    var mTitle = "" // 标题

    /**
     * Only isUsable(smsLink) is read, and it is passed to setLaunchedFromMain.
     */
    @Autowired(name = "intent_param_is_sms_link")
    @JvmField
    var smsLink: String? = ""

    @Autowired(name = "jsonData")
    @JvmField
    var mJsonData = ""

    /**
     * Passed to the helper as pageName.
     */
    @Autowired(name = "intent_param_string")
    @JvmField
    var pageBackResult = ""

    /**
     * The default -1 means no protocol; only 2 and 3 turn on the protocol controls.
     */
    @Autowired(name = "protocolType")
    @JvmField
    var protocolType = -1 //协议类型

    /**
     * The default -1 reaches loadFileUrl as null.
     */
    @Autowired(name = "protocolId")
    @JvmField
    var protocolId = -1 //协议ID

    /**
     * 是否显示查看历史协议
     */
    @Autowired(name = "isShowHistory")
    @JvmField
    var isShowHistory: Boolean = false

    /**
     * 是否显示下载协议按钮
     */
    @Autowired(name = "isShowDownProtocol")
    @JvmField
    var isShowDownProtocol = false

    //webview管理器
    private var webViewManager = WebPageActivityHelper()

    /**
     * 判断传过来的链接是否是协议类型的链接
     */
    private fun ActivityChargeWebLayoutBinding.checkUrlIsProtocolType() {
        // Any other type, including the default -1, leaves the bottom bar and the title-bar right
        // text as the layout defines them.
        val valid = protocolType == 2 || protocolType == 3
        if (!valid) return
        if (isShowHistory) {
            historyProtocolBottomLayout.visible()
            historyProtocolBottomLayout.setOnSafeClickListener(2000L) {
                // Sends the same url and title, plus the protocol type under the key "param", to
                // the agreement-history route.
                ARouter.getInstance().build("/web/activity/agreement_history").withString("url", mUrl)
                    .withString("title", mTitle).withInt("param", protocolType)
                    .navigation(this@ChargeWebActivity)
            }
        } else {
            historyProtocolBottomLayout.gone()
        }
        //是否显示右上角下载按钮
        if (isShowDownProtocol) {
            // The right text is shown only here; the else branch hides it.
            titleBar.showRightText()
            val textView = titleBar.getRightTextView().apply {
                text = "下载协议"
                textSize = 14f
                setTextColor(ResourceUtils.getColor(color.color_151C26))
            }
            textView.setOnSafeClickListener(2000L) {
                downloadProtocol()
            }
        } else {
            titleBar.getRightTextView().gone()
        }
    }

    //拉取PDF文件并跳转下载
    private fun downloadProtocol() {
        // With protocolId -1 the view model gets null instead of an id. The first lambda gets a
        // boolean that shows or hides the loading dialog, and the second gets the file link.
        mViewModel.loadFileUrl(protocolId.takeIf { it != -1 },
            protocolType,// 协议类型
            {
                if (it) showLoading(false) else hidingDialog()
            },
            { fileUrl ->
                if (!fileUrl.isNullOrEmpty()) {
                    MessageDialogBuilder(this).apply {
                        setMessage(ResourceUtils.getStringById(string.str_down_history_protocol_dialog_tip))
                        // The dialog can't be cancelled, so it closes only through the confirm
                        // listener.
                        setCancelable(false)
                        setConfirmText(ResourceUtils.getStringById(string.str_down_history_protocol_dialog_btn))
                        setConfirmListener {
                            // Confirming starts a download of the link, opens the same link, and
                            // then dismisses the dialog.
                            DownloadHelper(this@ChargeWebActivity).download(fileUrl)
                            openUrl(this@ChargeWebActivity, fileUrl)
                            it?.dismiss()
                        }
                    }.create().show()
                } else {
                    ToastUtil.showToast("PDF文件下载失败")
                }
            })
    }

    //进行这个页面的返回逻辑
    private fun messageBack() {
        // navigateToTab runs only when the page came from a message and the user is not logged in.
        if (isMessageType) {
            if (!MainServiceProvider.isLoggedIn()) {
                MainServiceProvider.navigateToTab(this)
            }
        }
        // Leaving the tips-notice page posts UEventMessage(1) on EventBus.
        if (mUrl.contains("/#/pages/tipsNotice/TipsNoticePage"))
            EventBus.getDefault().post(UEventMessage(1))

    }

    /**
     * Created on first use and reused on later calls.
     */
    private var selectShareDialog: SelectShareDialogFragment? = null

    /**
     * 显示分享方式
     */
    fun showShareDialog(shareUrlAddress: String) {
        if (selectShareDialog == null) {
            selectShareDialog = SelectShareDialogFragment(this@ChargeWebActivity)
        }
        // The listener is set again on each call, so it captures the newest shareUrlAddress.
        selectShareDialog?.shareListener = { shareType: ShareType ->
            when (shareType) {
                // Link and image sharing take the title, tutorialText and logo from the helper;
                // text sharing sends only the address.
                ShareType.Link -> //链接分享
                    ShareServiceProvider.shareLink(
                        webViewManager.getWebTitle(),
                        webViewManager.tutorialText,
                        shareUrlAddress,
                        webViewManager.shareLogo
                    )

                ShareType.Image -> //图片分享
                    ShareServiceProvider.shareImage(
                        webViewManager.getWebTitle(),
                        webViewManager.tutorialText,
                        shareUrlAddress,
                        webViewManager.shareLogo
                    )

                ShareType.Text -> //文本分享
                    ShareServiceProvider.shareText(shareUrlAddress)
            }
        }
        selectShareDialog?.showPopupWindow()
    }

    override fun initData() {
        // Starts the helper's map-location observation when data is initialised.
        webViewManager.observeMapLocation()
    }

    override fun initView(bundle: Bundle?) {
        // Must run before any field below is read, because it fills mUrl, mTitle, the protocol
        // fields and the flags from the intent extras.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this, false).apply {
            keyboardEnable(true)
            init()
        }
        mBinding.apply {
            // The share icon appears only for these two fixed addresses. A tap shows loading and
            // asks the helper for a share address, then hides loading and opens the share dialog
            // with that address.
            if (mUrl == "https://bihelp.vendor.example/index.php" || mUrl == "https://prehelp.vendor.example/index.php") {
                titleBar.showRightIcon()
                titleBar.rightMenuClickListener = {
                    showLoading()
                    webViewManager.shareTabIndex {
                        hidingDialog()
                        showShareDialog(it)
                    }
                }
            }
            webViewManager.progressBar = progressBar
            webViewManager.titleBar = titleBar
            this@ChargeWebActivity.webView = mBinding.mWebView
            webViewManager.setLaunchedFromMain(isUsable(smsLink))
            // handleMessage uses the title to decide whether the page came from a message; if it
            // did, the helper gets an empty title.
            isMessageType = mViewModel.handleMessage(mTitle)
            if (isMessageType) {
                mTitle = ""
            }
            webViewManager.pageName = pageBackResult
            //设置标题
            webViewManager.title = mTitle
            // webView was assigned just above. The trailing lambda runs messageBack.
            webViewManager.loadPage(this@ChargeWebActivity, this@ChargeWebActivity.webView!!, mUrl, mJsonData) {
                messageBack()
            }
            // Goes home; onBackPressed calls this when isEventReceived is true.
            webViewManager.onBackCallback = {
                MainServiceProvider.launchHome(this@ChargeWebActivity)
            }
            // Non-null offline messages are forwarded under the MESSAGE_AS_READ key.
            mViewModel.offlineMessage.observe(this@ChargeWebActivity) {
                if (it != null)
                    LiveDataBus.get().with(EventKey.MESSAGE_AS_READ.key).setValue(it)
            }
            LiveDataBus.get().with(EventKey.WEB_DATA_BUS.key, String::class.java)
                .observe(this@ChargeWebActivity) {
                    // Only usable, valid JSON is parsed into a PayResultEvent. If its message
                    // contains the channel-wallet path, that path is opened as an H5 page and this
                    // activity finishes, so the wallet page replaces it.
                    if (isUsable(it)) {
                        if (BoJsonUtils.isValidJson(it)) {
                            val event = BoJsonUtils.getGson(true).fromJson<PayResultEvent>(
                                it,
                                object : TypeToken<PayResultEvent>() {}.type
                            )
                            if (event.message?.contains("/pages/channelWallet/ChannelWallet") == true) {
                                WebServiceProvider.openH5Url("", event.message)
                                finish()
                            }
                        }
                    }
                }

            // Runs last, after inject has set protocolType and the two flags.
            checkUrlIsProtocolType()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Errors from the helper are printed and not rethrown; super has already run.
        try {
            webViewManager.onActivityResultHandled(requestCode, resultCode, data)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onBackPressed() {
        Logger2.log("TAG====onBackPressed", tag = TAG)
        // When the helper reports an event, back goes to onBackCallback and nothing else runs.
        if (webViewManager.isEventReceived()) {
            webViewManager.onBackCallback?.invoke()
            return
        }
        // messageBack and the login check run only when goBackHandled returns true.
        if (webViewManager.goBackHandled()) {
            messageBack()
            if (isMessageType) {
                if (!MainServiceProvider.isLoggedIn()) {
                    MainServiceProvider.navigateToTab(this)
                }
            }
        }
    }

    override fun onDestroy() {
        // The WebView is released and EventBus unregistered before super.onDestroy.
        webViewManager.releaseWebView()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //手机端的返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key goes to onBackPressed when an event was received, or to WebView history
            // when it can go back; in all other cases super.onKeyDown handles it.
            if (webViewManager.isEventReceived()) {
                onBackPressed()
                return true
            }
            if (webView != null && webView!!.canGoBack()) {
                webViewManager.goBackHandled()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 授权管理点击的跳转逻辑
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventSysManagementMessage?) {
        // Null events are ignored; any other event opens the permission manager.
        if (message != null) {
            startActivity(Intent(this, SystemPermissionManagerActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPersonalAdManagementEvent(message: EventPersonalAdManagementMessage?) {
        // Null events are ignored; any other event opens personal ad management.
        if (message != null) {
            PersonalAdManagementActivity.start(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Passes pause and resume on to the helper.
        webViewManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        webViewManager.onResume()
    }
}
