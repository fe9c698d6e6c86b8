/*
 * Fetches one page of work-order messages from the station API, sending page and limit as a map
 * and unwrapping the reply through ResponseHandler.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.network.response.BaseResponse

/**
 * description: 消息列表仓库
 */

internal class MessageOrderListRepository : PlatformAdapter {
    override suspend fun fetchMessagePage(page: Int, limit: Int): BaseResponse<List<MessageListOrderEntity>> {
        val params = hashMapOf("page" to page, "limit" to limit)
        return ResponseHandler.handleResponse(ApiManager.stationApi.listWorkOrderMessages(params))
    }
}
