/*
 * Acts as the WeChat SDK callback activity. It hands each delivered intent to an IWXAPI built with
 * the configured app id, which calls back onReq or onResp. Payment responses only show a toast on
 * cancel or failure, and message-send responses are ignored. A mini program launch response
 * becomes a PayResultEvent, which is posted as JSON on the LiveDataBus and mapped to a
 * CashierPayResultEvent on EventBus. Whatever the response, the activity finishes with no
 * transition.
 */
package lvcc.chargepile.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import lvcc.chargepile.cloud.common.entity.PayResultEvent
import lvcc.chargepile.payfea.cashier.CashierPayResult
import org.greenrobot.eventbus.EventBus
import unnamed.AppConfig
import unnamed.BoJsonUtils
import unnamed.CashierPayResultEvent
import unnamed.EventKey
import unnamed.LiveDataBus
import unnamed.Logger2
import unnamed.PaymentChannel
import unnamed.ToastUtil

class WXEntryActivity : FragmentActivity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppConfig.getWxAppId(), true)
        // Parsing the launch intent here is what triggers onReq or onResp.
        api!!.handleIntent(this.intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() in step with the newest delivery before it is parsed.
        setIntent(intent)
        // The api is set in onCreate, which runs before any onNewIntent on this instance, so the
        // non-null assertion holds.
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // A null resp matches no branch and only finishes the activity.
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val event = PayResultEvent()
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.show("取消了支付")
            } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                event.code = resp.errCode
            } else {
                ToastUtil.show("支付失败")
            }
        } else if (resp != null && resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // 不处理
        } else if (resp != null && resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val event = PayResultEvent()
            // The type check above guarantees this cast; extMsg is the string the mini program
            // hands back.
            val magicTag = resp as WXLaunchMiniProgram.Resp
            Logger2.info("小程序支付${magicTag.extMsg}", tag = "wxEntryActivity")
            event.code = magicTag.errCode
            event.message = magicTag.extMsg
            LiveDataBus.get().with(EventKey.WEB_DATA_BUS.code)
                .postValue(BoJsonUtils.toJsonString(event))
            // errCode -2 becomes status -1 with a cancel message. 0 becomes success carrying
            // extMsg and event.orderNum. Any other code becomes status -2 with extMsg, or the
            // default failure text when extMsg is null.
            val payResult = when (event.code) {
                -2 -> CashierPayResult(-1, PaymentChannel.WECHAT.code, "取消支付")
                0 -> CashierPayResult(
                    0,
                    PaymentChannel.WECHAT.code,
                    event.message,
                    event.orderNum
                )
                else -> CashierPayResult(
                    -2,
                    PaymentChannel.WECHAT.code,
                    event.message ?: "支付失败"
                )
            }
            EventBus.getDefault().post(CashierPayResultEvent(payResult))
        }
        finish()
        overridePendingTransition(0, 0)
    }
}
