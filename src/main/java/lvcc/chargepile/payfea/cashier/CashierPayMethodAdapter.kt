/*
 * Shows a list of payment methods with a single selection, tracked by its index. bindItem draws
 * each row from its PayMethod and sets the check box by comparing the row's position with
 * selectedPosition. setSelectedPosition redraws only the previous and new rows. setData resets the
 * selection to the first row before it replaces the list.
 */
package lvcc.chargepile.payfea.cashier

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.payfea2.R
import lvcc.chargepile.payfea.databinding.ItemCashierPayMethodBinding
import unnamed.PayMethod
import unnamed.PaymentChannel
import unnamed.setVisibleOrGone

class CashierPayMethodAdapter : BaseRecyclerViewAdapter<PayMethod, ItemCashierPayMethodBinding>() {
    @JvmField
    var selectedPosition = 0

    fun getPayIconResource(payType: PaymentChannel): Int {
        return when (payType) {
            PaymentChannel.WECHAT -> R.drawable.ic_pay_wechat
            PaymentChannel.ALIPAY -> R.drawable.ic_pay_alipay
            PaymentChannel.PUBLIC_TRANSFER -> R.drawable.ic_pay_public_transfer
        }
    }

    /**
     * Returns the item at selectedPosition. What happens for an empty list or an out-of-range
     * index depends on the base adapter's getItem.
     */
    fun getSelectedItem(): PayMethod? = getItem(selectedPosition)

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCashierPayMethodBinding {
        return ItemCashierPayMethodBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemCashierPayMethodBinding>,
        item: PayMethod?,
        position: Int
    ) {
        if (item == null) return
        with(holder.binding) {
            tvName.text = item.name
            // 优先使用传入的 iconResource，为 0 时根据 payType 自动获取
            ivIcon.setImageResource(
                if (item.iconResource != 0) item.iconResource
                else getPayIconResource(item.channel)
            )
            checkBox.isChecked = position == selectedPosition
            root.isEnabled = item.enabled
            root.alpha = if (item.enabled) 1.0f else 0.5f
            // The divider is hidden only on the last row; for example, with 3 items, positions 0
            // and 1 show it and position 2 does not.
            viewLine.setVisibleOrGone(position != itemCount - 1)
        }
    }

    fun setData(data: Collection<PayMethod>?) {
        selectedPosition = 0
        super.setData(data, false, 0)
    }

    fun setSelectedPosition(position: Int) {
        // Choosing the current position again does nothing. Otherwise both the old and new rows
        // are rebound, so the old check box clears and the new one becomes checked.
        if (position == selectedPosition) return

        val oldPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }
}
