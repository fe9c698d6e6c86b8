/*
 * Makes one suspending API service call for the renew popup check and returns the response as is,
 * so callers handle a null result.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.entity.GaodeRenewPopupEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

/**
 * 首页-高德-续费高德弹窗
 */
suspend fun HomeDialogViewModel.fetchGaodeRenewPopup(): BaseResponse<GaodeRenewPopupEntity?>? {
    return ApiManager.apiService.checkGaodeRenewPopup()
}
