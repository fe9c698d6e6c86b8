/*
 * Binds each release-note entity into a list row with its time, title, cleaned description, an
 * optional sign marker and a bottom divider shown only on the last row.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.SysReleaseNoteEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemMessageSysReleaseListBinding
import unnamed.stripHtml
import unnamed.hideView
import unnamed.showView

/**
 * 描述：发布说明
 */
class MessageSysReleaseAdapter :
    BaseRecyclerViewAdapter<SysReleaseNoteEntity, ItemMessageSysReleaseListBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMessageSysReleaseListBinding {
        return ItemMessageSysReleaseListBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemMessageSysReleaseListBinding>,
        entity: SysReleaseNoteEntity?,
        position: Int
    ) {
        holder.binding.apply {
            // A null entity or null release time shows an empty string.
            txTime.text = entity?.releaseTime.orEmpty()
            tvTitle.text = entity?.title

            // After stripHtml runs, all three spellings of the non-breaking-space entity are
            // deleted rather than turned into spaces, so none of them appears as literal text.
            val content = stripHtml(entity?.content.toString())
                .replace("&nbsp;", "")
                .replace("&#160;", "")
                .replace("&#xA0;", "")
            tvDesc.text = content

            // Only an explicit true shows the marker. False or a null entity hides it, and both
            // branches run so a recycled row never keeps its old state.
            if (entity?.sign == true) {
                tvSign.showView()
            } else {
                tvSign.hideView()
            }

            // itemCount is read at bind time. With 5 items, only position 4 shows the line and
            // positions 0–3 set it to GONE.
            vBottomLine.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
        }
    }
}
