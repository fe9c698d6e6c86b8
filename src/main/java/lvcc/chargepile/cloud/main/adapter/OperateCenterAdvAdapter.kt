/*
 * Shows each advertisement as a rounded-corner image in a list row. Only the image URL is read
 * from the entity.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemOperateCenterAdBinding
import unnamed.DimensionUtils
import unnamed.loadRoundedCorners

class OperateCenterAdvAdapter : BaseRecyclerViewAdapter<AdvertisementManage, ItemOperateCenterAdBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemOperateCenterAdBinding {
        return ItemOperateCenterAdBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemOperateCenterAdBinding>,
        item: AdvertisementManage?,
        position: Int
    ) {
        holder.binding.apply {
            // No load is started when the image URL is null or empty.
            if(!item?.advertisementImg.isNullOrEmpty()){
                // The corner radius is 5 dp converted to pixels, for example 15 px at 3 px per dp.
                // Loading and failure share one placeholder.
                ivImage.loadRoundedCorners(item?.advertisementImg, cornersWidth = DimensionUtils.dpToPx(5F), placeholder = R.mipmap.place_holder, errorHolder = R.mipmap.place_holder)
            }
        }
    }
}
