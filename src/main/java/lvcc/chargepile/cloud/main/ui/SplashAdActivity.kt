package lvcc.chargepile.cloud.main.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.provider.AdServiceProvider
import lvcc.chargepile.cloud.common.provider.EnvSwitchServiceProvider
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseDataBindActivity
import lvcc.chargepile.cloud.main.R as MainR
import lvcc.chargepile.cloud.main.databinding.ActivityAdSplashBinding
import unnamed.AdSdkManager
import unnamed.Logger2
import unnamed.AppMenuConfig
import unnamed.BusinessSession
import unnamed.loadUrl
import unnamed.LoginManager
import unnamed.isUsable
import unnamed.ResourceUtils
import unnamed.SdkAdapterOne
import unnamed.SdkAdapterTwo
import unnamed.SplashSdkAdapter
import unnamed.StatusBarStyler
import unnamed.TipDialog
import unnamed.UserAgreementDialog
import unnamed.CountdownFlows

/**
 * 自定义广告页
 */
@Route(path = "/main/activity/splash")
class SplashAdActivity : BaseDataBindActivity<ActivityAdSplashBinding>(ActivityAdSplashBinding::inflate) {

    /**
     * Cleared by onPause and set to true at the end of each onResume. onResume only calls
     * jumpWhenCanClick when this is already true on entry.
     */
    private var canJumpImmediately = false

    /**
     * Set by onNewIntent so that the next onResume returns early instead of calling
     * jumpWhenCanClick.
     */
    private var hasJumpedByNewIntent = false

    /**
     * Filled by ARouter injection and re-injected in onNewIntent. initView overwrites it from the
     * data Uri only when it is null or empty.
     */
    @JvmField
    @Autowired(name = "url")
    var mUrl: String? = null

    /**
     * The ad SDK adapters are registered only when isAgreeProtocol is true, but the routing below
     * runs either way. A user who has not seen the guide goes to GuideActivity with mUrl as
     * "intent_param_string". A user who has seen it goes to the splash ad if logged in, otherwise
     * to login-expired handling. Both non-ad branches finish this activity.
     */
    private fun init(isAgreeProtocol: Boolean) {
        EnvSwitchServiceProvider.getEnvValue()

        if (LoginManager.isLoggedIn()) {
            AppMenuConfig.setBusiness(BusinessSession.getBusiness())
        }

        // 用户同意隐私协议后才初始化SDK
        if (isAgreeProtocol) {
            initSDK()
        }

        if (LoginManager.isGuideShown()) {
            if (LoginManager.isLoggedIn()) {
                loadCsjSplashAd()
            } else {
                MainServiceProvider.handleLoginExpired(this, paramString = mUrl)
                finish()
            }
        } else {
            val intent = Intent(this, GuideActivity::class.java)
            intent.putExtra("intent_param_string", mUrl)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Registers two adapters on the shared AdSdkManager instance before start and load. The same
     * instance is started again in loadCsjSplashAd when the ad type is 2.
     */
    private fun initSDK() {
        AdSdkManager.getInstance().apply {
            addAdapter(SdkAdapterOne())
            addAdapter(SdkAdapterTwo())
            start()
            load()
        }
    }

    /**
     * 可以跳转时进入主页，否则标记下次可以跳转
     */
    private fun jumpWhenCanClick() {
        Logger2.log("jumpWhenCanClick canJumpImmediately== " + canJumpImmediately, tag = "BeiZis")
        if (canJumpImmediately) {
            startMain(this)
        } else {
            canJumpImmediately = true
        }
    }

    /**
     * 加载穿山甲开屏广告
     */
    private fun loadCsjSplashAd() {
        // type 为 2 时，使用穿山甲SDK
        if (LoginManager.getAdType() == 2) {
            // The SplashSdkAdapter is added only for ad type 2. The AdServiceProvider call below
            // runs for every ad type.
            Logger2.log("TAG============加载启动页广告= 穿山甲SDK")
            AdSdkManager.getInstance().apply {
                addAdapter(SplashSdkAdapter())
                start()
                load()
            }
            Logger2.log("TAG============加载启动页广告= 加载开屏广告")
        }

        //延迟执行
        CountdownFlows.countdownWithInterval(1, 100L, lifecycleScope, {}) {
            // Runs as the final lambda of the countdown on lifecycleScope with the arguments 1 and
            // 100L. It hands the ad container and the bottom logo view to AdServiceProvider.
            AdServiceProvider.loadSplashAd(mBinding.advFrameLayout, this, mBinding.flBottomLogo)
        }
    }

    /**
     * Agreeing records consent and runs init(true), so the SDKs start. Disagreeing does not exit;
     * it shows the second-chance tip dialog.
     */
    private fun showAppProtocolDialog() {
        val p = UserAgreementDialog(this)
        p.setupViews()
        p.agreeClickListener = {
            LoginManager.stopRecord()
            // 同意用户协议和隐私政策
            LoginManager.acceptPrivacy()
            init(true)
        }
        p.disagreeClickListener = {
            showAppTipDialog()
        }
        p.create().show()
    }

    private fun showAppTipDialog() {
        val dialog = TipDialog(this)
        dialog.setTitle(ResourceUtils.getStringById(MainR.string.dialog_policy_title))
        dialog.setType(1)
        dialog.setGravity(Gravity.START)
        dialog.setConfirmListener {
            LoginManager.stopRecord()
            // 同意用户协议和隐私政策
            LoginManager.acceptPrivacy()
            init(true)
        }
        // Declining the second prompt finishes the activity without calling init.
        dialog.setCancelListener {
            finish()
        }
        dialog.show()
    }

    /**
     * The check against isFinishing and isDestroyed stops navigation from a screen that is already
     * closing. A usable mUrl opens the H5 page flagged as an SMS link; without one the user lands
     * on the main tab. Logged-out users keep mUrl through handleLoginExpired.
     */
    private fun startMain(activity: FragmentActivity) {
        if (!isFinishing && !isDestroyed) {
            if (LoginManager.isLoggedIn()) {
                if (isUsable(mUrl)) {
                    WebServiceProvider.openH5Url(url = mUrl, isSmsLink = true)
                } else {
                    MainServiceProvider.navigateToTab(activity)
                }
            } else {
                MainServiceProvider.handleLoginExpired(activity, paramString = mUrl)
            }
            return
        }
        Logger2.log("startMain: Activity is finishing or destroyed, skip jump")
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Status bar styling is applied only after consent has been recorded.
        if (LoginManager.isPrivacyAccepted()) {
            StatusBarStyler.setLight(this, 0)
            StatusBarStyler.apply(this)
        }

        // 短信链接参数：当 mUrl 为空时，从 Intent 的 data Uri 解析
        if (mUrl.isNullOrEmpty()) {
            intent.data?.let { uri ->
                // 检查是否是短信链接（通过 host 和 scheme 判断）
                if (uri.scheme == "lvcc" && uri.host == "details") {
                    mUrl = MainServiceProvider.parseSmsLinkParam(uri, "启动页")
                }
            }
            Logger2.log("启动页 smsLinkUrl=$mUrl")
        }

        // When isRecording is false, init(false) is called, so no SDK adapters are registered from
        // init.
        if (LoginManager.isRecording()) {
            //如果隐私协议已经被同意，就初始化一些配置
            if (LoginManager.isPrivacyAccepted()) {
                init(true)
            } else {
                showAppProtocolDialog()
            }
        } else {
            init(false)
        }

        // 设置APP图标
        mBinding.ivAppIcon.loadUrl("https://static.example/bapp/bapp-openscreen-logo.png")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 入口页状态栏和导航栏透明设置
        ImmersionBar
            .with(this, false)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.transparent) // 设置透明
            .transparentNavigationBar()
            .fullScreen(true)
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true for HOME and BACK skips super, so the back key cannot leave this screen.
        return if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // 设置最新的 Intent，这样点击通知栏后能获取到新的 Intent
        this.setIntent(intent)

        // 重新注入路由参数
        ARouter.getInstance().inject(this)

        // 标记已经通过新的 Intent 跳转，防止在 onResume 中重复处理
        hasJumpedByNewIntent = true

        // The class name is passed along with this activity, whose intent was just replaced and
        // re-injected above.
        AppMenuConfig.handleSmsLinkIntent(this, SplashAdActivity::class.java.name)
    }

    override fun onPause() {
        super.onPause()
        Logger2.log("onPause canJumpImmediately== " + canJumpImmediately)
        // Cleared on every pause, so any later jump needs a fresh onResume.
        canJumpImmediately = false
    }

    override fun onResume() {
        super.onResume()
        Logger2.log("onResume canJumpImmediately== " + canJumpImmediately)

        // 如果已经通过 onNewIntent 处理过跳转，这里不再处理
        if (hasJumpedByNewIntent) {
            // Consumes the flag once and enables jumping without calling jumpWhenCanClick. For
            // example, a notification tap goes through onNewIntent, then onResume, and returns
            // here.
            hasJumpedByNewIntent = false
            canJumpImmediately = true
            return
        }

        if (canJumpImmediately) {
            jumpWhenCanClick()
        }
        canJumpImmediately = true
    }
}
