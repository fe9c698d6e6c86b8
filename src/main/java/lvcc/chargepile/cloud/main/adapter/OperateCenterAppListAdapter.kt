/*
 * Renders each advertisement as a row holding only its image, loaded from the entity's URL without
 * corner rounding or a target size.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemOperateCenterAppListBinding
import unnamed.loadUrl

class OperateCenterAppListAdapter :
    BaseRecyclerViewAdapter<AdvertisementManage, ItemOperateCenterAppListBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemOperateCenterAppListBinding {
        return ItemOperateCenterAppListBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemOperateCenterAppListBinding>,
        item: AdvertisementManage?,
        position: Int
    ) {
        holder.binding.apply {
            // The load is skipped for a null or empty URL, and no other branch touches the view.
            if(!item?.advertisementImg.isNullOrEmpty()){
                // Both loading and failure show the common module's place_holder mipmap.
                advImageView.loadUrl(item?.advertisementImg, placeholder = R.mipmap.place_holder, errorHolder = R.mipmap.place_holder)
            }
        }
    }

}
