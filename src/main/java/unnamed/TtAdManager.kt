/*
 * Sets up the ad SDK once per process in two steps: initSdk builds a TTAdConfig with mediation on
 * and a controller that withholds device data, then startSdk calls TTAdSdk.start. The flags
 * sdkInitialized and callbackStarted carry state between these steps, so startSdk does nothing
 * until init has succeeded and does not start again once a start has been issued and has not
 * failed. initAndStart runs both steps in order and skips everything when the SDK already reports
 * ready.
 */
package unnamed

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTLocation
import lvcc.chargepile.cloud.advertises.R
import lvcc.chargepile.cloud.common.provider.AdServiceProvider

object TtAdManager {

    private var sdkInitialized = false
    private var callbackStarted = false

    private fun buildConfig(context: Context): TTAdConfig {
        // Debug builds use the first app ID and other builds use the second; the chosen ID is
        // logged below.
        val splashId = if (AppConfig.isDebug()) "5477154" else "5518362"

        Logger2.debug("TAG====splashId APPID=$splashId")
        return TTAdConfig.Builder()
            .appId(splashId)
            .appName(ResourceUtils.getString(R.string.app_name))
            .debug(false)
            .useMediation(true)
            .customController(createCustomController())
            .build()
    }

    private fun createCustomController(): TTCustomController {
        return TtCustomController()
    }

    /**
     * Every override returns false or null, so the SDK gets no Wi-Fi state, location, IMEI,
     * Android ID or OAID from the app and is told not to use external storage writes, audio
     * recording or phone state.
     */
    class TtCustomController : TTCustomController() {
        override fun isCanUseWifiState(): Boolean {
            return false
        }

        override fun getTTLocation(): TTLocation? {
            return null
        }

        override fun isCanUseWriteExternal(): Boolean {
            return false
        }

        override fun getDevImei(): String? {
            return null
        }

        override fun isCanUseAndroidId(): Boolean {
            return false
        }

        override fun getDevOaid(): String? {
            return null
        }

        override fun isCanUseLocation(): Boolean {
            return false
        }

        override fun alist(): Boolean {
            return false
        }

        override fun isCanUsePermissionRecordAudio(): Boolean {
            return false
        }

        override fun isCanUsePhoneState(): Boolean {
            return false
        }
    }

    fun initSdk(context: Context) {
        if (sdkInitialized) {
            Logger2.debug("TTAdManagerHolder 您已经初始化过了")
            return
        }
        // Stores the result of TTAdSdk.init, so a failed init leaves the flag false and the next
        // call tries to initialize again.
        sdkInitialized = TTAdSdk.init(context, buildConfig(context))
        Logger2.debug("TTAdManagerHolder 初始化成功  sInit=$sdkInitialized")
        //更新穿山甲配置
        AdServiceProvider.updateCsjAdConfig(LoginManager.isAdCustomConfig())
    }

    fun initAndStart(context: Context) {
        if (TTAdSdk.isSdkReady()) {
            Logger2.debug("TTAdManagerHolder 您已经初始化过了isSdkReady=true")
            return
        }
        Logger2.debug("TTAdManagerHolder 初始化穿山甲SDK开始")

        initSdk(context)
        //启动TTAdSdk
        startSdk(context)
    }


    private class TtInitCallback : TTAdSdk.Callback {
        /**
         * Clearing the flag lets a later startSdk call issue the start again.
         */
        override fun fail(code: Int, msg: String) {
            callbackStarted = false
            Logger2.debug("TTAdManagerHolder  start fail:  code = $code msg = $msg")
        }

        override fun success() {
            Logger2.debug("TTAdManagerHolder start success ${TTAdSdk.isSdkReady()}")
        }
    }

    private fun startSdk(context: Context) {
        if (!sdkInitialized) {
            Logger2.debug("TTAdManagerHolder 还没初始化SDK，请先进行初始化")
            return
        }
        // A start is issued only once and is not repeated until the fail callback clears this
        // flag.
        if (callbackStarted) {
            return
        }
        TTAdSdk.start(TtInitCallback())
        callbackStarted = true
    }
}
