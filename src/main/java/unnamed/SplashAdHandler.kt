/*
 * Listens to splash ad callbacks. When the ad closes by skip or countdown end, it routes a
 * logged-in user to the main tab and anyone else to the expired-login flow. Show and click events
 * are only logged.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.CSJSplashAd
import lvcc.chargepile.cloud.common.provider.MainServiceProvider

/**
 * 开屏广告监听
 */
class SplashAdHandler(activity: FragmentActivity) : CSJSplashAd.SplashAdListener {

    /**
     * Context for both navigation outcomes.
     */
    var activity: FragmentActivity

    init {
        this.activity = activity
    }

    // 开屏广告关闭
    override fun onSplashAdClose(csjSplashAd: CSJSplashAd?, i: Int) {
        // Close type 3 only logs, types 1 and 2 navigate the same way, and any other value does
        // nothing.
        when (i) {
            3 -> Logger2.info("点击跳转")   // 点击跳转
            1 -> {
                Logger2.info("开屏广告点击跳过 ")
                if (LoginManager.instance.isLoggedIn()) {
                    MainServiceProvider.navigateToTab(this.activity)
                    // Skips the login-expired handling below.
                    return
                }
                MainServiceProvider.handleLoginExpired(this.activity)
            }

            2 -> {
                Logger2.info("开屏广告点击倒计时结束")
                if (LoginManager.instance.isLoggedIn()) {
                    MainServiceProvider.navigateToTab(this.activity)
                    return
                }
                MainServiceProvider.handleLoginExpired(this.activity)
            }
            else -> {}
        }
    }
    // 开屏广告展示
    override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
        Logger2.info("onSplashAdShow")
    }
    // 点击开屏广告了
    override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {
        Logger2.info("点击了广告")
    }
}
