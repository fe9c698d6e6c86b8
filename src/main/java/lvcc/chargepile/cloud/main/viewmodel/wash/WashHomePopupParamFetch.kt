/*
 * Fetches the system common parameter keyed "IMPORT_AUTHORIZATION_RETENTION_POPUP"; the response
 * may be null, which checkPopupFlag treats as false.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.common.entity.SysCommonParamEntity
import unnamed.ApiManager
import lvcc.chargepile.cloud.network.response.BaseResponse

internal suspend fun fetchPopupParam(): BaseResponse<SysCommonParamEntity>? =
        ApiManager.apiService.getSystemCommonParameter("IMPORT_AUTHORIZATION_RETENTION_POPUP")
