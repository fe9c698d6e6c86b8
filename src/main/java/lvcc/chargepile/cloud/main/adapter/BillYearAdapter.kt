/*
 * Supplies year items for a recycler list whose entries are plain Strings, inflating one
 * ItemBillYearViewBinding per row.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemBillYearViewBinding

class BillYearAdapter : BaseRecyclerViewAdapter<String, ItemBillYearViewBinding>() {

    /**
     * attachToParent is false because the RecyclerView attaches each row view itself.
     */
    override fun createBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ): ItemBillYearViewBinding =
            ItemBillYearViewBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
            holder: BaseBindViewHolder<ItemBillYearViewBinding>,
            entity: String?,
            position: Int
    ) {
        val binding = holder.binding
    }

}
