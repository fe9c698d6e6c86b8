package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

/** 设备接入授权弹窗是否弹出("1" 弹出) */
class FetchVersionAction : suspend () -> BaseResponse<String>? {
    override suspend fun invoke(): BaseResponse<String>? = ApiManager.apiService.getJdAuthorizationPopup()
}
