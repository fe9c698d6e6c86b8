/*
 * Binds one bill-period row per item: a date header, a revenue total with charge and wash
 * breakdowns, an optional recharge-card usage section and an optional power-consumption section.
 * Each breakdown is shown as a nested two-column grid with its own detail adapter. Text formatting
 * and date navigation go to one of two handler objects, chosen by the exact channel string given
 * to setChannel, so setChannel must run before rows bind. Expanded or collapsed state lives in
 * each sub-model's isExpand flag, so a rebind restores it; toggleExpand flips that flag, fades the
 * section and turns the arrow. One animating flag, shared by every row, gates the toggles.
 */
package lvcc.chargepile.cloud.main.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import lvcc.chargepile.cloud.common.entity.BillItemDataModel
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.framework.ext.addGridSpacing
import lvcc.chargepile.cloud.main.databinding.ItemBillAccountPageViewBinding
import unnamed.BillBusinessType
import unnamed.ChannelBillHandler
import unnamed.UnionBillHandler
import unnamed.gone
import unnamed.invisible
import unnamed.setArrowExpanded
import unnamed.setOnSafeClickListener
import unnamed.show

class BillAccountPageListAdapter :
    BaseRecyclerViewAdapter<BillItemDataModel, ItemBillAccountPageViewBinding>() {

    /**
     * Matched as an exact string in bindDate, bindAmount and sendDate; null or any other value
     * matches no branch, so dates and amounts stay unset and date taps do nothing. It is also
     * passed on to every nested detail adapter.
     */
    private var channelName: String? = null
    // 微信、中信账单业务接口
    private var weChatBusiness: ChannelBillHandler? = null
    // 银联账单业务接口
    private var unionBusiness: UnionBillHandler? = null

    /**
     * Set true when a toggle starts and cleared only in a fade's onAnimationEnd; because it is
     * adapter-wide, it is shared by every row.
     */
    private var animating: Boolean = false

    /**
     * Passed to bindDate as isDate; it is read only while a row binds, so rows already on screen
     * keep their label until they rebind.
     */
    private var dateVisible = true

    private var businessType: BillBusinessType? = BillBusinessType.USER_BUSINESS_CHARGE

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemBillAccountPageViewBinding {
        // attachToParent is false because the RecyclerView adds the item view itself.
        return ItemBillAccountPageViewBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemBillAccountPageViewBinding>,
        item: BillItemDataModel?,
        position: Int
    ) {
        val binding = holder.binding
        // A null item leaves the recycled holder showing whatever the previous item bound.
        if (item != null) {
            bindDate(
                dateTx = binding.dateTx,
                data = item,
                isDate = dateVisible
            )
            bindAmount(
                showView = binding.totalAmountTx,
                showValue = item.totalRevenue?.totalRevenue,
                isFormatUs = true
            )
            // let is called without ?., so the block also runs for a null list, and isNullOrEmpty
            // then sends it to the hidden branch. Each non-empty bind installs a fresh
            // GridLayoutManager and detail adapter.
            item.totalRevenue?.chargeRevenue.let { billDetail ->
                if (!billDetail.isNullOrEmpty()) {
                    binding.cardChargeIncome.show()
                    binding.rvChargeIncomeDetail.also { view ->
                        view.layoutManager = GridLayoutManager(view.getContext(), 2)
                        view.addGridSpacing(
                            spanCount = 2,
                            spacingDp = 10f,
                            includeEdge = false
                        )
                    }.adapter = PublicBillAccountDetailAdapter().apply {
                        setChannel(channelName, weChatBusiness, unionBusiness)
                        setData(item.totalRevenue?.chargeRevenue)
                    }
                } else {
                    binding.cardChargeIncome.gone()
                }
            }
            item.totalRevenue?.washRevenue.let { billDetail ->
                if (!billDetail.isNullOrEmpty()) {
                    binding.cardWashIncome.show()
                    binding.rvWashIncomeDetail.also { view ->
                        view.layoutManager = GridLayoutManager(view.getContext(), 2)
                        view.addGridSpacing(
                            spanCount = 2,
                            spacingDp = 10f,
                            includeEdge = false
                        )
                    }.adapter = PublicBillAccountDetailAdapter().apply {
                        setChannel(channelName, weChatBusiness, unionBusiness)
                        setData(item.totalRevenue?.washRevenue)
                    }
                } else {
                    binding.cardWashIncome.gone()
                }
            }
            // With both lists empty, the header is disabled so it cannot be toggled, and the arrow
            // becomes invisible but keeps its space. The llTotalIncomeRoot visibility set here is
            // replaced below by the isExpand check; only isEnabled and the arrow visibility carry
            // over.
            if (
                item.totalRevenue?.chargeRevenue.isNullOrEmpty() &&
                item.totalRevenue?.washRevenue.isNullOrEmpty()
            ) {
                binding.llTotalIncomeRoot.gone()
                binding.clTotalAmountRoot.isEnabled = false
                binding.imgBillItemExpand.invisible()
            } else {
                binding.llTotalIncomeRoot.show()
                binding.clTotalAmountRoot.isEnabled = true
                binding.imgBillItemExpand.show()
            }
            // With no totalUse, the whole recharge-card section is hidden, even if the
            // chargeCardUse list has entries.
            if (item.chargeCardAmountUse?.totalUse == null) {
                // 后台没有给充值卡统计数据
                binding.clChargeCardUseRoot.gone()
                binding.cardChargeCardUseRoot.gone()
            } else {
                binding.clChargeCardUseRoot.show()
                bindAmount(
                    showView = binding.tvChargeCardUseTotal,
                    showValue = item.chargeCardAmountUse?.totalUse,
                    isFormatUs = true
                )
                // A total with an empty list keeps the header row but disables it, so there is
                // nothing to expand.
                item.chargeCardAmountUse?.chargeCardUse.let { billDetail ->
                    if (billDetail.isNullOrEmpty()) {
                        binding.cardChargeCardUseRoot.gone()
                        binding.clChargeCardUseRoot.isEnabled = false
                        binding.imgChargeCardUseExpand.invisible()
                    } else {
                        binding.cardChargeCardUseRoot.show()
                        binding.clChargeCardUseRoot.isEnabled = true
                        binding.imgChargeCardUseExpand.show()
                        binding.rvChargeCardUseDetail.also { view ->
                            view.layoutManager = GridLayoutManager(view.getContext(), 2)
                            view.addGridSpacing(
                                spanCount = 2,
                                spacingDp = 10f,
                                includeEdge = false
                            )
                        }.adapter = PublicBillAccountDetailAdapter().apply {
                            setChannel(channelName, weChatBusiness, unionBusiness)
                            setData(item.chargeCardAmountUse?.chargeCardUse)
                        }
                    }
                }
            }
            // Only an explicit true shows the section; false or a missing
            // totalElectricityConsumption both hide it.
            if (item.totalElectricityConsumption?.isSupportShow == true) {
                // 只有后台支持返回用电量信息，才显示用电量统计
                binding.clPowerConsumptionRoot.show()
                bindAmount(
                        showView = binding.tvPowerConsumptionValue,
                        showValue = item.totalElectricityConsumption?.totalElectricityValue,
                        isFormatUs = true
                )
                item.totalElectricityConsumption?.electricityConsumption.let { powerConsumption ->
                    if (powerConsumption.isNullOrEmpty()) {
                        binding.cardPowerConsumptionRoot.gone()
                        binding.clPowerConsumptionRoot.isEnabled = false
                        binding.imgPowerConsumptionExpand.invisible()
                    } else {
                        binding.cardPowerConsumptionRoot.show()
                        binding.clPowerConsumptionRoot.isEnabled = true
                        binding.imgPowerConsumptionExpand.show()
                        binding.rvPowerConsumptionDetail.also { view ->
                            view.layoutManager = GridLayoutManager(view.getContext(), 2)
                            view.addGridSpacing(
                                    spanCount = 2,
                                    spacingDp = 10f,
                                    includeEdge = false
                            )
                        }.adapter = PublicBillAccountDetailAdapter().apply {
                            setChannel(channelName, weChatBusiness, unionBusiness)
                            setData(item.totalElectricityConsumption?.electricityConsumption)
                        }
                    }
                }
            } else {
                // 非支持返回用电量的，不显示用电量统计
                binding.clPowerConsumptionRoot.gone()
                binding.cardPowerConsumptionRoot.gone()
            }
            // 日期排版布局
            binding.llItemTop.setOnSafeClickListener {
                sendDate(item)
            }
            // 收益统计
            binding.imgBillItemExpand.setArrowExpanded(item.totalRevenue?.isExpand == true)
            if (item.totalRevenue?.isExpand == true) {
                binding.llTotalIncomeRoot.show()
            } else {
                binding.llTotalIncomeRoot.gone()
            }
            binding.clTotalAmountRoot.setOnSafeClickListener {
                // The billType codes 0, 1 and 2 select which sub-model's isExpand toggleExpand
                // reads and writes; the same codes appear at the two calls below.
                toggleExpand(binding.llTotalIncomeRoot, binding.imgBillItemExpand, item, 0)
            }
            // 充值卡使用统计
            binding.imgChargeCardUseExpand.setArrowExpanded(item.chargeCardAmountUse?.isExpand == true)
            if (item.chargeCardAmountUse?.isExpand == true) {
                binding.cardChargeCardUseRoot.show()
            } else {
                binding.cardChargeCardUseRoot.gone()
            }
            binding.clChargeCardUseRoot.setOnSafeClickListener {
                toggleExpand(binding.cardChargeCardUseRoot, binding.imgChargeCardUseExpand, item, 1)
            }
            // 用电量统计
            binding.imgPowerConsumptionExpand.setArrowExpanded(item.totalElectricityConsumption?.isExpand == true)
            if (item.totalElectricityConsumption?.isExpand == true) {
                binding.cardPowerConsumptionRoot.show()
            } else {
                binding.cardPowerConsumptionRoot.gone()
            }
            binding.clPowerConsumptionRoot.setOnSafeClickListener {
                toggleExpand(binding.cardPowerConsumptionRoot, binding.imgPowerConsumptionExpand, item, 2)
            }
        }
    }

    /**
     * 传递渠道信息
     */
    fun setChannel(
        channel: String?,
        channelBills: ChannelBillHandler? = null,
        unionBills: UnionBillHandler? = null
    ) {
        // The handlers are handed to nested detail adapters only when a row binds, so a later call
        // affects only rows bound after it.
        channelName = channel
        weChatBusiness = channelBills
        unionBusiness = unionBills
    }

    fun setDateVisible(value: Boolean) {
        dateVisible = value
    }

    /**
     * 账单日期内容展示
     */
    private fun bindDate(dateTx: TextView, data: BillItemDataModel?, isDate: Boolean) {
        // The first and third channel strings both use weChatBusiness with showDate. The 银联 branch
        // uses unionBusiness and passes days when isDate is true, otherwise moon.
        when (channelName){
            "微信服务商" ->  weChatBusiness?.setDateLabel(isDate, data?.showDate, dateTx)
            "银联" -> unionBusiness?.setDateLabel(isDate, if (isDate) data?.days else data?.moon, dateTx)
            "中信账单" -> weChatBusiness?.setDateLabel(isDate, data?.showDate, dateTx)
            else -> {}
        }
    }

    /**
     * 账单金额内容展示
     */
    private fun bindAmount(
        showView: TextView,
        showValue: Double?,
        isFormatUs: Boolean = false,
        formatSize: Boolean = true
    ) {
        // Same routing as bindDate. Every call in this adapter passes isFormatUs true and leaves
        // formatSize at its default of true.
        when (channelName){
            "微信服务商" -> weChatBusiness?.setAmountText(showValue, showView,  isFormatUs, formatSize)
            "银联" -> unionBusiness?.setAmountText(showValue, showView,  isFormatUs, formatSize)
            "中信账单" -> weChatBusiness?.setAmountText(showValue, showView,  isFormatUs, formatSize)
            else -> {}
        }
    }

    fun setBusinessType(type: BillBusinessType?) {
        businessType = type
    }

    /**
     * 展开或收起统计详情
     */
    private fun toggleExpand(
        detailLayout: View,
        arrowView: ImageView,
        billItem: BillItemDataModel,
        billType: Int
    ) {
        // A tap returns early only when the view still has a view animation set and the shared
        // animating flag is true.
        if (detailLayout.animation != null && animating) return
        animating = true

        // The value is the new state, the negation of the current flag. Example: isExpand false
        // gives true, so the section expands. A missing sub-model reads as false, so the result is
        // true, but the ?. assignment below stores nothing. An unknown billType reads as true, so
        // the result is false and the section collapses.
        val currentExpanded: Boolean =  when (billType) {
            // B端账单收益收益统计
            0 -> billItem.totalRevenue?.isExpand  == true
            // 充值卡使用统计
            1 -> billItem.chargeCardAmountUse?.isExpand == true
            // 用电量统计
            2 -> billItem.totalElectricityConsumption?.isExpand == true
            // 其他类型保持收起
            else -> true
        }.not()
        when (billType) {
            // B端账单收益收益统计
            0 -> billItem.totalRevenue?.isExpand = currentExpanded
            // 充值卡使用统计
            1 -> billItem.chargeCardAmountUse?.isExpand  = currentExpanded
            // 用电量统计
            2 -> billItem.totalElectricityConsumption?.isExpand  = currentExpanded
        }

        // Fade in: the view is shown at alpha 0 and animated to 1 over 200 ms. If it is already
        // visible, no animation starts.
        if (currentExpanded) {
            // 如果处于展开状态，请开始显示
            if (detailLayout.visibility != View.VISIBLE) {
                detailLayout.show()
                detailLayout.alpha = 0f
                detailLayout.animate()
                    .alpha(1f)
                    .setDuration(200L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            animating = false
                            // A ViewPropertyAnimator keeps its listener for later animations on
                            // the same view, so it is cleared here to stop this callback firing
                            // again.
                            detailLayout.animate().setListener(null)
                        }
                    })
                    .start()
            }
        } else {
            // 如果不是展开状态，请开始消失
            if (detailLayout.visibility != View.GONE) {
                // Fade out over 200 ms; nothing animates if the view is already gone.
                detailLayout.animate()
                    .alpha(0f)
                    .setDuration(200L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            animating = false
                            detailLayout.gone()
                            // Alpha is reset to 1 after hiding, so a later plain show(), such as a
                            // rebind with isExpand true, makes the view opaque.
                            detailLayout.alpha = 1f
                            detailLayout.animate().setListener(null)
                        }
                    })
                    .start()
            }
        }
        // The arrow turns at once, whether or not a fade ran.
        arrowView.setArrowExpanded(currentExpanded)
    }

    /**
     * 发送账单日期信息统计
     */
    private fun sendDate(billItem: BillItemDataModel) {
        // The 银联 channel sends unionSettlementDate, and the other two send showDate. toString on a
        // null date passes the text "null", and any other channel does nothing.
        when (channelName){
            "微信服务商" -> weChatBusiness?.openBillList(
                    billItem.showDate.toString()
            )
            "银联" -> unionBusiness?.openBillList(
                    billItem.unionSettlementDate.toString()
            )
            "中信账单" -> weChatBusiness?.openBillList(
                billItem.showDate.toString()
            )
        }
    }
}
