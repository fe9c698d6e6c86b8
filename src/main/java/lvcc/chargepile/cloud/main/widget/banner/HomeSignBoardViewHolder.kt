/*
 * Binds one banner page through ItemHomeDataViewBinding. It has three nullable slots, null here,
 * in which other code can store the page's operating data, position and yesterday version.
 */
package lvcc.chargepile.cloud.main.widget.banner

import lvcc.chargepile.cloud.banner.base.BaseViewHolder
import lvcc.chargepile.cloud.common.entity.HomeOperatingData
import lvcc.chargepile.cloud.common.entity.HomeSignBoardEntity
import lvcc.chargepile.cloud.main.databinding.ItemHomeDataViewBinding

class HomeSignBoardViewHolder(val binding: ItemHomeDataViewBinding) :
    BaseViewHolder<HomeSignBoardEntity>(binding.root) {
    var operatingData: HomeOperatingData? = null
    var position: Int? = null
    var yesterdayVersion: Int? = null
}
