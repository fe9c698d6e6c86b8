/*
 * Suspends on one car-washer service call and returns its wrapped, untyped list response
 * unchanged.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

class FetchHomeMenuList {
    suspend operator fun invoke(): BaseResponse<List<Any>> {
        return ApiManager.carWasherService.initSysNotice()
    }
}
