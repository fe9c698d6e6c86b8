/*
 * Cashier screen where the user picks a payment method, starts payment and gets back a
 * CashierPayResult under EXTRA_RESULT. onCreate reads a CashierConfig from the intent before
 * super.onCreate and finishes at once if it is missing; initView and initData also return early
 * without it. Order preparation runs in CashierViewModel. Its success updates the amount and
 * preparedOrderId, and its failure stores an error. Both are re-rendered through
 * renderPaymentState, which keeps paymentState current. Payment results come from three places:
 * the close button, an EventBus event and onActivityResult. All three go through finishWithResult,
 * whose OnceGate lets only the first result through.
 */
package lvcc.chargepile.payfea.cashier

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.payfea.databinding.ActivityCashierBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CashierPayResultEvent
import unnamed.CashierPaymentState
import unnamed.CashierService
import unnamed.OnceGate
import unnamed.PaymentLauncher
import unnamed.PaymentChannel
import unnamed.ToastUtil

// 收银台：选择支付方式并发起支付

@Route(path = "/pay/cashier")
class CashierActivity :
    BaseMvvmActivity<ActivityCashierBinding, CashierViewModel>(ActivityCashierBinding::inflate) {

    // 收银台配置
    private var config: CashierConfig? = null

    // 支付服务
    private var cashierService: CashierService? = null

    // 支付状态
    private var paymentState: CashierPaymentState? = null
    /**
     * The order id from the last successful prepare; it is cleared on failure and passed to
     * PaymentLauncher as orderNum.
     */
    private var preparedOrderId: String? = null

    // 支付方式列表适配器
    private val payMethodAdapter = CashierPayMethodAdapter()

    /**
     * Ensures only one result is set and finish runs once, even if close, an event and an activity
     * result all arrive.
     */
    private val resultDeliveryGate = OnceGate()

    override fun initView(savedInstanceState: Bundle?) {
        // Without a config none of the views are wired; onCreate has already called finish in that
        // case.
        val currentConfig = config ?: return

        with(mBinding) {
            layoutContent.visibility = View.VISIBLE
            rvPayMethods.layoutManager = LinearLayoutManager(this@CashierActivity)
            rvPayMethods.adapter = payMethodAdapter
            // Taps on disabled methods leave the current selection unchanged.
            payMethodAdapter.setItemClickListener { _, position ->
                val item = payMethodAdapter.getItem(position) ?: return@setItemClickListener
                if (!item.enabled) {
                    return@setItemClickListener
                }
                payMethodAdapter.setSelectedPosition(position)
            }
            ivClose.setOnClickListener {
                finishWithResult(buildCancelResult())
            }
            btnPay.setOnClickListener {
                onConfirmPay()
            }
        }

        // The first render uses only the config's values, before any order or service pay types
        // exist.
        renderPaymentState(CashierPaymentState.fromConfig(currentConfig))
    }

    override fun initData() {
        val currentConfig = config ?: return
        // The service is built from the class name in the config. The refresh then merges its pay
        // types into the state that initView rendered.
        cashierService = mViewModel.createCashierService(currentConfig.cashierServiceClassName)
        refreshServicePayMethods()

        // 下单成功：更新金额、记录 orderId
        mViewModel.orderLiveData.observe(this) { order ->
            config = currentConfig.copy(amount = order.amount)
            // Kept so that a later payResultLiveData emission or a public transfer pays against
            // this order.
            preparedOrderId = order.orderId

            // Falls back to a config-based state if nothing has been rendered yet.
            val state = paymentState ?: CashierPaymentState.fromConfig(currentConfig)
            // A null service yields an empty method list rather than skipping the render.
            val payMethods = cashierService?.getPayTypes().orEmpty()
            renderPaymentState(state.withAmountAndMethods(order.amount, payMethods))
        }

        // 下单失败：清空 orderId，展示错误信息
        mViewModel.errorLiveData.observe(this) { errorMessage ->
            preparedOrderId = null

            // Only the error is added to the current state; its methods and amount stay as they
            // were.
            val state = paymentState ?: CashierPaymentState.fromConfig(currentConfig)
            renderPaymentState(state.withPrepareError(errorMessage))
        }

        // 支付参数就绪：拉起所选支付方式
        mViewModel.payResultLiveData.observe(this) { payIdentity ->
            val payChannel = payMethodAdapter.getSelectedItem()?.channel ?: return@observe
            val service = cashierService ?: return@observe
            val c = config ?: return@observe

            // payIdentity from the view model is passed on as cashierProgram.
            PaymentLauncher.instance.pay(
                activity = this,
                payType = payChannel,
                amount = c.amount,
                service = service,
                orderNum = preparedOrderId,
                cashierProgram = payIdentity
            )
        }

        // 提示消息：Toast
        mViewModel.orderErrorLiveData.observe(this) { msg ->
            ToastUtil.show(msg)
        }

        // 加载状态
        mViewModel.loadingLiveData.observe(this) { isLoading ->
            mBinding.btnPay.isEnabled = !isLoading
            // The pay button is disabled while loading, so repeated taps cannot start a second
            // request.
            if (isLoading) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
    }

    /**
     * Stores the state, then redraws the amount, the error line and the method list.
     */
    private fun renderPaymentState(paymentState: CashierPaymentState) {
        this.paymentState = paymentState

        // Read before setData replaces the list, so the previous choice can be restored
        // afterwards.
        val selectedChannel = payMethodAdapter.getSelectedItem()?.channel

        with(mBinding) {
            tvTitle.text = paymentState.amountDescription
            tvAmount.text = paymentState.amount
            tvOrderInfo.text = paymentState.prepareOrderErrorMessage
            // The error line is hidden when the message is null or empty.
            tvOrderInfo.visibility = if (paymentState.prepareOrderErrorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        payMethodAdapter.setData(paymentState.payMethods)

        // The selection is restored by channel, and only if that channel is still enabled. For
        // example, a channel that moved from index 2 to index 0 becomes selectedPosition 0. If it
        // is absent or disabled, the adapter keeps whatever setData left.
        if (selectedChannel != null) {
            val selectedIndex = paymentState.payMethods.indexOfFirst {
                it.channel == selectedChannel && it.enabled
            }
            if (selectedIndex >= 0) {
                payMethodAdapter.selectedPosition = selectedIndex
            }
        }
    }

    /**
     * Does nothing before the first render.
     */
    private fun refreshServicePayMethods() {
        val state = paymentState ?: return
        val payMethods = cashierService?.getPayTypes().orEmpty()
        renderPaymentState(state.withServiceMethods(payMethods))
    }

    private fun onConfirmPay() {
        val state = paymentState ?: return
        // Payment is blocked while the prepared order has failed; the stored error is shown if one
        // exists.
        if (!state.isPrepareOrderOk) {
            state.prepareOrderErrorMessage?.let { ToastUtil.show(it) }
            return
        }

        val currentConfig = config ?: return
        val service = cashierService ?: return
        // A selected but disabled method counts as no selection.
        val payChannel = payMethodAdapter.getSelectedItem()?.takeIf { it.enabled }?.channel ?: run {
            ToastUtil.show("请选择支付方式")
            return
        }

        // Public transfer is launched directly, without a view-model pay step or cashierProgram.
        // Every other channel goes through mViewModel.pay, whose result comes back via
        // payResultLiveData.
        if (payChannel == PaymentChannel.PUBLIC_TRANSFER) {
            PaymentLauncher.instance.pay(
                activity = this,
                payType = payChannel,
                amount = currentConfig.amount,
                service = service,
                orderNum = preparedOrderId
            )
        } else {
            mViewModel.pay(
                payType = payChannel,
                amount = currentConfig.amount,
                cashierService = service
            )
        }
    }

    // EventBus：通过事件接收支付结果
    override fun isRegisterEventBus() = true

    /**
     * Delivered on the main thread, so finishing the activity here is done on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCashierPayResultEvent(event: CashierPayResultEvent) {
        finishWithResult(event.result)
    }

    // 从 Intent 读取支付宝支付结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are ignored and the cashier stays open.
        if (resultCode != RESULT_OK) return

        // A missing "alipay_pay_result" extra also leaves the screen open.
        val payResult = data?.getParcelableExtra<CashierPayResult>("alipay_pay_result") ?: return
        finishWithResult(payResult)
    }

    // 取消支付：返回失败结果
    private fun buildCancelResult(): CashierPayResult {
        val selectedChannel = payMethodAdapter.getSelectedItem()?.channel
        // A cancel reports status -1, with payType set to the selected channel's code, or 0 when
        // nothing is selected.
        return CashierPayResult(
            status = -1,
            payType = selectedChannel?.code ?: 0,
            message = "取消支付"
        )
    }

    // 带支付结果关闭收银台：只发送一次结果
    private fun finishWithResult(result: CashierPayResult) {
        // Every call after the first returns here without touching the result.
        if (!resultDeliveryGate.tryAcquire()) return
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
        // Passing 0 and 0 suppresses the exit animation.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate; an extra of any other type becomes null through the safe
        // cast.
        config = intent.getParcelableExtra<Parcelable>("cashier_config") as? CashierConfig

        window.setBackgroundDrawableResource(android.R.color.white)
        // The window background is set to white before super.onCreate runs.
        super.onCreate(savedInstanceState)

        val currentConfig = config ?: run {
            finish()
            return
        }

        // The outcome of order preparation arrives through orderLiveData or errorLiveData.
        mViewModel.prepareOrder(cashierService, currentConfig)
    }

    companion object {
        /**
         * The intent extra key under which callers read the CashierPayResult.
         */
        const val EXTRA_RESULT = "cashier_pay_result"
    }
}
