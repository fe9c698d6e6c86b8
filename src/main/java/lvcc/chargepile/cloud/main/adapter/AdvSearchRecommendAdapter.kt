/*
 * Binds advertisement entries into a numbered recommendation list, where each row shows a rank and
 * the advertisement name.
 */
package lvcc.chargepile.cloud.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemAdvSearchRecommendBinding

class AdvSearchRecommendAdapter :
    BaseRecyclerViewAdapter<AdvertisementManage, ItemAdvSearchRecommendBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemAdvSearchRecommendBinding {
        return ItemAdvSearchRecommendBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseBindViewHolder<ItemAdvSearchRecommendBinding>,
        manage: AdvertisementManage?,
        position: Int
    ) {
        holder.binding.apply {
            // The rank comes from the adapter position plus one, so the row at position 0 shows
            // "1". It follows the row's place in the list rather than any field of the entry.
            tvNumber.text = "${position + 1}"
            // A null entry or a null name shows an empty name.
            tvName.text = manage?.advertisementName ?: ""
        }
    }
}
