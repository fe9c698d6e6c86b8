package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.entity.UserAgreementUpdateConfig
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

/** 获取用户协议更新信息 */
class FetchUserAgreementConfigAction : suspend () -> BaseResponse<UserAgreementUpdateConfig>? {
    override suspend fun invoke(): BaseResponse<UserAgreementUpdateConfig>? = ApiManager.apiService.getUserAgreementPopup()
}
