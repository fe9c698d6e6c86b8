/*
 * Suspends while apiService3 loads the home string V response, then returns that response
 * unchanged.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

/**
 * 请求洗车首页字符串数据
 */
suspend fun WashHomeStringFetchV(): BaseResponse<String> {
    return ApiManager.apiService3.getHomeStringV()
}
