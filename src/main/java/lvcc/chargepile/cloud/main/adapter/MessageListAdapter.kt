/*
 * Binds system notices into list rows with the same item layout as the device-check reminders.
 * Each row shows a formatted time, title, cleaned content, an unread marker, and a line below the
 * last row only.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.SysNotice
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemMessageListBinding
import unnamed.DateUtils
import unnamed.hideView
import unnamed.showView
import unnamed.stripHtml

class MessageListAdapter : BaseRecyclerViewAdapter<SysNotice, ItemMessageListBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMessageListBinding = ItemMessageListBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
        holder: BaseBindViewHolder<ItemMessageListBinding>,
        notice: SysNotice?,
        position: Int
    ) {
        val binding = holder.binding
        binding.txTime.text = DateUtils.formatDate(notice?.inTime, "yyyy年MM月dd日 HH:mm:ss")
        binding.tvTitle.text = notice?.title

        // Deletes the three non-breaking-space entity forms outright after stripHtml, as the
        // reminder adapter does.
        val content = stripHtml(notice?.content.toString())
            .replace("&nbsp;", "")
            .replace("&#160;", "")
            .replace("&#xA0;", "")

        binding.tvDesc.text = content
        // The marker is hidden only when sign is true; false or null leaves it visible.
        if (notice?.sign == true) {
            binding.tvSign.hideView()
        } else {
            binding.tvSign.showView()
        }
        // position is compared with itemCount - 1, so only the final row draws the line.
        binding.vBottomLine.visibility = if (position == itemCount - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
