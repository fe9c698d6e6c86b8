/*
 * Binds invoice review notices, each with its message text, its received time and a marker whose
 * visibility depends on the sign flag. Every row is bound only from its own
 * InvoiceNoticeListEntity, with no state shared between rows.
 */
package lvcc.chargepile.cloud.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.InvoiceNoticeListEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemInvoiceNoticeListBinding
import unnamed.DateUtils

/**
 * 发票审核状态通知列表
 */
class InvoiceNoticeListAdapter :
    BaseRecyclerViewAdapter<InvoiceNoticeListEntity, ItemInvoiceNoticeListBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemInvoiceNoticeListBinding {
        return ItemInvoiceNoticeListBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseBindViewHolder<ItemInvoiceNoticeListBinding>,
        item: InvoiceNoticeListEntity?,
        position: Int
    ) {
        holder.binding.apply {
            contentTx.text = "${item?.content}"
            // The time string is reformatted as year, month and day with Chinese date markers,
            // followed by hours:minutes:seconds.
            inTimeTx.text = DateUtils.formatDate(
                dateTimeStr = item?.inTime,
                format = "yyyy年MM月dd日 HH:mm:ss"
            )
            // The marker is hidden only when sign is exactly true. False, null or a null item all
            // leave it visible.
            signTx.visibility = if (item?.sign == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
