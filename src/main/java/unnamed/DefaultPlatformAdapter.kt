/*
 * Fetches one page of work-order messages from the charging backend for callers of
 * PlatformAdapter.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.network.response.BaseResponse

/**
 * 充电工单消息：the charging backend's assigned work-order list.
 */
class DefaultPlatformAdapter : PlatformAdapter {
    /**
     * Page 1 and limit 20 are sent as "1" and "20". The platform is always the CHARGING code,
     * whatever the caller wants.
     */
    override suspend fun fetchMessagePage(page: Int, limit: Int): BaseResponse<List<MessageListOrderEntity>> {
        return ApiManager.chargeMessageApi.workOrderList(
            page.toString(), limit.toString(), platform = BusinessType.CHARGING.value
        )
    }
}
