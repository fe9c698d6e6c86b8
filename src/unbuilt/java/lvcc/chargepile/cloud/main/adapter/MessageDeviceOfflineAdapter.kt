package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.DeviceOfflineEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemMessageDeviceOfflineViewBinding
import unnamed.formatDateTime
import unnamed.hideView
import unnamed.setDrawableLeft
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

    override fun onBindViewHolder(
        holder: BaseBindViewHolder<ItemMessageDeviceOfflineViewBinding>,
        entity: DeviceOfflineEntity?,
        position: Int
    ) {
        // A null entity leaves the holder untouched, so a recycled row keeps its earlier content.
        entity?.let {
            val binding = holder.binding
            // Types 0 and 2 share the offline icon, and any unknown type falls back to a generic
            // title with that icon.
            when (it.noticeType) {
                0 -> {
                    binding.titleText.text = "【紧急告警】设备长时间离线！"
                    binding.titleText.setDrawableLeft(R.mipmap.icon_message_device_offline)
                }

                1 -> {
                    binding.titleText.text = "设备恢复上线"
                    binding.titleText.setDrawableLeft(R.mipmap.icon_message_device_online)
                }

                2 -> {
                    binding.titleText.text = "设备离线通知"
                    binding.titleText.setDrawableLeft(R.mipmap.icon_message_device_offline)
                }

                else -> {
                    binding.titleText.text = "设备通知"
                    binding.titleText.setDrawableLeft(R.mipmap.icon_message_device_offline)
                }
            }

            binding.subTitleText.text = it.noticeDescription ?: ""
            binding.inTimeText.text =
                it.inTime.formatDateTime("yyyy年MM月dd日 HH:mm:ss")
            // Only status 0 shows the badge; any other value, including other non-zero codes,
            // hides it.
            if (it.status == 0) {
                binding.signTx.showView()
            } else {
                binding.signTx.hideView()
            }
        }
    }
}
