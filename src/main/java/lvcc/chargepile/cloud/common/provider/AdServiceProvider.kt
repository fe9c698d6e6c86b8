/*
 * Exposes the advertising service as a process-wide singleton. On first access to the object, its
 * init block asks ARouter to inject it, which fills mAdService from the /advertises/service/ad
 * route. Each method then forwards its arguments unchanged to one IAdvertiseService call, and
 * initAD passes the application taken from AppConfig.
 */
package lvcc.chargepile.cloud.common.provider

import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.chargepile.cloud.common.service.IAdvertiseService
import unnamed.AppConfig
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Description: 广告的provider
 */

@Keep
object AdServiceProvider {
    @Autowired(name = "/advertises/service/ad")
    lateinit var mAdService: IAdvertiseService

    init {
        ARouter.getInstance().inject(this)
    }


    /**
     * 初始化广告 IAdvertiseService
     */
    fun initAD() {
        mAdService.initSdk(AppConfig.getApplication())
    }

    /**
     * 加载开屏广告
     */
    fun loadCsjSplashAd(mSplashContainer: ViewGroup, fragmentActivity: FragmentActivity) {
        // Forwards the container and activity to showBanner on the service.
        mAdService.showBanner(mSplashContainer, fragmentActivity)
    }

    fun loadSplashAd(
        mSplashContainer: ViewGroup,
        fragmentActivity: FragmentActivity,
        adContainer: ViewGroup? = null,
    ) {
        // adContainer defaults to null and is passed through unchanged.
        mAdService.showAdvertise(mSplashContainer, fragmentActivity, adContainer)
    }

    /**
     * 显示广告
     */
    fun startTestSplash(fragmentActivity: FragmentActivity) {
        mAdService.showSplashAd(fragmentActivity)
    }

    /**
     * 设置广告是否开启
     * @param isAdOpen Boolean
     */
    fun updateCsjAdConfig(isAdOpen: Boolean) {
        mAdService.setAdvertiseEnabled(isAdOpen)
    }

}
