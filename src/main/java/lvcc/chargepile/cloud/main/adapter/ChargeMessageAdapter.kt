/*
 * Binds each ChargeMessageEntity to a message row showing its formatted time, title and content.
 * It also adds a trailing arrow only for type 14 and shows the signTx marker only for status 0.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.common.entity.ChargeMessageEntity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ItemMessageChargeBinding
import unnamed.DateUtils
import unnamed.gone
import unnamed.visible

/**
 * 消息列表的Adapter
 */
class ChargeMessageAdapter :
    BaseRecyclerViewAdapter<ChargeMessageEntity, ItemMessageChargeBinding>() {


    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMessageChargeBinding {
        return ItemMessageChargeBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemMessageChargeBinding>,
        entity: ChargeMessageEntity?,
        position: Int
    ) {
        with(holder.binding) {
            entity?.run {
                // DateUtils formats inTime with a year-month-day pattern down to seconds, using
                // literal Chinese date characters.
                inTimeTx.text = DateUtils.format(inTime, "yyyy年MM月dd日 HH:mm:ss")
                tvMsgContext.text = content
                tvMsgTitle.apply {
                    text = title
                    // Sets only the end drawable. Passing 0 for other types clears an arrow that a
                    // recycled row may still carry.
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (type == 14) R.mipmap.item_message_act_arrow_right else 0,
                        0
                    )
                }
                // Status 0 shows signTx, and every other value hides it, so the marker never
                // carries over between recycled rows.
                when (status) {
                    0 -> signTx.visible()
                    else -> signTx.gone()
                }
            }
        }
    }
}
