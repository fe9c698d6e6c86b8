package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiService
import unnamed.AppMenuConfig

/**
 * Fetches the status count; only gunCount is passed, the rest use their defaults.
 */
suspend fun fetchStatusCount(
    apiService: ApiService
): BaseResponse<String> =
    apiService.getStatusCount(
        gunCount = AppMenuConfig.business.count
    )
