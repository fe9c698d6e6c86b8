/*
 * Lists notice attachments, splitting each file name into a base part and an extension that are
 * shown in separate text views.
 */
package lvcc.chargepile.cloud.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import lvcc.chargepile.cloud.common.databinding.ItemNoticeFileViewBinding
import lvcc.chargepile.cloud.common.entity.AnnexVo
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter

class NoticeFileAdapter : BaseRecyclerViewAdapter<AnnexVo, ItemNoticeFileViewBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemNoticeFileViewBinding {
        return ItemNoticeFileViewBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<ItemNoticeFileViewBinding>, vo: AnnexVo?, position: Int) {
        with(holder.binding) {
            // A null item or a null name becomes an empty string, which falls into the no-dot
            // branch, so both views are cleared.
            val name = vo?.name.orEmpty()

            // The split uses the last dot, so the base keeps that dot. For example,
            // "report.v2.pdf" shows "report.v2." and "pdf", and "a." gives an empty suffix.
            if (name.contains(".")) {
                tvName.text = name.substring(0, name.lastIndexOf(".") + 1)
                tvNameSuffix.text = name.substring(name.lastIndexOf(".") + 1, name.length)
            } else {
                tvName.text = vo?.name.orEmpty()
                tvNameSuffix.text = ""
            }
        }
    }

}
