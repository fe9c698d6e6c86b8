/*
 * Receives WeChat SDK responses for app payments and mini program launches and reports every one
 * as both a PayResultEvent and a CashierPayResultEvent. The IWXAPI created in onCreate parses each
 * delivered intent and calls onResp. onResp fills the event from the response and posts it as JSON
 * on the WEB_DATA_BUS channel. It then maps the event's code to a cashier status, posts that on
 * EventBus and closes with no transition.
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

class WXPayEntryActivity : FragmentActivity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger2.debug("WXPayEntryActivity  wxAppId=${AppConfig.getWxAppId()}")
        api = WXAPIFactory.createWXAPI(this, AppConfig.getWxAppId(), true)
        api!!.handleIntent(this.intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The api from onCreate is reused, so repeat deliveries are parsed with the same app id.
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    //发送到微信请求的响应结果
    override fun onResp(resp: BaseResp?) {
        // The event is created up front, so a null response or one of another type is still
        // posted. In that case code keeps PayResultEvent's default, and the mapping below picks
        // the status from that.
        val event = PayResultEvent()
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Logger2.debug("resp=====${resp.errCode}=====$resp", tag = "wxEntryActivity")
            // Every branch stores errCode, so this when only chooses the toast; success shows
            // none.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    //成功
                    event.code = resp.errCode
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    //取消
                    ToastUtil.show("取消支付")
                    event.code = resp.errCode
                }
                else -> {
                    //失败
                    event.code = resp.errCode
                    ToastUtil.show("支付失败")
                }
            }
            // errStr can be null; a failure then falls back to the default text in the mapping
            // below.
            event.message = resp.errStr

        } else if (resp != null && resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val magicTag = resp as WXLaunchMiniProgram.Resp
            Logger2.info("小程序支付${magicTag.extMsg}", tag = "wxEntryActivity")
            event.code = magicTag.errCode
            event.message = magicTag.extMsg
        }
        // Listeners on WEB_DATA_BUS receive the whole event as JSON before the cashier result goes
        // to EventBus.
        LiveDataBus.get().with(EventKey.WEB_DATA_BUS.code)
            .postValue(BoJsonUtils.toJsonString(event))
        // For example, code -2 gives status -1 with "取消支付". Code 0 gives status 0 with the message
        // and orderNum. Code -1 gives status -2 with errStr, or "支付失败" when errStr is null.
        val payResult = when (event.code) {
            -2 -> CashierPayResult(-1, PaymentChannel.WECHAT.code, "取消支付")
            0 -> CashierPayResult(0, PaymentChannel.WECHAT.code, event.message, event.orderNum)
            else -> CashierPayResult(-2, PaymentChannel.WECHAT.code, event.message ?: "支付失败")
        }
        EventBus.getDefault().post(CashierPayResultEvent(payResult))
        finish()
        overridePendingTransition(0, 0)
    }
}
