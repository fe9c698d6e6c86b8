/*
 * Fetches the service-free popup data from the API service in one suspending call.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.common.entity.ServiceFreePopupEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

suspend fun FetchServiceFreePopup(): BaseResponse<ServiceFreePopupEntity>? {
    // The result may be null, so callers must check it.
    return ApiManager.apiService.getEstateArrearagePopupCheck()
}
