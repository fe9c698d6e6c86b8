package lvcc.chargepile.payfea

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.gson.Gson
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.api.UPushAliasCallback
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.push.BadgeUtil
import unnamed.AppConfig
import unnamed.Logger2

/**
 * Umeng push: registration, the login alias, and opening the page a clicked push carries in its
 * "data" extra (JSON of [PushDataInfo]).
 */
object PushHelper {
    private const val TAG = "PushHelper"
    private const val ALIAS_TYPE = "lvyy_chargepile_push"

    fun init(app: Application) {
        val debug = AppConfig.isDebug()
        UMConfigure.setLogEnabled(debug)
        UMConfigure.init(
            app,
            if (debug) PushConstants.APP_KEY_TEST else PushConstants.APP_KEY,
            AppConfig.getChannelValue(),
            UMConfigure.DEVICE_TYPE_PHONE,
            if (debug) PushConstants.MESSAGE_SECRET_TEST else PushConstants.MESSAGE_SECRET
        )
        val pushAgent = PushAgent.getInstance(app)
        pushAgent.messageHandler = object : UmengMessageHandler() {
            override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                // On Xiaomi BadgeUtil posts the notification itself, with the badge count
                if (Build.MANUFACTURER != "Xiaomi") {
                    super.dealWithNotificationMessage(context, msg)
                }
                BadgeUtil.sendNotificationBadgeCount(context, msg)
            }
        }
        pushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                Logger2.info("push register success, deviceToken=$deviceToken", tag = TAG)
            }

            override fun onFailure(errCode: String, errDesc: String) {
                Logger2.error("push register failure, code=$errCode, desc=$errDesc", tag = TAG)
            }
        })
    }

    /**
     * Binds the logged-in account (phone + user id) as the push alias.
     */
    fun setLoginPushAlias(phone: String?, userId: String?) {
        val alias = (phone ?: "") + (userId ?: "")
        PushAgent.getInstance(AppConfig.getApplication()).setAlias(alias, ALIAS_TYPE, UPushAliasCallback { isSuccess, message ->
            Logger2.log("setAlias $alias isSuccess=$isSuccess, message=$message", tag = TAG)
        })
    }

    fun unbindAlias(context: Context, alias: String, aliasType: String) {
        PushAgent.getInstance(context).deleteAlias(alias, aliasType, UPushAliasCallback { isSuccess, message ->
            Logger2.log("deleteAlias $alias isSuccess=$isSuccess, message=$message", tag = TAG)
        })
    }

    /**
     * The url in a push's "data" JSON; empty when there is none or the JSON does not parse.
     */
    fun getExtraDataString(data: String?): String {
        if (data.isNullOrEmpty()) return ""
        return try {
            Gson().fromJson(data, PushDataInfo::class.java)?.gotoUrl ?: ""
        } catch (e: Exception) {
            Logger2.error("push data parse error: ${e.message}", tag = TAG)
            ""
        }
    }

    fun gotoUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            Logger2.log("push gotoUrl: no url", tag = TAG)
            return
        }
        WebServiceProvider.openH5Url(url = url)
    }

    /**
     * A vendor-channel click: sends the message's "data" to [NotificationClickReceiver], as a
     * notification click does, and returns that intent; null when the message carries no url.
     */
    fun gotoPage(msg: UMessage, context: Context): Intent? {
        val data = msg.extra?.get("data")
        if (getExtraDataString(data).isEmpty()) return null
        val intent = Intent(context, NotificationClickReceiver::class.java)
        intent.putExtra("data", data)
        context.sendBroadcast(intent)
        return intent
    }
}
