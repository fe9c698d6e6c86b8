package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.MessageSettlementListEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ItemMessageBillViewBinding
import unnamed.MessageType
import unnamed.ResourceUtils
import unnamed.format
import unnamed.hideView
import unnamed.orEmpty
import unnamed.showView
import android.view.View

//账单
class MessageBillAdapter :
    BaseRecyclerViewAdapter<MessageSettlementListEntity, ItemMessageBillViewBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMessageBillViewBinding =
        ItemMessageBillViewBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewHolder(
        holder: BaseBindViewHolder<ItemMessageBillViewBinding>,
        entity: MessageSettlementListEntity?,
        position: Int
    ) {
        val binding = holder.binding
        binding.titleText.text = orEmpty(entity?.title)
        binding.amountText.text = orEmpty(entity?.amount)
        binding.inTimeText.text = format(entity?.inTime, "yyyy年MM月dd日 HH:mm:ss")
        // A null entity counts as unsigned, so the unread badge shows unless sign is exactly true.
        binding.signText.visibility = if (entity?.sign == true) View.GONE else View.VISIBLE
        binding.rmbText.text = orEmpty(entity?.payStatusContent)
        // Each branch resets the fields it uses, since a recycled holder may carry another message
        // type's labels and visibility.
        when {
            entity?.type == MessageType.BANK_AMOUNT.type -> {
                binding.estateLinearLayout.showView()
                binding.estateTitleText.text = ResourceUtils.getStringById(R.string.receive_account)
                binding.accountNoText.text = orEmpty(entity?.accountNo)
                binding.payDateTitleText.text = ResourceUtils.getStringById(R.string.pay_date)
                binding.payDateText.text =
                    format(entity?.timedSettleTime, "yyyy-MM-dd")
            }
            // Here the account row is reused for the estate name and the pay-date row for the user
            // id.
            entity?.type == MessageType.MESSAGE_WX_CHARGE.type -> {
                binding.estateLinearLayout.showView()
                binding.estateTitleText.text = ResourceUtils.getStringById(R.string.estate)
                binding.accountNoText.text = orEmpty(entity?.estateName)
                binding.payDateTitleText.text = ResourceUtils.getStringById(R.string.user_id)
                binding.payDateText.text = orEmpty(entity?.sysUserId)
            }
            // The estate row is hidden but its title and text are left as they were; only the user
            // id row is rewritten.
            entity?.type == MessageType.MESSAGE_WX_RECHARGE.type -> {
                binding.estateLinearLayout.hideView()
                binding.payDateTitleText.text = ResourceUtils.getStringById(R.string.user_id)
                binding.payDateText.text = orEmpty(entity?.sysUserId)
            }
            else -> {
                binding.titleText.text = ""
                binding.estateLinearLayout.hideView()
                binding.payDateTitleText.text = ""
                binding.payDateText.text = ""
            }
        }
    }


}
