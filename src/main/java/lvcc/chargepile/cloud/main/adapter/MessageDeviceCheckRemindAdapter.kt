/*
 * Binds device-check reminder items into list rows using the general message item layout. Each row
 * shows a time, a title with a start icon, cleaned reminder text, an unread marker and a bottom
 * line.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.MessageRemindItem
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemMessageListBinding
import unnamed.DateUtils
import unnamed.hideView
import unnamed.setDrawablesRelative
import unnamed.showView
import unnamed.stripHtml

//设备检查提醒
class MessageDeviceCheckRemindAdapter :
    BaseRecyclerViewAdapter<MessageRemindItem, ItemMessageListBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMessageListBinding = ItemMessageListBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
        holder: BaseBindViewHolder<ItemMessageListBinding>,
        item: MessageRemindItem?,
        position: Int
    ) {
        val binding = holder.binding
        binding.txTime.text = DateUtils.format(item?.pushDateTime, "yyyy年MM月dd日 HH:mm:ss")
        binding.tvTitle.text = item?.mainTitle
        // messageResId sets the start drawable. -1 is passed when the item or the id is null.
        binding.tvTitle.setDrawablesRelative(start = item?.messageResId ?: -1)

        // After stripHtml, non-breaking-space entities in named, decimal and hex form are deleted
        // rather than turned into spaces, so the words on either side join.
        val content =  stripHtml(item?.remindContent.toString())
            .replace("&nbsp;", "")
            .replace("&#160;", "")
            .replace("&#xA0;", "")

        binding.tvDesc.text = content
        // The marker shows unless isRead is true, so a null value counts as unread.
        if (item?.isRead == true) {
            binding.tvSign.hideView()
        } else {
            binding.tvSign.showView()
        }
        // The line shows only under the final row; with five items, only position 4 shows it.
        binding.vBottomLine.visibility = if (position == itemCount - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
