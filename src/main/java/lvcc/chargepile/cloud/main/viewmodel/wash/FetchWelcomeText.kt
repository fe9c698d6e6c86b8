/*
 * Suspends on a single service call and returns the wrapped welcome text response unchanged.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

class FetchWelcomeText {
    suspend operator fun invoke(): BaseResponse<String> {
        return ApiManager.apiService3.getWelcomeText()
    }
}
