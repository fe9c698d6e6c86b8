/*
 * Advertising service, registered under the route path below, that fills a launch-screen container
 * with either an SDK splash ad or an image ad built from stored login data, then sends the user on
 * to the main screen or a deep-linked page. showAdvertise picks the branch from LoginManager's ad
 * type. A null ad, load or render failures, an unknown type, the skip button and the end of the
 * countdown all lead to launchMainOrDetails. The SDK is started only in the main process through
 * initSdk, and setAdvertiseEnabled pushes a personalised-ads flag to it as a JSON array.
 */
package lvcc.chargepile.cloud.advertises.service

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.gson.reflect.TypeToken

import lvcc.chargepile.cloud.advertises.CSJSplashActivity
import lvcc.chargepile.cloud.common.R as CommonR
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.common.service.IAdvertiseService
import lvcc.chargepile.cloud.framework.R
import lvcc.chargepile.payfea.service.PayApiImpl

import org.json.JSONArray
import org.json.JSONObject

import unnamed.AdSdkConfig
import unnamed.AppConfig
import unnamed.Logger2
import unnamed.CountdownFlows
import unnamed.EventKey
import unnamed.loadUrl
import unnamed.LiveDataBus
import unnamed.LoginManager
import unnamed.getProcessName
import unnamed.isUsable
import unnamed.PayApi
import unnamed.ResourceUtils
import unnamed.AppActivityStack
import unnamed.SplashAdHandler
import unnamed.TtAdManager
import unnamed.hide
import unnamed.setOnSafeClickListener
import unnamed.show
import unnamed.getGson
import unnamed.toJsonString

@Route(path = "/advertises/service/ad")
class AdService : IAdvertiseService {
    private var context: Context? = null
    /**
     * Holds the last loaded splash ad; onSplashRenderSuccess attaches listeners through this field
     * rather than its own parameter, so it relies on onSplashLoadSuccess having stored the ad
     * first.
     */
    private var splashAd: CSJSplashAd? = null
    /**
     * Built on the first getPayApi() call, which only a type 3 image-ad click makes.
     */
    private val payApiLazy = lazy {
        PayApiImpl()
    }

    override fun init(context: Context?) {

    }

    override fun showBanner(splashContainer: ViewGroup, fragmentActivity: FragmentActivity) {
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(fragmentActivity)
        AdSdkConfig.get().setEnabled(false)
        // Debug and release builds request different code ids.
        val splashId = if (AppConfig.isDebug()) "<debug-splash-code-id>" else "<splash-code-id>"
        Logger2.debug("TAG====splashId=$splashId")
        // The slot accepts the full screen size, in dp for express views and in pixels for images.
        val adSlot = AdSlot.Builder()
            .setCodeId(splashId)
            .setExpressViewAcceptedSize(AppActivityStack.getScreenWidthDp().toFloat(), AppActivityStack.getScreenHeightDp().toFloat())
            .setImageAcceptedSize(
                AppActivityStack.getScreenWidthPx(),
                AppActivityStack.getScreenHeightPx()
            )
            .build()
        // Created before the request but attached to the ad only after it renders.
        val splashListener: CSJSplashAd.SplashAdListener = SplashAdHandler(fragmentActivity)

        //请求广告
        mTTAdNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                if (ad == null) {
                    Logger2.debug("AdService==csj onSplashLoadSuccess= ad == null")
                    launchMainOrDetails(fragmentActivity)
                    return
                }
                // Clearing first keeps a repeated load from stacking ad views in the container.
                splashContainer.removeAllViews()
                //展示广告
                splashContainer.show()
                splashAd = ad
                splashAd?.showSplashView(splashContainer)
            }

            override fun onSplashLoadFail(error: CSJAdError) {
                Logger2.info("AdService==csj onSplashLoadFail=${error.code} msg=${error.msg}")
                launchMainOrDetails(fragmentActivity)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, csjAdError: CSJAdError) {
                try {
                    Logger2.info("AdService==csj onSplashRenderFail=${csjAdError.toJsonString()}")
                } catch (e: Exception) {

                }
                launchMainOrDetails(fragmentActivity)
            }

            override fun onSplashRenderSuccess(ads: CSJSplashAd) {
                // The event key is posted as both channel and value, telling observers that the
                // splash has rendered.
                val event = EventKey.LOAD_ADV_SPLASH
                LiveDataBus.get().with(event.key).setValue(event.key)
                //开屏广告点击事件监听
                splashAd?.setSplashAdListener(splashListener)
                // Only ads whose interaction type equals 4 also get a download-status listener.
                if (ads.getInteractionType() == 4) { //根据广告类型创建点击下载监听器
                    val downloadListener = CSJSplashActivity.AppDownloadStatusListener()
                    splashAd?.setDownloadListener(downloadListener)
                }
            }
        }, 5000)
    }

    /**
     * Type 2 hides the optional ad layout and shows the SDK splash, type 1 shows that layout and
     * draws the image ad, and any other type goes straight on. Exceptions thrown synchronously on
     * these paths are printed and also end in launchMainOrDetails; errors raised later inside
     * callbacks are not caught here.
     */
    override fun showAdvertise(
        splashContainer: ViewGroup,
        activity: FragmentActivity,
        ad: ViewGroup?
    ) {
        try {
            Logger2.info("adType===${LoginManager.instance.getAdType()}")
            when {
                LoginManager.instance.getAdType() == 2 -> {
                    ad?.let {
                        it.hide()
                    }
                    showBanner(splashContainer, activity)
                }

                LoginManager.instance.getAdType() == 1 -> {
                    ad?.let {
                        it.show()
                    }
                    showImageAd(splashContainer, activity, ad)
                }

                else -> {
                    launchMainOrDetails(activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            launchMainOrDetails(activity)
        }
    }

    /**
     * Builds a one-element array such as [{"name":"personal_ads_type","value":"1"}]; null is
     * returned only if building throws.
     */
    private fun buildPersonalAdsConfig(personalTypeValue: String): String? {
        try {
            val arrayValue = JSONArray()
            val objectValue = JSONObject()
            objectValue.put("name", "personal_ads_type")
            objectValue.put("value", personalTypeValue)
            arrayValue.put(objectValue)
            return arrayValue.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * true maps to "1" and false to "0"; a null result from buildPersonalAdsConfig is passed to
     * data() unchanged.
     */
    override fun setAdvertiseEnabled(enable: Boolean) {
        val value = if (enable) "1" else "0"
        val adConfig: String? = buildPersonalAdsConfig(value)
        Logger2.debug("穿山甲更新个性化广告配置数据=$adConfig")
        val config = TTAdConfig.Builder()
            .data(adConfig)
            .build()
        TTAdSdk.updateAdConfig(config)
    }

    /**
     * Stores the context, then starts the SDK only when this process's name equals the package
     * name; in any other process, or when the name cannot be found, nothing is started.
     */
    override fun initSdk(context: Context?) {
        Logger2.debug("AdService initAd开始初始化广告")
        this.context = context
        val processName: String? = getProcessName(context, android.os.Process.myPid())
        // 只在主进程中初始化广告 SDK
        if (processName != null && processName == context?.packageName) {
            context?.let { TtAdManager.initAndStart(it) }
        }
    }

    /**
     * Draws a full image plus a skip button that counts down five seconds in the top-right corner.
     * The countdown runs in the activity's lifecycleScope, so it ends with the activity; reaching
     * zero or pressing skip moves the user on.
     */
    fun showImageAd(
        splashContainer: ViewGroup,
        activity: FragmentActivity,
        ad: ViewGroup?
    ) {
        val adInfo = LoginManager.instance.getAdInfo()
        // An empty ad string skips straight to the next screen without parsing anything.
        if (adInfo.isEmpty()) {
            launchMainOrDetails(activity)
            return
        }
        // TypeToken keeps the generic type for Gson; when called from showAdvertise, malformed
        // JSON throws here and that method's catch moves the user on.
        val advertisementManage =
            getGson(true)
                .fromJson<AdvertisementManage>(
                    adInfo,
                    object : TypeToken<AdvertisementManage?>() {}.type
                )

        val started = ImageView(activity)
        val skipButton = TextView(activity)
        skipButton.gravity = Gravity.CENTER
        skipButton.layoutParams = ViewGroup.LayoutParams(
            ResourceUtils.getDimenPixels(R.dimen.dp_69),
            ResourceUtils.getDimenPixels(R.dimen.dp_26)
        )
        skipButton.text = "跳过 5s"
        skipButton.setTextColor(ResourceUtils.getColor(CommonR.color.white))
        skipButton.textSize = 13f
        skipButton.background =
            ResourceUtils.getDrawable(CommonR.drawable.radius_13dp_color_black_alph_40)
        // Counts down from 5, relabelling each tick, e.g. "跳过 4s"; job is kept so skip and ad
        // clicks can cancel it and prevent a second navigation when it ends.
        val job = CountdownFlows.countdown(5, activity.lifecycleScope, onTick = {
            skipButton.text = "跳过 ${it}s"
        }, onFinish = {
            launchMainOrDetails(activity)
        })
        skipButton.setOnSafeClickListener {
            job?.cancel()
            launchMainOrDetails(activity)
        }

        started.loadUrl(advertisementManage.advertisementImg)
        // Both the optional ad layout and the container get the same click handler; a null layout
        // is skipped.
        listOf(ad, splashContainer).forEach { myLayout: ViewGroup? ->
            if (myLayout != null) {
                myLayout.setOnSafeClickListener {
                    Logger2.debug("jumpType==${advertisementManage.jumpType}")
                    //点击广告时的记录
                    BurialPointProvider.advertisementClickBurialPoint(
                        activity,
                        advertisementManage.id.toString()
                    )
                    // Types 1 and 2 open an H5 page and 3 launches a mini program with the applet
                    // id; 0 only logs and other values do nothing. Only types 1 to 3 cancel the
                    // countdown, so with other types the user still moves on when it ends.
                    when (advertisementManage.jumpType) {
                        1 -> {
                            job.cancel()
                            // A URL that already contains "#" is used as is; otherwise it becomes
                            // a hash route, e.g. "pay" becomes "/#/pay", and a null URL becomes
                            // "/#/null".
                            val url = if (advertisementManage.advertisementUrl?.contains("#") == true)
                                advertisementManage.advertisementUrl
                            else "/#/${advertisementManage.advertisementUrl}"
                            WebServiceProvider.openH5Url("", url)
                        }

                        2 -> {
                            job.cancel()
                            WebServiceProvider.openH5Url("", advertisementManage.advertisementUrl)
                        }

                        3 -> {
                            job.cancel()
                            getPayApi().launchMiniProgram(
                                activity,
                                advertisementManage.advertisementUrl,
                                advertisementManage.appletId
                            )
                        }

                        0 -> {
                            Logger2.info("不进行任何操作")
                        }

                        else -> {

                        }
                    }
                }
            }
        }
        // The image is added before the skip button, so the button is drawn over it, aligned to
        // the end with the dp_56 top and dp_20 right margins.
        splashContainer.addView(started)
        val params = FrameLayout.LayoutParams(
            ResourceUtils.getDimenPixels(R.dimen.dp_69),
            ResourceUtils.getDimenPixels(R.dimen.dp_26)
        ).apply {
            gravity = Gravity.END
            topMargin = ResourceUtils.getDimenPixels(R.dimen.dp_56)
            rightMargin = ResourceUtils.getDimenPixels(R.dimen.dp_20)
        }
        splashContainer.addView(skipButton, params)
    }


    /**
     * Decides where to go after the ad: logged-in users open a usable deep-link URL or otherwise
     * go to the main tab, while others get the login-expired handler with that URL, which may be
     * null.
     */
    private fun launchMainOrDetails(activity: FragmentActivity) {
        val data = activity.intent.data
        val scheme: String? = data?.scheme
        var sms_link_url: String? = null
        if (data != null && scheme == "lvcc" && data.host == "details") {
            sms_link_url = MainServiceProvider.parseSmsLinkParam(data, tag = "广告")
        }
        Logger2.debug("启动页 广告 smsLinkUrl=$sms_link_url")
        if (LoginManager.instance.isLoggedIn()) {
            if (isUsable(sms_link_url)) {
                WebServiceProvider.openH5Url(url = sms_link_url, isSmsLink = true)
            } else {
                MainServiceProvider.navigateToTab(activity)
            }
        } else {
            MainServiceProvider.handleLoginExpired(activity, paramString = sms_link_url)
        }
    }

    /**
     * Shows the SDK splash in its own activity rather than in an existing container.
     */
    override fun showSplashAd(fragmentActivity: FragmentActivity) {
        fragmentActivity.startActivity(
            Intent(
                fragmentActivity,
                CSJSplashActivity::class.java
            )
        )
    }

    /**
     * Returns the same PayApiImpl instance on every call.
     */
    private fun getPayApi(): PayApi = payApiLazy.value

}
