/*
 * Binds each MainDatumEntity to one row of a bill earnings list, choosing the title, headline
 * amount, date field and breakdown cards from the adapter's mode and earningsType. BillHelper does
 * the work inside each row: it formats dates and amounts, reports whether rows are expanded, and
 * receives detail clicks. Until setBillHelper is called, bindItem writes nothing into a row.
 * setBillHelper, setMode and setType only change what a row shows the next time that row is bound.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.MainDatumEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemBillMainAccountEarningsBinding
import unnamed.BillBusinessType
import unnamed.BillHelper
import unnamed.DimensionUtils
import unnamed.ResourceUtils
import unnamed.gone
import unnamed.setMargins
import unnamed.setOnSafeClickListener
import unnamed.visible

class BillMainAccountEarningsAdapter :
    BaseRecyclerViewAdapter<MainDatumEntity, ItemBillMainAccountEarningsBinding>() {
    /**
     * Nullable. While it is null, bindItem leaves every row exactly as the recycled view last
     * showed it.
     */
    private var billHelper: BillHelper? = null
    /**
     * Used only in MODE_ALL, to pick which breakdown cards appear. The default shows only the
     * charge card.
     */
    private var earningsType: BillBusinessType = BillBusinessType.USER_BUSINESS_CHARGE

    /**
     * Holds one of the MODE_* constants. Only setMode writes it, always with a non-null Int. Any
     * value outside 0..2 just hides the detail area.
     */
    private var mode: Int? = 0

    fun setBillHelper(billHelper: BillHelper) {
        this.billHelper = billHelper
    }

    fun getMode(): Int? {
        return mode
    }

    /**
     * attachToParent is false because RecyclerView adds the item view to the parent itself.
     */
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemBillMainAccountEarningsBinding {
        return ItemBillMainAccountEarningsBinding.inflate(layoutInflater, parent, false)
    }

    fun setType(type: BillBusinessType) {
        earningsType = type
    }

    /**
     * A null item skips binding entirely, so the row keeps its previous content.
     */
    override fun bindItem(
        holder: BaseBindViewHolder<ItemBillMainAccountEarningsBinding>,
        item: MainDatumEntity?,
        position: Int
    ) {
        item?.let { data ->
            with(holder.binding) {
                billHelper?.also {
                    // The expanded flag is read once per bind and passed to setDate. How it
                    // changes the date text is decided inside BillHelper.
                    val expanded = it.isExpanded()
                    when (mode) {
                        MODE_ALL -> {
                            llItemDetail.visible()
                            // Only MODE_ALL uses settlementDate. The other two modes show
                            // clearDate.
                            it.setDate(expanded, data.settlementDate, dateTx)

                            tvTotalRevenueTitle.text =
                                ResourceUtils.getStringById(R.string.str_total_revenue_with_unit)
                            // The trailing true is passed only for the headline total. The
                            // breakdown amounts use setAmount's default.
                            it.setAmount(data.amount, totalAmountTx, true)
                            // Resets the wash card's top margin to 0 on every bind. A recycled row
                            // may still carry the 10dp margin from the charge-plus-wash case.
                            washCard.setMargins(topMargin = DimensionUtils.dpToPx(0F))
                            // The else branch changes no card visibility, so an unlisted type
                            // keeps whatever cards the recycled view had.
                            when (earningsType) {
                                BillBusinessType.USER_BUSINESS_CHARGE -> {
                                    chargeCard.visible()
                                    washCard.gone()

                                    it.setAmount(data.chargeAmount, tvChargeAmount)
                                    it.setAmount(data.payAmount, tvRechargeAmount)
                                    it.setAmount(data.otherAmount, tvOtherAmount)
                                    it.setAmount(data.chargeCardAmount, tvChargeCardAmount)
                                    it.setAmount(data.chargeCardRefundAmount, tvChargeCardRefund)
                                    it.setAmount(
                                        data.payAccountRechargeAmount,
                                        tvAccountRecharge
                                    )
                                    it.setAmount(data.platformAmount, tvChargePlatformAmount)


                                }
                                BillBusinessType.USER_BUSINESS_WASH -> {
                                    chargeCard.gone()
                                    washCard.visible()

                                    // In the wash-only case, payAmount fills the wash recharge
                                    // field instead of the charge card's recharge field.
                                    it.setAmount(data.payAmount, tvWashRecharge)
                                    it.setAmount(data.carWasherAmount, tvWashAmount)
                                    it.setAmount(data.washerCardAmount, tvWashCardAmount)
                                    it.setAmount(data.washerCardRefundAmount, tvWashCardRefund)
                                }
                                BillBusinessType.USER_BUSINESS_CHARGE_WASH -> {
                                    chargeCard.visible()
                                    washCard.visible()
                                    // Both cards are shown stacked, and the 10dp top margin
                                    // separates the wash card from the charge card above it.
                                    washCard.setMargins(topMargin = DimensionUtils.dpToPx(10F))

                                    it.setAmount(data.chargeAmount, tvChargeAmount)
                                    it.setAmount(data.payAmount, tvRechargeAmount)
                                    it.setAmount(data.otherAmount, tvOtherAmount)
                                    it.setAmount(data.chargeCardAmount, tvChargeCardAmount)
                                    it.setAmount(data.chargeCardRefundAmount, tvChargeCardRefund)
                                    it.setAmount(
                                        data.payAccountRechargeAmount,
                                        tvAccountRecharge
                                    )
                                    it.setAmount(data.platformAmount, tvChargePlatformAmount)

                                    it.setAmount(data.carWasherAmount, tvWashAmount)
                                    // Here payAmount is written to both tvRechargeAmount and
                                    // tvWashRecharge, so the same value appears in each card.
                                    it.setAmount(data.payAmount, tvWashRecharge)
                                    it.setAmount(data.washerCardAmount, tvWashCardAmount)
                                    it.setAmount(data.washerCardRefundAmount, tvWashCardRefund)
                                }

                                else -> {}
                            }
                            // On click, the listener reports payAmount, the mode as a string (for
                            // example "0"), and the settlement date's string form. It reads
                            // billHelper at click time, so the helper set at that moment receives
                            // the call.
                            llItemTop.setOnSafeClickListener {
                                billHelper?.onDetailClick(
                                    data.payAmount,
                                    mode.toString(),
                                    data.settlementDate.toString()
                                )
                            }
                        }

                        // Revenue mode hides the breakdown area and shows amount under a fixed
                        // literal title instead of a string resource.
                        MODE_BASE_REVENUE -> {
                            llItemDetail.gone()
                            it.setDate(expanded, data.clearDate, dateTx)
                            tvTotalRevenueTitle.text = "代收收益(元)"
                            it.setAmount(data.amount, totalAmountTx, true)
                            llItemTop.setOnSafeClickListener {
                                billHelper?.onDetailClick(
                                    data.payAmount,
                                    mode.toString(),
                                    data.clearDate.toString()
                                )
                            }
                        }

                        // Refund mode shows refundAmount as the headline. Its click still reports
                        // payAmount, like the other modes.
                        MODE_BASE_REFUND -> {

                            llItemDetail.gone()
                            it.setDate(expanded, data.clearDate, dateTx)
                            tvTotalRevenueTitle.text = "退款支出(元)"
                            it.setAmount(data.refundAmount, totalAmountTx, true)
                            llItemTop.setOnSafeClickListener {
                                billHelper?.onDetailClick(
                                    data.payAmount,
                                    mode.toString(),
                                    data.clearDate.toString()
                                )
                            }
                        }

                        else -> llItemDetail.gone()
                    }
                }
            }
        }
    }

    /**
     * Takes effect for each row only when that row is next bound.
     */
    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * These values are compared against mode in bindItem and sent as text via mode.toString() in
     * detail clicks.
     */
    companion object {
        const val MODE_ALL = 0
        const val MODE_BASE_REVENUE = 1
        const val MODE_BASE_REFUND = 2
    }
}
