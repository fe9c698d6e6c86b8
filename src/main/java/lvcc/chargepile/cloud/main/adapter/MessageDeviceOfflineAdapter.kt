/*
 * Binds device offline and online notices into list rows. bindItem maps noticeType to a fixed
 * title and start icon, then fills the description, the time and an unread marker driven by
 * status. Every write sits inside entity?.let, so a null entity leaves the holder's views as they
 * were.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.DeviceOfflineEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemMessageDeviceOfflineViewBinding
import unnamed.DateUtils
import unnamed.hideView
import unnamed.setDrawablesRelative
import unnamed.showView

//设备离线
class MessageDeviceOfflineAdapter :
    BaseRecyclerViewAdapter<DeviceOfflineEntity, ItemMessageDeviceOfflineViewBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMessageDeviceOfflineViewBinding =
        ItemMessageDeviceOfflineViewBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
        holder: BaseBindViewHolder<ItemMessageDeviceOfflineViewBinding>,
        entity: DeviceOfflineEntity?,
        position: Int
    ) {
        entity?.let {
            val binding = holder.binding
            // Type 0 is an urgent long-offline alarm, 1 means the device is back online, and 2 is
            // an ordinary offline notice. Any other or null type gets a generic device-notice
            // title. Only type 1 uses the online icon.
            when (it.noticeType) {
                0 -> {
                    binding.titleTx.text = "【紧急告警】设备长时间离线！"
                    binding.titleTx.setDrawablesRelative(start = R.mipmap.icon_message_device_offline)
                }

                1 -> {
                    binding.titleTx.text = "设备恢复上线"
                    binding.titleTx.setDrawablesRelative(start = R.mipmap.icon_message_device_online)
                }

                2 -> {
                    binding.titleTx.text = "设备离线通知"
                    binding.titleTx.setDrawablesRelative(start = R.mipmap.icon_message_device_offline)
                }

                else -> {
                    binding.titleTx.text = "设备通知"
                    binding.titleTx.setDrawablesRelative(start = R.mipmap.icon_message_device_offline)
                }
            }

            // A null description becomes an empty string, so a recycled row does not keep the old
            // text.
            binding.subTitleTx.text = it.noticeDescription ?: ""
            binding.inTimeTx.text =
                DateUtils.formatDateTime(it.inTime, "yyyy年MM月dd日 HH:mm:ss")
            // The marker shows only for status 0. A null status or any other value hides it.
            if (it.status == 0) {
                binding.signTx.showView()
            } else {
                binding.signTx.hideView()
            }
        }
    }
}
