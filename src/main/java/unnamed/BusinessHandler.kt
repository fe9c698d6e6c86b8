/*
 * Declares the contract only. businessType ties each handler to one BillBusinessType, and
 * onItemClick receives a context along with the tapped entity.
 */
package unnamed

import android.content.Context
import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter

/**
 * 工单消息的业务处理器：每种业务（充电、洗车）给出自己的平台码、列表适配器和详情页
 */
interface BusinessHandler {
    val businessType: BillBusinessType

    /**
     * Platform code sent with the work-order message list request.
     */
    val platform: Int

    fun onItemClick(context: Context, item: MessageListOrderEntity)

    fun createAdapter(): BaseRecyclerViewAdapter<MessageListOrderEntity, *>
}
