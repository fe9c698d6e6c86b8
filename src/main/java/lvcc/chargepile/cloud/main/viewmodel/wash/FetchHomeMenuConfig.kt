/*
 * Suspends on one car-washer service call and returns its wrapped menu config response as is;
 * exceptions reach the caller.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.common.entity.WashCardHomeMenuConfigResponse
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

class FetchHomeMenuConfig {
    suspend operator fun invoke(): BaseResponse<WashCardHomeMenuConfigResponse> {
        return ApiManager.carWasherService.queryOpenFlag()
    }
}
