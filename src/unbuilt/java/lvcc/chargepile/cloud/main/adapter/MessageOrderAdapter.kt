package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ItemMessageOrderViewBinding
import unnamed.format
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

    override fun onBindViewHolder(
        holder: BaseBindViewHolder<ItemMessageOrderViewBinding>,
        entity: MessageListOrderEntity?,
        position: Int
    ) {
        val binding = holder.binding
        // Every text field falls back through orDashes, so missing values show a placeholder
        // instead of leftovers from a recycled row.
        binding.faultValueText.text = orDashes(entity?.faultValueName)
        binding.communityNameText.text = orDashes(entity?.estate)
        binding.deviceNameText.text = orDashes(entity?.device)
        binding.levelTx.text = orDashes(entity?.priorityName)
        binding.userText.text = orDashes(entity?.repairerName)
        binding.orderNoText.text = orDashes(entity?.orderId)
        binding.inTimeText.text = format(entity?.createTime, "yyyy年MM月dd日 HH:mm:ss")

        // Priority is compared as the string "2"; only that value gets the red color, and anything
        // else, null included, gets the default.
        setTextColorByCondition(
            textView = binding.levelTx,
            condition = entity?.priority == "2",
            trueColorRes = R.color.color_ff4040,
            falseColorRes = R.color.color_ff303133
        )

        // The badge is visible unless sign is exactly true, so null counts as unread.
        binding.signText.setViewVisible(entity?.sign != true)
    }
}
