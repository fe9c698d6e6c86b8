/*
 * Fetches the work order list count from the car washer service as a string.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import unnamed.ApiManager
import lvcc.chargepile.cloud.network.response.BaseResponse

internal suspend fun loadWorkOrderCount(): BaseResponse<String> =
        ApiManager.carWasherService.getWorkOrderListCount()
