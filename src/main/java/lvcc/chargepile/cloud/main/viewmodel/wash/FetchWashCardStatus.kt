/*
 * Queries the washer service for the user's card and returns its home open-status response.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.common.entity.WashCardHomeOpenStatusResponse
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

suspend fun FetchWashCardStatus(): BaseResponse<WashCardHomeOpenStatusResponse> {
    // Unlike the popup fetch, this return type is non-null.
    return ApiManager.carWasherService.querySysUserCard()
}
