/*
 * Returns the pay account count response as it is, and both the response and its payload may be
 * null.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiService

suspend fun fetchPayAccountCount(
    apiService: ApiService
): BaseResponse<String?>? =
    apiService.getPayAccountInfoCount()
