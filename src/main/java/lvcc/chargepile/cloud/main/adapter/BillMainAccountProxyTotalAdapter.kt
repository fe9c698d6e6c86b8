/*
 * Binds each MainDatumEntity into a proxy total item with one date view and one amount view,
 * handing both to an optional BillListener. The date comes from clearDate, and type picks which of
 * two amounts fills the single amount view.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.MainDatumEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemBillMainAccountProxyTotalBinding
import unnamed.BillListener

class BillMainAccountProxyTotalAdapter :
    BaseRecyclerViewAdapter<MainDatumEntity, ItemBillMainAccountProxyTotalBinding>() {

    /**
     * While it is null, bindItem sets no text.
     */
    var listener: BillListener? = null
    var type = 1// 1 显示金额，其他显示退款金额
    var showDate = true

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemBillMainAccountProxyTotalBinding =
        ItemBillMainAccountProxyTotalBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
        holder: BaseBindViewHolder<ItemBillMainAccountProxyTotalBinding>,
        entity: MainDatumEntity?,
        position: Int
    ) {
        val binding = holder.binding
        listener?.bindDate(showDate, entity?.clearDate, binding.dateTx)
        // Read at each bind, so changing type reaches only rows bound afterwards unless the list
        // is refreshed.
        if (type == 1) {
            listener?.bindAmount(entity?.amount, binding.amountTx)
        } else {
            listener?.bindAmount(entity?.refundAmount, binding.amountTx)
        }
    }
}
