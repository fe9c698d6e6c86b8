/*
 * Binds each to-do task into a row with its title, subtitle run through stripHtml, formatted time
 * and an optional picture, and passes taps on the handle button to a listener the owning screen
 * assigns.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.ToDoTaskEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemMessageToDoViewBinding
import unnamed.DateUtils
import unnamed.loadUrl
import unnamed.stripHtml
import unnamed.orEmpty
import unnamed.hideView
import unnamed.setOnSafeClickListener
import unnamed.showView

class MessageToDoAdapter : BaseRecyclerViewAdapter<ToDoTaskEntity, ItemMessageToDoViewBinding>() {

    /**
     * Read only when the button is tapped, so it may be assigned after data is bound. While it is
     * null, taps do nothing.
     */
    var clickListener: ((ToDoTaskEntity?) -> Unit)? = null

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMessageToDoViewBinding {
        return ItemMessageToDoViewBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemMessageToDoViewBinding>,
        item: ToDoTaskEntity?,
        position: Int
    ) {
        holder.binding.titleTx.text = item?.title.orEmpty()
        holder.binding.subTitleTx.text = stripHtml(item?.subTitle.orEmpty())
        // The pattern puts year, month and day with their Chinese unit characters, then 24-hour
        // time with seconds.
        holder.binding.inTimeTx.text = DateUtils.formatDate(item?.inTime, "yyyy年MM月dd日 HH:mm:ss")

        // A null or empty URL hides the image. The show branch undoes that for a recycled row that
        // had hidden it.
        if (item?.picture.isNullOrEmpty()) {
            holder.binding.messageImageView.hideView()
        } else {
            holder.binding.messageImageView.showView()
            // The same placeholder covers both the loading state and a failed load.
            holder.binding.messageImageView.loadUrl(
                item?.picture,
                placeholder = R.mipmap.banner_place_holder,
                errorHolder = R.mipmap.banner_place_holder
            )
        }

        // Each bind installs a new handler that captures this row's item, so a reused row reports
        // its current task.
        holder.binding.tvGoHandle.setOnSafeClickListener {
            clickListener?.invoke(item)
        }
    }
}
