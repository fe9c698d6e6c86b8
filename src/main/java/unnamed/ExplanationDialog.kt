/*
 * Builds a centered dialog that explains today's or yesterday's operating figures. setData picks a
 * fixed text set for the day and shows only the earnings, order, charge and bank sections that the
 * caller's permission flags allow. create then hides the title when it is empty, so call setData
 * before create. The confirm button runs onClickListener and then dismisses, and the close icon
 * only dismisses.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity

import lvcc.chargepile.cloud.common.databinding.DialogExplanationOperationDataBinding
import lvcc.chargepile.cloud.framework.base.BaseDialog
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

/**
 * 收益、订单、银联数据说明弹框。
 */
class ExplanationDialog(activity: FragmentActivity) : BaseDialogFragment.Builder<ExplanationDialog>(activity) {
    /**
     * Inflated without a parent; setContentView in init attaches its root.
     */
    val binding = DialogExplanationOperationDataBinding.inflate(LayoutInflater.from(activity))
    var canClickable: Boolean = true
    var onClickListener: ((View) -> Unit)? = null

    init {
        setContentView(binding.root)
        // Width is 80 percent of the screen, truncated, so a 1080 px wide screen gives 864 px.
        setWidth((AppActivityStack.getScreenWidthPx() * 0.8).toInt())
        // Tapping outside does not close it and it is set not cancelable; the confirm button and
        // the close icon are the two places that call dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)

        binding.tvSingleConfirm.setOnSafeClickListener {
            onClickListener?.invoke(this)
            dismiss()
        }
        binding.imgDialogClose.setOnSafeClickListener {
            dismiss()
        }
    }

    override fun create(): BaseDialog {
        // setData writes an empty string when the day is neither TODAY nor YESTERDAY, and that
        // empty title gets hidden here.
        if (binding.tvDialogMessageTitle.text.isNullOrEmpty()) {
            binding.tvDialogMessageTitle.setGone()
        }
        return super.create()
    }

    /**
     * Each section needs both a summary and its own flag. Example: TODAY with earningsPermission
     * and showBankLayerPermission true shows only the earnings section. Returns the builder for
     * chaining.
     */
    fun setData(
        type: RelativeDay?,
        earningsPermission: Boolean = false,
        orderPermission: Boolean = false,
        chargePermission: Boolean = false,
        showBankLayerPermission: Boolean = false,
        hasTodayFleetPermission: Boolean = false
    ): ExplanationDialog {
        // A null type or any other value leaves operateInfo null, which hides every section.
        val operateInfo = when (type) {
            RelativeDay.TODAY -> buildTodaySummary(hasTodayFleetPermission)
            RelativeDay.YESTERDAY -> buildYesterdaySummary()
            else -> null
        }
        binding.tvDialogMessageTitle.text = operateInfo?.title ?: ""
        if (operateInfo != null && earningsPermission) {
            binding.llEarningsIllustrate.setVisible()
            binding.tvEarningsIllustrateTitle.text = operateInfo.earningsTitle
            binding.tvEarningsIllustrateDec.text = operateInfo.earningsMsg
        } else {
            binding.llEarningsIllustrate.setGone()
        }
        if (operateInfo != null && orderPermission) {
            binding.llOrderIllustrate.setVisible()
            binding.tvOrderIllustrateTitle.text = operateInfo.orderTitle
            binding.tvOrderIllustrateDec.text = operateInfo.orderMsg
        } else {
            binding.llOrderIllustrate.setGone()
        }
        if (operateInfo != null && chargePermission) {
            binding.llChargeIllustrate.setVisible()
            binding.tvChargeIllustrateTitle.text = operateInfo.chargeTitle
            binding.tvChargeIllustrateDec.text = operateInfo.chargeMsg
        } else {
            binding.llChargeIllustrate.setGone()
        }
        // The bank section also requires YESTERDAY, so its flag alone is not enough.
        if (operateInfo != null && showBankLayerPermission && type == RelativeDay.YESTERDAY) {
            binding.llBackLayer.setVisible()
            binding.tvBankLayerTitle.text = operateInfo.bankLayerTitle
            binding.tvBankLayerDes.text = operateInfo.bankLayerDes
        } else {
            binding.llBackLayer.setGone()
        }
        return this
    }

    private fun buildTodaySummary(hasTodayFleetPermission: Boolean): OperateTypeInfo {
        // With the fleet permission, the suffix is inserted into three of the message texts;
        // without it those texts read unchanged.
        val fleetSuffix = if (hasTodayFleetPermission) "（含车队充电订单）" else ""
        return OperateTypeInfo(
            "\u4eca\u65e5\u8ba2\u5355\u6570\u636e\u8bf4\u660e", "\u8ba2\u5355\u603b\u989d\uff1a",
            "\u4eca\u65e5\u5145\u7535\u5df2\u5b8c\u6210\u8ba2\u5355${fleetSuffix}\u7684\u7d2f\u8ba1\u91d1\u989d\uff08\u542b\u670d\u52a1\u8d39\u3001\u7535\u8d39\uff09\u53ca\u5df2\u7ed3\u7b97\u672a\u5230\u8d26\u7684\u5145\u7535\u5361\u8ba2\u5355\u91d1\u989d",
            "\u8ba2\u5355\u91cf\uff1a", "\u4eca\u65e5\u5145\u7535\u5df2\u5b8c\u6210\u7684\u8ba2\u5355${fleetSuffix}\u603b\u91cf\u53ca\u5df2\u7ed3\u7b97\u672a\u5230\u8d26\u7684\u5145\u7535\u5361\u8ba2\u5355\u91cf",
            "\u5145\u7535\u91cf\uff1a", "\u4eca\u65e5\u5145\u7535\u5df2\u5b8c\u6210\u7684\u8ba2\u5355${fleetSuffix}\u603b\u91cf\u3001\u7d2f\u8ba1\u5145\u7535\u91cf\u4e4b\u548c\uff08\u542b\u5145\u7535\u5361\u4f59\u989d\u5145\u7535\u8ba2\u5355\uff09",
            "\u94f6\u8054\u6e20\u9053\uff1a",
            "\u94f6\u8054\u6e20\u9053\u6536\u76ca\u4e8eT+1(\u5de5\u4f5c\u65e5)\u5165\u8d26\u5230\u94b1\u5305\uff0c\u5468\u672b\u3001\u6cd5\u5b9a\u8282\u5047\u65e5\u4e0d\u5165\u8d26"
        )
    }

    /**
     * Unlike the today summary, this one takes no flag and always yields the same texts.
     */
    private fun buildYesterdaySummary() = OperateTypeInfo(
        "\u6628\u65e5\u7ed3\u7b97\u6570\u636e\u6536\u76ca\u8bf4\u660e", "\u7ed3\u7b97\u6536\u76ca\uff1a",
        "\u6628\u65e5\u7ed3\u7b97\u8ba2\u5355\u6536\u76ca\uff08\u542b\u6628\u65e5\u7ed3\u7b97\u7684\u5145\u7535\u5361\u8d2d\u5361\u8ba2\u5355\u6536\u76ca\uff09",
        "\u8ba2\u5355\u91cf\uff1a", "\u6628\u65e5\u7ed3\u7b97\u8ba2\u5355\u91cf\uff08\u542b\u6628\u65e5\u7ed3\u7b97\u7684\u5145\u7535\u5361\u8d2d\u5361\u8ba2\u5355\u91cf\uff09",
        "\u5145\u7535\u91cf\uff1a", "\u6628\u65e5\u5145\u7535\u8ba2\u5355\u7684\u5145\u7535\u91cf\uff08\u542b\u6628\u65e5\u4f7f\u7528\u5145\u7535\u5361\u4f59\u989d\u652f\u4ed8\u7684\u5145\u7535\u8ba2\u5355\u5145\u7535\u91cf\uff09",
        "\u94f6\u8054\u6e20\u9053\uff1a",
        "\u94f6\u8054\u6e20\u9053\u6536\u76ca\u4e8eT+1(\u5de5\u4f5c\u65e5)\u5165\u8d26\u5230\u94b1\u5305\uff0c\u5468\u672b\u3001\u6cd5\u5b9a\u8282\u5047\u65e5\u4e0d\u5165\u8d26"
    )
}
