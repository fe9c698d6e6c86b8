/*
 * Looks up data by the given key with one suspending API service call and returns its
 * star-projected response unchanged.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

suspend fun HomeDialogViewModel.fetchByKey(key: String): BaseResponse<*>? {
    return ApiManager.apiService.getByKey(key)
}
