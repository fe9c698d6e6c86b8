/*
 * Suspends while apiService3 loads the home string U response, then returns that response
 * unchanged.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

/**
 * 请求洗车首页字符串数据
 */
suspend fun WashHomeStringFetchU(): BaseResponse<String> {
    return ApiManager.apiService3.getHomeStringU()
}
