package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.entity.WorkOrderListCountEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiService

/**
 * Fetches the work order list count.
 */
suspend fun fetchWorkOrderCount(
    apiService: ApiService
): BaseResponse<WorkOrderListCountEntity>? =
    apiService.getWorkOrderListCount("1")
