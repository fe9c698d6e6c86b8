/*
 * Default handler for the charge business type. Its platform value is that type's code, a tapped
 * item opens a work-order detail H5 page, and items are shown with MessageOrderAdapter.
 */
package unnamed

import android.content.Context
import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.adapter.MessageOrderAdapter

class DefaultBusinessHandler : BusinessHandler {
    override val businessType: BillBusinessType = BillBusinessType.USER_BUSINESS_CHARGE
    override val platform: Int = businessType.code

    /**
     * The message JSON and the page path both carry the item's id.
     */
    override fun onItemClick(context: Context, item: MessageListOrderEntity) {
        // 打开工单详情页
        WebServiceProvider.openH5Url(
            buildMessageJson(
                MessageType.MESSAGE_WORK_ORDER.getType(), item.id.toString()
            ), "/#/pages/workOrder/MyMissionDetail?tag=my&id=${item.id}"
        )
    }

    override fun createAdapter(): BaseRecyclerViewAdapter<MessageListOrderEntity, *> {
        return MessageOrderAdapter()
    }
}
