package unnamed

import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.network.response.BaseResponse

/**
 * description: 消息中心-工单消息仓库
 */
class MessageRepository {

    /**
     * The business type goes out as the platform field, so the list holds the work orders of the
     * business currently shown.
     */
    suspend fun getMessageList(page: Int, limit: Int, businessType: Int): BaseResponse<List<MessageListOrderEntity>> {
        return ApiManager.chargeMessageApi.workOrderList(page.toString(), limit.toString(), platform = businessType)
    }
}
