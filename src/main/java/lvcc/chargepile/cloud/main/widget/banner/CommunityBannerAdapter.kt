/*
 * Fills each banner page with three count tiles (total, online and offline) from the entity's qty
 * and title pairs 1 to 3. Tile clicks are forwarded to clickListener. The device count type is
 * passed only for the first page; other pages pass null along with their position and entity.
 */
package lvcc.chargepile.cloud.main.widget.banner

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.banner.base.BaseBannerAdapter
import lvcc.chargepile.cloud.common.entity.CommunityBannerEntity
import lvcc.chargepile.cloud.main.databinding.ItemCommunityDataViewBinding
import unnamed.DeviceCountType
import unnamed.setOnSafeClickListener

class CommunityBannerAdapter :
    BaseBannerAdapter<CommunityBannerEntity, CommunityViewHolder>() {

    var clickListener: ((DeviceCountType?, Int, CommunityBannerEntity) -> Unit)? = null

    @SuppressLint("CutPasteId")
    override fun bindData(
        holder: CommunityViewHolder,
        data: CommunityBannerEntity,
        position: Int,
        pageSize: Int
    ) {
        holder.binding.tvDeviceTotalQty.text = data.qty1
        holder.binding.tvDeviceTotalQtyTi.text = data.title1
        holder.binding.rlDeviceTotal.setOnSafeClickListener {
            // takeIf yields the type only when position is 0. A click on the online tile of page 1
            // calls the listener with (null, 1, data).
            clickListener?.invoke(
                DeviceCountType.DEVICE_TOTAL.takeIf { position == 0 },
                position,
                data
            )
        }

        holder.binding.tvDeviceOnlineQty.text = data.qty2
        holder.binding.tvDeviceOnlineQtyTi.text = data.title2
        holder.binding.rlDeviceOnline.setOnSafeClickListener {
            clickListener?.invoke(
                DeviceCountType.DEVICE_ONLINE.takeIf { position == 0 },
                position,
                data
            )
        }

        holder.binding.tvDeviceOfflineQty.text = data.qty3
        holder.binding.tvDeviceOfflineQtyTi.text = data.title3
        holder.binding.rlDeviceOffline.setOnSafeClickListener {
            clickListener?.invoke(
                DeviceCountType.DEVICE_OFFLINE.takeIf { position == 0 },
                position,
                data
            )
        }
    }


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CommunityViewHolder {
        // Inflating without a parent drops the root's layout params from the layout file.
        // Match-parent params are set here so the page fills the pager.
        val bind = ItemCommunityDataViewBinding.inflate(LayoutInflater.from(parent.context))
        bind.root.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return CommunityViewHolder(bind)
    }

}
