package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.entity.UnAuthTipData
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

/** 获取未授权(未认证收款账号)提示 */
class FetchUnAuthTipAction : suspend () -> BaseResponse<UnAuthTipData>? {
    override suspend fun invoke(): BaseResponse<UnAuthTipData>? = ApiManager.apiService.validateAccount()
}
