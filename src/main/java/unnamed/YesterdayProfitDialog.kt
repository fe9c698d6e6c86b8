/*
 * Builds a centered dialog that cannot be cancelled and explains how yesterday's settlement income
 * is made up; its width is 80% of the screen width. setBankLayerVisible fills the title, the
 * formula and three item rows, and it shows or hides the UnionPay row. Call it before create,
 * which hides the title while its text is still empty. The confirm button runs confirmListener, if
 * one is set, and then dismisses the dialog.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity

import lvcc.chargepile.cloud.common.databinding.DialogHomeYesterdayViewNewQaDialogBinding
import lvcc.chargepile.cloud.framework.base.BaseDialog
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

class YesterdayProfitDialog(activity: FragmentActivity) :
    BaseDialogFragment.Builder<YesterdayProfitDialog>(activity) {

    private val binding =
        DialogHomeYesterdayViewNewQaDialogBinding.inflate(
            LayoutInflater.from(activity)
        )

    var confirmListener: ((View) -> Unit)? = null

    init {
        setContentView(binding.root)
        // For example, a screen 1080 px wide gives 1080 × 0.8 = 864 px.
        setWidth((AppActivityStack.getScreenWidthPx() * 0.8).toInt())
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)
        binding.tvSingleConfirm.setOnSafeClickListener {
            confirmListener?.invoke(this)
            dismissSelf()
        }
    }

    fun setBankLayerVisible(showBankLayerPermission: Boolean): YesterdayProfitDialog {
        binding.tvDialogMessageTitle.text = "昨日结算数据收益说明"


        binding.tvIncomeStructureDescription.text = "结算收益 = 充电结算 + 其他结算 - 充电卡退款支出"

        show(binding.llChargeSettlement)
        binding.tvChargeSettlementTitle.text = "充电结算(元)："
        binding.tvChargeSettlementDec.text = "昨日充电订单结算收益"

        show(binding.llOtherSettlement)
        binding.tvOtherSettlementTitle.text = "其他结算(元)："
        binding.tvOtherSettlementDec.text = "昨日其他收益结算"

        show(binding.llChargeCardRefund)
        binding.tvChargeCardRefundTitle.text = "充电卡退款支出(元)："
        binding.tvChargeCardRefundDec.text = "昨日充电卡退款支出金额"

        // 银联渠道入账说明
        if (showBankLayerPermission) {
            show(binding.llBackLayer)
            binding.tvBankLayerTitle.text = "银联渠道："
            binding.tvBankLayerDes.text = "银联渠道收益于T+1(工作日)入账到钱包，周末、法定节假日不入账"
        } else {
            gone(binding.llBackLayer)
        }

        return this
    }

    override fun create(): BaseDialog {
        // The title stays empty unless text was set, for example by setBankLayerVisible; in that
        // case it is hidden so it leaves no blank gap.
        if (binding.tvDialogMessageTitle.text.isNullOrEmpty()) {
            gone(binding.tvDialogMessageTitle)
        }
        return super.create()
    }

    private fun dismissSelf(){
        this@YesterdayProfitDialog.dismiss()
    }

}
