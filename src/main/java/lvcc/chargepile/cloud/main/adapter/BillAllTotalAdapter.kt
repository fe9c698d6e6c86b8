/*
 * Binds each DatumEntity row of a recycler list into a month bill item by handing its settlement
 * date and three amounts, each with its matching view, to an optional BillListener. bindItem
 * writes no view itself, so all formatting decisions sit in the listener.
 */
package lvcc.chargepile.cloud.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.DatumEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemBillMonthViewBinding
import unnamed.BillListener

class BillAllTotalAdapter : BaseRecyclerViewAdapter<DatumEntity, ItemBillMonthViewBinding>() {

    /**
     * Assign before rows bind; while it is null, every bindItem call changes nothing.
     */
    var listener: BillListener? = null
    /**
     * Passed unchanged to bindDate for every row.
     */
    var showDate = true

    override fun createBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ): ItemBillMonthViewBinding =
            ItemBillMonthViewBinding.inflate(layoutInflater, parent, false)

    @SuppressLint("SetTextI18n")
    override fun bindItem(
            holder: BaseBindViewHolder<ItemBillMonthViewBinding>,
            entity: DatumEntity?,
            position: Int
    ) {
        val binding = holder.binding
        listener?.bindDate(showDate, entity?.settlementDate, binding.dateTx)
        listener?.bindAmount(entity?.chargeAmount, binding.chargeAmountTx)
        listener?.bindAmount(entity?.payAmount, binding.rechargeAmountTx)
        // Amount fills the total view, after chargeAmount and payAmount fill the charge and
        // recharge views.
        listener?.bindAmount(entity?.amount, binding.totalAmountTx)
    }
}
