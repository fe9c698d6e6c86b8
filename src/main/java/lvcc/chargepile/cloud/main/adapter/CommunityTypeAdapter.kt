/*
 * Styles one type label per entry. The row whose position equals selectedPosition gets the
 * selected background and white text. Every other row gets the default background and the
 * color_515A66 text color.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.CommunityTypeEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ItemCommunityTypeViewBinding
import unnamed.ResourceUtils

class CommunityTypeAdapter : BaseRecyclerViewAdapter<CommunityTypeEntity, ItemCommunityTypeViewBinding>() {

    /**
     * Starts with the first item selected. Assigning it refreshes nothing by itself; styles change
     * only when rows are rebound, for example after a notify call.
     */
    var selectedPosition = 0

    override fun bindItem(
        holder: BaseBindViewHolder<ItemCommunityTypeViewBinding>,
        typeEntity: CommunityTypeEntity?,
        position: Int
    ) {
        with(holder.binding){
            if(selectedPosition == position){
                label.setBackgroundResource(R.drawable.item_community_type_selected)
                label.setTextColor(ResourceUtils.getColor(lvcc.chargepile.cloud.common.R.color.white))
            }else{
                label.setBackgroundResource(R.drawable.item_community_type_bg)
                label.setTextColor(ResourceUtils.getColor(R.color.color_515A66))
            }
            // A null entity sets the label text to null.
            label.text = typeEntity?.typeName
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCommunityTypeViewBinding {
        return ItemCommunityTypeViewBinding.inflate(layoutInflater, parent, false)
    }


}
