/*
 * Handles car-wash entries in the message order list: it reports the wash business type and uses
 * its code as platform. It builds the list adapter and opens a clicked item's wash work order
 * detail as an H5 page.
 */
package unnamed

import android.content.Context

import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.adapter.WashMessageOrderAdapter

class WashBusinessHandler : BusinessHandler {

    override val businessType: BillBusinessType = BillBusinessType.USER_BUSINESS_WASH

    override val platform: Int = businessType.code

    override fun onItemClick(context: Context, item: MessageListOrderEntity) {
        // The item id goes both into the message JSON, tagged with the work-order message type,
        // and into the page path's id query parameter.
        WebServiceProvider.openH5Url(
            buildMessageJson(MessageType.MESSAGE_WORK_ORDER.getType(), item.id.toString()),
            "/#/pages/workOrder/CarWashWordOrderDetail?tag=my&id=${item.id}"
        )
    }

    override fun createAdapter(): BaseRecyclerViewAdapter<MessageListOrderEntity, *> {
        return WashMessageOrderAdapter()
    }
}
