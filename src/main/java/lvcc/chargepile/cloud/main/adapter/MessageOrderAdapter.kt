/*
 * Binds work-order messages into list rows. Each text field falls back through orDashes, the
 * creation time is formatted, the priority text is coloured by priority, and the unread marker
 * follows sign.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ItemMessageOrderViewBinding
import unnamed.DateUtils
import unnamed.orDashes
import unnamed.setTextColorByCondition
import unnamed.setViewVisible

//工单
class MessageOrderAdapter :
    BaseRecyclerViewAdapter<MessageListOrderEntity, ItemMessageOrderViewBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMessageOrderViewBinding =
        ItemMessageOrderViewBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
        holder: BaseBindViewHolder<ItemMessageOrderViewBinding>,
        entity: MessageListOrderEntity?,
        position: Int
    ) {
        val binding = holder.binding
        // Every nullable text field goes through orDashes, including when the whole entity is
        // null.
        binding.orderTitleTx.text = entity?.faultValueName.orDashes()
        binding.communityNameTx.text = entity?.estate.orDashes()
        binding.deviceNameTx.text = entity?.device.orDashes()
        binding.levelTx.text = entity?.priorityName.orDashes()
        binding.userTx.text = entity?.repairerName.orDashes()
        binding.orderNoTx.text = entity?.orderId.orDashes()
        binding.inTimeTx.text = DateUtils.format(entity?.createTime, "yyyy年MM月dd日 HH:mm:ss")

        // priority is compared with the string "2". Only that value gets color_ff4040, and any
        // other or null value gets color_ff303133. One of the two colours is set on every bind, so
        // a recycled row never keeps the previous colour.
        binding.levelTx.setTextColorByCondition(
            condition = entity?.priority == "2",
            trueColorRes = R.color.color_ff4040,
            falseColorRes = R.color.color_ff303133
        )

        // The marker is visible when sign is false or null and hidden only when it is true.
        setViewVisible(binding.signTx, entity?.sign != true)
    }
}
