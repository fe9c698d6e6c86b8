/*
 * Receives the return from the Alipay mini program as a deep-link intent and reads the resultCode
 * query parameter from its URI. It turns that code into a CashierPayResult and delivers it two
 * ways: as a CashierPayResultEvent on the default EventBus, and as the activity result under
 * EXTRA_PAY_RESULT. The activity then closes itself with no transition. A fresh launch and a
 * re-delivered intent both go through the same handler.
 */
package lvcc.chargepile.payfea.cashier.alipay

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.payfea.cashier.CashierPayResult
import org.greenrobot.eventbus.EventBus
import unnamed.CashierPayResultEvent
import unnamed.Logger2
import unnamed.PaymentChannel

/**
 * 支付宝小程序支付结果回流。
 */
class AlipayPayEntryActivity : FragmentActivity() {

    companion object {
        const val EXTRA_PAY_RESULT = "alipay_pay_result"
        private const val ALIPAY_SUCCESS = "9000"
        private const val ALIPAY_CANCEL = "6001"
        private const val TAG = "AlipayPayEntry"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    /**
     * When an existing instance is reached again, the returning deep link arrives here instead of
     * in onCreate, so it must be parsed too or that result would be lost.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        val uri = intent?.data
        Logger2.debug("AlipayPayEntryActivity handleIntent: $uri", tag = TAG)
        val resultCode = uri?.getQueryParameter("resultCode")
        // Status 0 means success, -1 cancel and -2 failure. A null intent, a null URI or a missing
        // or empty resultCode all count as a cancel. Any other non-empty code counts as failure
        // and keeps the raw URI in extra.
        val state = when (resultCode) {
            ALIPAY_SUCCESS -> CashierPayResult(
                status = 0,
                payType = PaymentChannel.ALIPAY.code,
                message = "支付成功",
                extra = uri.toString()
            )
            ALIPAY_CANCEL -> CashierPayResult(
                status = -1,
                payType = PaymentChannel.ALIPAY.code,
                message = "取消支付"
            )
            else -> if (resultCode.isNullOrEmpty()) {
                Logger2.info("支付宝小程序返回，无支付结果", tag = TAG)
                CashierPayResult(
                    status = -1,
                    payType = PaymentChannel.ALIPAY.code,
                    message = "取消支付"
                )
            } else {
                CashierPayResult(
                    status = -2,
                    payType = PaymentChannel.ALIPAY.code,
                    message = "支付失败",
                    extra = uri.toString()
                )
            }
        }
        // EventBus subscribers and a caller waiting for an activity result get the same object.
        // The result code is always RESULT_OK, so callers must read the status from the extra.
        EventBus.getDefault().post(CashierPayResultEvent(state))
        setResult(RESULT_OK, Intent().apply { putExtra(EXTRA_PAY_RESULT, state) })
        finish()
        // Passing 0 for both animations suppresses the closing transition.
        overridePendingTransition(0, 0)
    }
}
