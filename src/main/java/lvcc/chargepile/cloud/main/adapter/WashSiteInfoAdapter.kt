/*
 * Shows site rows from WashSiteInfo with name, address and device counts, and can mark the end of
 * the list with a "no more data" line on the last row. Setting showNoMore rebinds all rows so the
 * line updates at once.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.WashSiteInfo
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.AdapterWashSiteInfoBinding
import unnamed.hide
import unnamed.show

// 站点信息适配器
class WashSiteInfoAdapter : BaseRecyclerViewAdapter<WashSiteInfo, AdapterWashSiteInfoBinding>() {

    var showNoMore = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AdapterWashSiteInfoBinding {
        return AdapterWashSiteInfoBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterWashSiteInfoBinding>,
        info: WashSiteInfo?,
        position: Int
    ) {
        holder.binding.apply {
            // A null info leaves these texts as a recycled row had them; only the footer below is
            // still updated.
            info?.let {
                tvEstateTitle.text = it.name
                tvEstateAddress.text = it.address
                tvDeviceTotalQty.text = it.deviceCount.toString()
                tvDeviceOnlineQty.text = it.onlineCount.toString()
                tvDeviceOfflineQty.text = it.offCount.toString()
            }
            // 为最后一个 Item 时显示 "没有更多数据"
            if (showNoMore && position == itemCount - 1) {
                // With showNoMore true and 8 rows, only position 7 shows noMoreDataTx; every other
                // row hides it so recycled rows are reset.
                noMoreDataTx.show()
            } else {
                noMoreDataTx.hide()
            }
        }
    }
}
