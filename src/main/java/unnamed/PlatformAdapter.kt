/*
 * Callers page through messages by page number and page size, suspending until the platform's
 * response arrives.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.network.response.BaseResponse

/**
 * One page of work-order messages from the backend of one platform (see PlatformAdapterFactory).
 */
interface PlatformAdapter {
    suspend fun fetchMessagePage(page: Int, limit: Int): BaseResponse<List<MessageListOrderEntity>>
}
