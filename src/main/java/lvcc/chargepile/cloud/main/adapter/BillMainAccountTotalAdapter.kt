/*
 * Binds each MainDatumEntity into a main account total item: its settlementDate and four amounts
 * go, each with its view, to an optional BillListener. The overall amount goes through
 * bindAmountBold with true, while the charge, recharge (payAmount) and other amounts use plain
 * bindAmount.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.MainDatumEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemBillMainAccountTotalBinding
import unnamed.BillListener

class BillMainAccountTotalAdapter :
        BaseRecyclerViewAdapter<MainDatumEntity, ItemBillMainAccountTotalBinding>() {

    /**
     * This is the only route by which rows get text; a null listener leaves every view untouched.
     */
    var listener: BillListener? = null

    /**
     * Forwarded unchanged to bindDate for every row.
     */
    var showDate = true

    override fun createBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ): ItemBillMainAccountTotalBinding =
            ItemBillMainAccountTotalBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
            holder: BaseBindViewHolder<ItemBillMainAccountTotalBinding>,
            entity: MainDatumEntity?,
            position: Int
    ) {
        val binding = holder.binding
        listener?.bindDate(showDate, entity?.settlementDate, binding.dateTx)
        listener?.bindAmountBold(entity?.amount, binding.totalAllTx, true)
        listener?.bindAmount(entity?.chargeAmount, binding.chargeTotalTx)
        listener?.bindAmount(entity?.payAmount, binding.rechargeTotalTx)
        listener?.bindAmount(entity?.otherAmount, binding.otherTotalTx)
    }

}
