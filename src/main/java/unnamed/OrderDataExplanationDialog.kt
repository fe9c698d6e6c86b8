/*
 * Builds a centered dialog that explains what the earnings and order-count figures mean for either
 * today or yesterday. Back and outside taps cannot cancel it. The caller sets it up, calls
 * bindData with a day and two permission flags, then creates it. bindData fills the title and
 * shows only the sections the flags allow. create hides the title when it is still empty, so
 * bindData must run before create for that check to see the title.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.databinding.DialogWashExplanationOperationDataBinding
import lvcc.chargepile.cloud.framework.base.BaseDialog
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

/**
 * description: 订单数据说明
 */
class OrderDataExplanationDialog(activity: FragmentActivity) :
    BaseDialogFragment.Builder<OrderDataExplanationDialog?>(activity) {
    private val binding: DialogWashExplanationOperationDataBinding =
        DialogWashExplanationOperationDataBinding.inflate(LayoutInflater.from(activity))
    var viewClickListener: ((view: View) -> Unit)? = null
    private var initialized = true

    init {
        setContentView(binding.root)
        // The width is 80% of the screen, e.g. 1080 px wide gives 864 px.
        setWidth((AppActivityStack.getScreenWidthPx() * 0.8).toInt())
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)

        // Runs viewClickListener first and then dismisses; with no listener set, the tap only
        // dismisses.
        binding.tvSingleConfirm.setOnSafeClickListener {
            viewClickListener?.invoke(this)
            dismiss()

        }

        binding.imgDialogClose.setOnSafeClickListener {
            dismiss()
        }
    }


    override fun create(): BaseDialog {
        // The title is empty when bindData was never called or got a null day, and then the blank
        // title view is hidden.
        if (binding.tvDialogMessageTitle.text.isNullOrEmpty()) binding.tvDialogMessageTitle.gone()
        return super.create()
    }

    /**
     * Wording for TODAY describes completed charging orders, with the amount covering service fee
     * and electricity.
     */
    private fun buildTodayData(): OperateTypeInfo {
        val title = "今日订单数据说明"
        val earningsTitle = "订单总额："
        val earningsMsg = "今日充电已完成订单的累计金额（含服务费、电费）"
        val orderTitle = "订单量："
        val orderMsg = "今日充电已完成的订单总量"
        return OperateTypeInfo(title, earningsTitle, earningsMsg, orderTitle, orderMsg)
    }

    /**
     * Wording for YESTERDAY describes settled car-wash earnings and order count.
     */
    private fun buildYesterdayData(): OperateTypeInfo {
        val title = "昨日结算数据说明"
        val earningsTitle = "结算收益："
        val earningsMsg = "昨日结算洗车订单收益"
        val orderTitle = "订单量："
        val orderMsg = "昨日结算洗车订单量"
        return OperateTypeInfo(title, earningsTitle, earningsMsg, orderTitle, orderMsg)
    }

    /**
     * Returns this so calls can be chained. A null day leaves the title empty and hides both
     * sections whatever the flags say.
     */
    fun bindData(type: RelativeDay?, earningsPermission: Boolean, orderPermission: Boolean): OrderDataExplanationDialog {
        val switchData: OperateTypeInfo? = when (type) {
            RelativeDay.TODAY -> buildTodayData()
            RelativeDay.YESTERDAY -> buildYesterdayData()
            else -> null
        }
        // An empty string, rather than a stale title, lets create hide the title view.
        binding.tvDialogMessageTitle.text = switchData?.title ?: ""

        // 收益权限
        if (switchData != null && earningsPermission) {
            // The earnings section shows only for a known day with earningsPermission. For
            // example, TODAY with earningsPermission false hides it, while the order section may
            // still show.
            binding.llEarningsIllustrate.visible()
            binding.tvEarningsIllustrateTitle.text = switchData.earningsTitle
            binding.tvEarningsIllustrateDec.text = switchData.earningsMsg
        } else binding.llEarningsIllustrate.gone()

        // 订单权限
        if (switchData != null && orderPermission) {
            // The order section follows the same rule as earnings, but depends only on
            // orderPermission.
            binding.llOrderIllustrate.visible()
            binding.tvOrderIllustrateTitle.text = switchData.orderTitle
            binding.tvOrderIllustrateDec.text = switchData.orderMsg
        } else binding.llOrderIllustrate.gone()

        return this
    }
}
