/*
 * Holds one banner page's view binding for the adapter and hands its root view to the base holder.
 */
package lvcc.chargepile.cloud.main.widget.banner

import lvcc.chargepile.cloud.banner.base.BaseViewHolder
import lvcc.chargepile.cloud.common.entity.CommunityBannerEntity
import lvcc.chargepile.cloud.main.databinding.ItemCommunityDataViewBinding

class CommunityViewHolder(val binding: ItemCommunityDataViewBinding) :
    BaseViewHolder<CommunityBannerEntity>(binding.root)
