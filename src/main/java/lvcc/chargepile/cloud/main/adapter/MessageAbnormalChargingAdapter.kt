/*
 * Binds charging-abnormality warning messages, each showing a fixed title, a sentence built from
 * the device name and order id, a formatted time and an unread marker. Every row depends only on
 * its own ChargeAbnormalEntity.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.ChargeAbnormalEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemMessageAbnormalChargingViewBinding
import unnamed.DateUtils
import unnamed.hideView
import unnamed.showView

/**
 * @Description: 充电异常预警
 */
class MessageAbnormalChargingAdapter :
    BaseRecyclerViewAdapter<ChargeAbnormalEntity, ItemMessageAbnormalChargingViewBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMessageAbnormalChargingViewBinding {
        return ItemMessageAbnormalChargingViewBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemMessageAbnormalChargingViewBinding>,
        entity: ChargeAbnormalEntity?,
        position: Int
    ) {
        holder.binding.apply {
            titleTx.text = "充电异常提醒"
            // A missing device name or order id is left blank instead of being printed as null.
            val itemEntityDesc =
                "您名下的设备${entity?.deviceName ?: ""}存在充电异常订单${entity?.orderId ?: ""}，请及时处理"
            subTitleTx.text = itemEntityDesc
            // inTime is formatted with the same year-month-day time pattern as the invoice notice
            // list.
            inTimeTx.text = DateUtils.formatDateTime(
                entity?.inTime,
                "yyyy年MM月dd日 HH:mm:ss"
            )

            //是否是已读
            if (entity?.status == 0) {
                // A status of 0 shows the marker. Any other status, a null status or a null entity
                // hides it.
                signTx.showView()
            } else {
                signTx.hideView()
            }
        }
    }
}
