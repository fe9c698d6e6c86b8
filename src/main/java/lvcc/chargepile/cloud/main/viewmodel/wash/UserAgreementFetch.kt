/*
 * Fetches the user agreement update config from apiService3 and returns the wrapped response
 * without changes.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.common.entity.UserAgreementUpdateConfig
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

/**
 * 获取用户协议更新配置
 */
suspend fun UserAgreementFetch(): BaseResponse<UserAgreementUpdateConfig> {
    return ApiManager.apiService3.getUserAgreement()
}
