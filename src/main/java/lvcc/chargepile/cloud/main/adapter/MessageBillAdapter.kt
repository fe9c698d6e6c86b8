/*
 * Binds settlement and bill messages into list rows. bindItem first fills the common fields, then
 * picks one of four layouts by comparing entity.type with MessageType values. The estate block and
 * the second title/value pair are reused under different labels. Bank amounts get the receiving
 * account and pay date, charge messages get the estate and user id, and recharge messages get the
 * user id alone. Unknown types blank those fields so a recycled row shows nothing stale.
 */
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
import unnamed.DateUtils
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

    override fun bindItem(
        holder: BaseBindViewHolder<ItemMessageBillViewBinding>,
        entity: MessageSettlementListEntity?,
        position: Int
    ) {
        val binding = holder.binding
        binding.amountTypeTx.text = entity?.title.orEmpty()
        binding.amountTx.text = entity?.amount.orEmpty()
        // Shows the full date and time here, while the bank branch below formats the settle time
        // as a date only.
        binding.inTimeTx.text = DateUtils.formatDate(entity?.inTime, "yyyy年MM月dd日 HH:mm:ss")
        // The read marker is hidden only when sign is true.
        binding.signTx.visibility = if (entity?.sign == true) View.GONE else View.VISIBLE
        binding.payStatusContentTx.text = entity?.payStatusContent.orEmpty()
        // Branches are checked in order. A null entity falls into else, because null?.type never
        // equals a type value.
        when {
            entity?.type == MessageType.BANK_AMOUNT.getType() -> {
                binding.estateLinearLayout.showView()
                // Captions come from string resources, so the same two TextViews carry different
                // labels for each type.
                binding.estateTitleTx.text = ResourceUtils.getStringById(R.string.receive_account)
                binding.accountNoTx.text = entity?.accountNo.orEmpty()
                binding.payDateTitleTx.text = ResourceUtils.getStringById(R.string.pay_date)
                binding.payDateTx.text =
                    DateUtils.formatDate(entity?.timedSettleTime, "yyyy-MM-dd")
            }
            entity?.type == MessageType.MESSAGE_WX_CHARGE.getType() -> {
                binding.estateLinearLayout.showView()
                binding.estateTitleTx.text = ResourceUtils.getStringById(R.string.estate)
                binding.accountNoTx.text = entity?.estateName.orEmpty()
                binding.payDateTitleTx.text = ResourceUtils.getStringById(R.string.user_id)
                binding.payDateTx.text = entity?.sysUserId.orEmpty()
            }
            // The estate block is hidden, so estateTitleTx and accountNoTx are not set here, and
            // only the user id pair is filled.
            entity?.type == MessageType.MESSAGE_WX_RECHARGE.getType() -> {
                binding.estateLinearLayout.hideView()
                binding.payDateTitleTx.text = ResourceUtils.getStringById(R.string.user_id)
                binding.payDateTx.text = entity?.sysUserId.orEmpty()
            }
            else -> {
                // Clears the title set above, so an unrecognised type shows no amount-type text.
                binding.amountTypeTx.text = ""
                binding.estateLinearLayout.hideView()
                binding.payDateTitleTx.text = ""
                binding.payDateTx.text = ""
            }
        }
    }


}
