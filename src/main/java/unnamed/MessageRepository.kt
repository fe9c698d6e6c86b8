/*
 * Supplies message-centre data. Work-order pages pass through a platform adapter as a raw
 * BaseResponse. Reminder calls are wrapped in DataState, and a failed response is first turned
 * into an ApiException.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.MessageCheckDeviceRemindItemResp
import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.common.entity.MessageRemindItem
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.network.error.ApiException
import lvcc.chargepile.cloud.network.repository.BaseRepository
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.response.DataState

/**
 * 消息中心仓库：工单消息、设备检修提醒列表与提醒确认
 */
class MessageRepository : BaseRepository() {

    /**
     * Work-order messages of one page, from the backend of the given platform code.
     */
    suspend fun getMessageList(page: Int, limit: Int, platform: Int): BaseResponse<List<MessageListOrderEntity>>? {
        // The adapter is chosen on each call from the platform code, and its response is returned
        // unchanged.
        return PlatformAdapterFactory.createForPlatform(platform).fetchMessagePage(page, limit)
    }

    /**
     * 设备检修提醒列表, each reminder as a message list item.
     */
    suspend fun getRemindItems(page: Int, limit: Int): DataState<List<MessageRemindItem>> {
        val response = requestResponseWithCatch {
            ApiManager.chargeMessageApi.forceCheckRemindList(page, limit)
        }
        // Only an explicit success == false counts as failure. A null response, or a null success
        // flag, falls through to a success with an empty list.
        if (response?.success == false) return DataState.failure(response.toApiException())
        return DataState.success(response?.data.orEmpty().map { it.toRemindItem() })
    }

    /**
     * Confirms (reads) one reminder; the answer's text on success.
     */
    suspend fun getNoticeDetail(id: Int): DataState<String> {
        val response = requestResponseWithCatch {
            ApiManager.chargeMessageApi.confirmForceCheckRemind(id)
        }
        if (response?.success == false) return DataState.failure(response.toApiException())
        // Missing data gives an empty string.
        return DataState.success(response?.data ?: "")
    }

    /**
     * A null id becomes 0. The time prefers inTime, then remindDate, then 0.
     */
    private fun MessageCheckDeviceRemindItemResp.toRemindItem() = MessageRemindItem(
        messageId = id ?: 0,
        messageResId = R.mipmap.ic_message_check_device_remind,
        mainTitle = ResourceUtils.getStringById(R.string.title_message_device_check_remind),
        remindContent = remindContent ?: "",
        // A confirmed reminder counts as read.
        isRead = isCheck == 1,
        pushDateTime = inTime ?: remindDate ?: 0L
    )

    /**
     * The code defaults to "-1". The message uses message unless it is blank, then error, then
     * empty; for example message " " with error "timeout" gives "timeout".
     */
    private fun BaseResponse<*>.toApiException() =
        ApiException(code ?: "-1", message?.takeIf(String::isNotBlank) ?: error ?: "")
}
