package unnamed

import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.network.repository.BaseRepository
import lvcc.chargepile.cloud.network.response.BaseResponse

/**
 * 消息仓库
 */
class MessageRepository : BaseRepository() {

    /**
     * Work-order messages of one page, from the backend of the given platform code.
     */
    suspend fun getMessageList(page: Int, limit: Int, platform: Int): BaseResponse<List<MessageListOrderEntity>>? {
        return PlatformAdapterFactory.createForPlatform(platform).fetchMessagePage(page, limit)
    }
}
