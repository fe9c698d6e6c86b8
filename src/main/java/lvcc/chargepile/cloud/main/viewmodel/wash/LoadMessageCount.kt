/*
 * Requests a car-wash count for the business value read at each call and returns the wrapped
 * string response.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager
import unnamed.AppMenuConfig

class LoadMessageCount {
    suspend operator fun invoke(): BaseResponse<String> {
        return ApiManager.apiService3.getCarWashCount(businessId = AppMenuConfig.getBusiness()
            .value)
    }
}
