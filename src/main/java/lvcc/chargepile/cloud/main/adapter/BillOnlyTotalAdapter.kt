/*
 * Binds each DatumEntity into a single-total item that shows only the charge amount under a title
 * read from resources. The date and amount go through an optional BillListener, while the title is
 * set directly.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.DatumEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ItemBillMonthOnlyTotalBinding
import unnamed.BillListener
import unnamed.ResourceUtils

class BillOnlyTotalAdapter : BaseRecyclerViewAdapter<DatumEntity, ItemBillMonthOnlyTotalBinding>() {

    var listener: BillListener? = null
    var showDate = true

    override fun createBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ): ItemBillMonthOnlyTotalBinding =
            ItemBillMonthOnlyTotalBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
            holder: BaseBindViewHolder<ItemBillMonthOnlyTotalBinding>,
            entity: DatumEntity?,
            position: Int
    ) {
        val binding = holder.binding
        listener?.bindDate(showDate, entity?.settlementDate, binding.dateTx)
        // Set on every bind, even with no listener, so the title is filled whatever the listener
        // state.
        binding.titleTx.text = ResourceUtils.getStringById(R.string.charge_amount)
        // Only chargeAmount is bound here; the entity's payAmount and amount are not shown by this
        // adapter.
        listener?.bindAmountBold(entity?.chargeAmount, binding.amountTx, true)
    }
}
