/*
 * Fetches home text with one suspending API service call and returns its nullable response without
 * checking it.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

/**
 * 获取首页文本数据
 */
suspend fun HomeDialogViewModel.fetchHomeString(): BaseResponse<String?>? {
    return ApiManager.apiService.getHomeString()
}
