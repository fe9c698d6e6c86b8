/*
 * Lists message categories, one row each, with name, icon, latest message preview, time and
 * unread-count badge. bindItem reads the adapter's data list to hide the divider under the last
 * row. clearNoticeCounts sets every item's noticeCount to 0 in place and then redraws all rows, so
 * the next bind hides every badge.
 */
package lvcc.chargepile.cloud.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.NoticeItemInfo
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ItemMessageCenterBinding
import unnamed.ResourceUtils
import unnamed.DateUtils
import unnamed.hideView
import unnamed.showView
import unnamed.stripHtml

class MessageCenterAdapter :
    BaseRecyclerViewAdapter<NoticeItemInfo, ItemMessageCenterBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMessageCenterBinding =
        ItemMessageCenterBinding.inflate(layoutInflater, parent, false)

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseBindViewHolder<ItemMessageCenterBinding>,
        info: NoticeItemInfo?,
        position: Int
    ) {
        val binding = holder.binding
        // With an empty list, lastIndex is -1 and no position matches it.
        if (position == data.lastIndex) {
            binding.itemLineView.hideView()
        } else {
            binding.itemLineView.showView()
        }
        binding.txTitle.text = info?.messageClassName
        // Passes resource id 0 when info or classIcon is null.
        binding.ivItemIcon.setImageResource(info?.classIcon ?: 0)
        // When there is no content, the empty_msg string is shown, the time is cleared and the
        // badge is hidden, whatever noticeCount holds.
        if (info?.content.isNullOrEmpty()) {
            binding.tvMessageTip.hideView()
            binding.txMessageCenterCount.hideView()
            binding.txDesc.text = ResourceUtils.getStringById(R.string.empty_msg)
            binding.tvTime.text = ""
        } else {
            binding.txDesc.text = stripHtml(info?.content.toString())
            binding.tvTime.text = DateUtils.formatDate(info?.inTime, "yyyy年MM月dd日 HH:mm")
            // The badge shows only for counts above zero. For example, 150 shows "99+", 42 shows
            // "42", and 0 or null hides both views.
            if ((info?.noticeCount ?: 0) > 0) {
                if ((info?.noticeCount ?: 0) > 99) {
                    binding.txMessageCenterCount.text = "99+"
                } else {
                    binding.txMessageCenterCount.text = info?.noticeCount.toString()
                }
                binding.tvMessageTip.showView()
                binding.txMessageCenterCount.showView()
            } else {
                binding.tvMessageTip.hideView()
                binding.txMessageCenterCount.hideView()
            }
        }
    }

    /**
     * Items are changed in place before a full refresh, since any row may have been showing a
     * badge.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearNoticeCounts() {
        for (item in data) {
            item.noticeCount = 0
        }
        notifyDataSetChanged()
    }


}
