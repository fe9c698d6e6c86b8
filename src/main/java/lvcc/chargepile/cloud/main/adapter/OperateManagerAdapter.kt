/*
 * Shows each advertisement as a banner image whose requested width is the screen width minus a 24
 * dp margin.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemOperateCenterManagerListBinding
import unnamed.AppActivityStack
import unnamed.DimensionUtils
import unnamed.loadWithSize

class OperateManagerAdapter : BaseRecyclerViewAdapter<AdvertisementManage, ItemOperateCenterManagerListBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemOperateCenterManagerListBinding {
        return ItemOperateCenterManagerListBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemOperateCenterManagerListBinding>,
        item: AdvertisementManage?,
        position: Int
    ) {
        holder.binding.apply {
            // A load happens only when the image URL is non-empty.
            if(!item?.advertisementImg.isNullOrEmpty()){
                // The width is recomputed on every bind. For example, 1080 px minus 24 dp (72 px
                // at 3 px per dp) gives 1008 px. Loading and failure share the banner placeholder.
                ivOperateCenterManager.loadWithSize(item?.advertisementImg,
                    AppActivityStack.getScreenWidthPx()- DimensionUtils.dpToPx(24F),
                    placeholder = R.mipmap.banner_place_holder, errorHolder = R.mipmap.banner_place_holder)
            }
        }
    }
}
