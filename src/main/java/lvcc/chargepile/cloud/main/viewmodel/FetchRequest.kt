/*
 * Calls the token API's login-status check and returns its nullable response with an untyped
 * payload.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

class FetchRequest {
    suspend operator fun invoke(): BaseResponse<*>? {
        return ApiManager.tokenApi.checkLoginStatus()
    }
}
