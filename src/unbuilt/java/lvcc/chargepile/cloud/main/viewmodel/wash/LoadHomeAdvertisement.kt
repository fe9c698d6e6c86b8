/*
 * Fetches the common system parameter for the wash home page id and returns the wrapped
 * advertisement entity, which may be null.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.common.entity.AdvertisementManageEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager
import unnamed.PageId

class LoadHomeAdvertisement {
    suspend operator fun invoke(): BaseResponse<AdvertisementManageEntity?> {
        return ApiManager.apiService.getSystemCommonParameter(PageId.WASH_HOME_PAGE_ID.getId())
    }
}
