/*
 * Renders wash-order message rows from MessageListOrderEntity: bindItem passes the text fields
 * through orDashes(), formats createTime with DateUtils, colors the priority text and toggles
 * signText. Each field is written on every bind, including for a null entity.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ItemWashMessageOrderViewBinding
import unnamed.DateUtils
import unnamed.orDashes
import unnamed.setTextColorByCondition
import unnamed.setViewVisible

class WashMessageOrderAdapter :
    BaseRecyclerViewAdapter<MessageListOrderEntity, ItemWashMessageOrderViewBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemWashMessageOrderViewBinding {
        return ItemWashMessageOrderViewBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemWashMessageOrderViewBinding>,
        entity: MessageListOrderEntity?,
        position: Int
    ) {
        holder.binding.apply {
            orderTitleText.text = entity?.faultValueName.orDashes()
            siteNameText.text = entity?.estate.orDashes()
            deviceNameText.text = entity?.device.orDashes()
            levelText.text = entity?.priorityName.orDashes()
            orderNoText.text = entity?.orderId.orDashes()
            inTimeText.text = DateUtils.format(
                entity?.createTime, "yyyy年MM月dd日 HH:mm:ss"
            )

            // The condition holds only when priority equals the string "2"; a null entity or null
            // priority gives false, passing color_ff4040 and color_ff303133 as the two choices.
            levelText.setTextColorByCondition(
                entity?.priority == "2", R.color.color_ff4040, R.color.color_ff303133
            )

            // sign != true is true for both false and null, so signText is passed as visible
            // unless sign is exactly true.
            setViewVisible(signText, entity?.sign != true)
        }
    }

}
