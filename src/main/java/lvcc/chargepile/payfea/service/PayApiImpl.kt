/*
 * Implements PayApi for WeChat by opening a mini program by path or sending an app payment request
 * parsed from a JSON PayResponse. Each call creates a fresh IWXAPI in the shared api field and
 * stops with a toast if WeChat is not installed. It then registers a receiver that registers the
 * app id again when WeChat broadcasts a refresh, and sends the request. The outcome is not
 * returned here; the SDK reports it to the entry activities' onResp. PayResultHandler separately
 * unpacks Alipay result maps delivered as Messages.
 */
package lvcc.chargepile.payfea.service

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import lvcc.chargepile.cloud.common.entity.PayResponse
import unnamed.AppConfig
import unnamed.AuthResult
import unnamed.BoJsonUtils
import unnamed.Logger2
import unnamed.PayApi
import unnamed.PayResult
import unnamed.ToastUtil

class PayApiImpl : PayApi {
    /**
     * Overwritten by every launch or pay call; the refresh receivers read it when they fire, so
     * they act on whichever instance was created last.
     */
    private var api: IWXAPI? = null

    /**
     * The no-argument Handler constructor binds it to the Looper of the thread that creates this
     * object.
     */
    @SuppressLint("HandlerLeak")
    val handler: Handler = PayResultHandler()

    /**
     * @param path 拉起的页面路径
     * @param userName 原始id，为空时使用配置中的原始id
     */
    override fun launchMiniProgram(activity: FragmentActivity, path: String?,userName: String?) {
        val wxAppId = AppConfig.getWxAppId()
        api = WXAPIFactory.createWXAPI(AppConfig.getApplication(), wxAppId, true)
        // 检测用户手机是否安装了微信客户端
        if (!api!!.isWXAppInstalled) {
            ToastUtil.show("尚未安装微信！")
            return
        }
        // 微信刷新时重新注册应用Id
        val filter = IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        // On each refresh broadcast the configured app id is registered again on the current api
        // instance.
        AppConfig.getApplication().registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                api?.registerApp(wxAppId)
            }
        }, filter)

        api?.apply {
            //拉起小程序
            val req = WXLaunchMiniProgram.Req()
            // A non-empty userName wins; null or an empty string falls back to the configured
            // original id.
            req.userName = if (null != userName && userName.isNotEmpty()) userName else AppConfig.getWxOriginId()
            Logger2.info("TAG===appId==$wxAppId=====WxOriginId=${req.userName}====path=$path")
            req.path = path
            // 调试包打开体验版（2），否则打开正式版（0）
            req.miniprogramType =
                if (AppConfig.isDebug()) 2 else 0
            Logger2.info("path===========${req.path}")
            //发送小程序
            sendReq(req)
        }
    }

    /**
     * 发起微信支付
     */
    fun sendPayRequest(
        activity: FragmentActivity,
        it: String? ) {
        // A null string skips the whole method silently. Otherwise Gson from BoJsonUtils parses
        // it, with PayResponseType supplying the generic type.
        val request = if (it != null) BoJsonUtils.getGson(true).fromJson<PayResponse>(
            it,
            PayResponseType().type
        ) else null
        if (null != request) {
            // The api is built with the app id from the response rather than the configured one,
            // so registration, the refresh receiver and PayReq.appId all use the same id.
            api = WXAPIFactory.createWXAPI(AppConfig.getApplication(), request.appid, true)
            // 检测用户手机是否安装了微信客户端
            if (!api!!.isWXAppInstalled) {
                ToastUtil.show("尚未安装微信！")
                return
            }
            val filter = IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            AppConfig.getApplication().registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    api?.registerApp(request.appid)
                }
            }, filter)

            api?.apply {
                // Every field is copied unchanged from the response, because WeChat checks sign
                // against the other values and any altered field would fail that check.
                val req = PayReq()
                req.appId = request.appid
                req.nonceStr = request.noncestr
                req.timeStamp = request.timestamp
                req.sign = request.sign//签名
                req.packageValue = request.`package`
                req.prepayId = request.prepayid
                req.partnerId = request.partnerid // 商户号
                sendReq(req)
            }
        }
    }

    /**
     * Subclassing TypeToken captures PayResponse as a runtime Type for Gson.
     */
    class PayResponseType : TypeToken<PayResponse>()


        /**
         * Message.what 1 carries an authorization result map and 2 a payment result map; in both
         * cases obj must be a Map of strings or the cast throws.
         */
        class PayResultHandler : Handler() {
            override fun handleMessage(msg: Message) {
                Logger2.info("WebViewManager+===alipay==${msg.obj}")
                when (msg.what) {
                    1 -> {
                        val alipayresult = msg.obj as Map<String?, String?>
                        //Map转对象
                        val authResult = AuthResult(alipayresult)
                        //授权状态码
                        val resultState = authResult.authState
                        TextUtils.equals(authResult.resultStatus, "9000")
                    }
                    2 -> {
                        val alipayresult = msg.obj as Map<String?, String?>
                        //Map转对象
                        val payResult = PayResult(alipayresult, true)
                        val resultStatus = payResult.resultStatus
                        // Success needs resultStatus "9000" and resultCode "200" together; if
                        // either differs, the failure branch runs.
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                                payResult.resultCode,
                                "200"
                            )
                        ) {
                            // 支付成功
                        } else {
                            // 支付失败
                        }
                    }
                }
            }
        }

}
