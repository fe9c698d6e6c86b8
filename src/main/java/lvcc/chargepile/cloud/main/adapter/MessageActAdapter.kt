/*
 * Binds activity-message entities into RecyclerView rows through the shared base adapter.
 * createBinding inflates one item layout per holder, and bindItem fills in the title, the subtitle
 * after stripHtml, the formatted time, the read marker and an optional picture. Every field is
 * written on each bind, so a recycled holder does not show values from its previous row.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.MessageActivityListEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemMessageActViewBinding
import unnamed.DateUtils
import unnamed.DimensionUtils
import unnamed.hideView
import unnamed.loadRoundedCorners
import unnamed.orEmpty
import unnamed.showView
import unnamed.stripHtml

//活动消息
class MessageActAdapter :
    BaseRecyclerViewAdapter<MessageActivityListEntity, ItemMessageActViewBinding>() {

    /**
     * attachToParent is false because the RecyclerView attaches the row itself.
     */
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMessageActViewBinding =
        ItemMessageActViewBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
        holder: BaseBindViewHolder<ItemMessageActViewBinding>,
        entity: MessageActivityListEntity?,
        position: Int
    ) {
        val binding = holder.binding
        binding.titleTx.text = entity?.title.orEmpty()
        binding.subTitleTx.text = stripHtml(entity?.subTitle.orEmpty())
        binding.inTimeTx.text = DateUtils.format(entity?.inTime, "yyyy年MM月dd日 HH:mm:ss")
        // signTx is hidden only when sign is exactly true. A false sign, a null sign or a null
        // entity leaves it visible.
        binding.signTx.visibility = if (entity?.sign == true) View.GONE else View.VISIBLE

        val pictureUrl: String? = entity?.picture

        // A null or empty URL calls hideView instead of loading an image, so only rows that have a
        // URL reach the image loader.
        if (pictureUrl.isNullOrEmpty()) {
            binding.messageImageView.hideView()
        } else {
            binding.messageImageView.showView()
            // Corners use 8dp converted to pixels. The same banner placeholder is used while
            // loading and on error.
            binding.messageImageView.loadRoundedCorners(
                url = entity?.picture,
                cornersWidth = DimensionUtils.dpToPx(8f),
                placeholder = R.mipmap.banner_place_holder,
                errorHolder = R.mipmap.banner_place_holder
            )
        }
    }
}
