/*
 * Renders bill detail rows in one of two layouts chosen by displayMode and hands amount display to
 * a channel-specific handler. setChannel stores the channel name and handlers that bindAmount
 * reads at bind time, so rows bound before that call are not updated by it.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import lvcc.chargepile.cloud.common.entity.BillItemViewHolderData
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemPublicBillAccountDetailBinding
import unnamed.ChannelBillHandler
import unnamed.UnionBillHandler
import unnamed.hideView
import unnamed.showView

class PublicBillAccountDetailAdapter :
    BaseRecyclerViewAdapter<BillItemViewHolderData, ItemPublicBillAccountDetailBinding>() {

    private var channelName: String? = null
    private var billCallback: ChannelBillHandler? = null
    private var unionPayCallback: UnionBillHandler? = null
    /**
     * A value of 0 selects the header layout. Any other value, including the default 1, selects
     * the list layout.
     */
    var displayMode: Int = 1

    /**
     * Both handlers default to null, so passing only one of them clears the other.
     */
    fun setChannel(
        channel: String?,
        billHandler: ChannelBillHandler? = null,
        unionHandler: UnionBillHandler? = null
    ) {
        channelName = channel
        billCallback = billHandler
        unionPayCallback = unionHandler
    }

    private fun bindAmount(
        view: TextView,
        data: BillItemViewHolderData,
        emphasize: Boolean = false,
        visible: Boolean = true
    ) {
        // A null value is treated as 0.0.
        val amount = data.holderValue ?: 0.0

        // With showDefaultAmount set to 1, non-positive amounts become null: 12.5 stays 12.5 but
        // 0.0 becomes null. Any other flag, including null, passes the amount through, so 0.0
        // stays 0.0.
        val renderValue = when (data.showDefaultAmount) {
            1 -> if (amount > 0) amount else null
            else -> amount
        }

        // Two of the three channel names go to billCallback and one goes to unionPayCallback. An
        // unknown or null channel, or a missing handler, leaves the view's text untouched.
        when (channelName) {
            "中信账单" -> billCallback?.setAmountText(renderValue, view, emphasize, visible)
            "银联" -> unionPayCallback?.setAmountText(renderValue, view, emphasize, visible)
            "微信服务商" -> billCallback?.setAmountText(renderValue, view, emphasize, visible)
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPublicBillAccountDetailBinding {
        return ItemPublicBillAccountDetailBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemPublicBillAccountDetailBinding>,
        data: BillItemViewHolderData?,
        position: Int
    ) {
        val b = holder.binding
        // A null item updates nothing in the row.
        data?.let {
            // Both sections are toggled on every bind, so a recycled row never keeps the layout of
            // a different mode.
            if (displayMode == 0) {
                b.detailHeader.showView()
                b.detailList.hideView()

                b.headerTitle.text = data.holderTitle
                bindAmount(b.headerValue, data)
            } else {
                b.detailHeader.hideView()
                b.detailList.showView()

                b.listTitle.text = data.holderTitle
                bindAmount(b.listValue, data)
            }
        }
    }
}
