/*
 * Wraps one suspending call that fetches the home device total from ApiManager.communityApi and
 * returns its response unchanged.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.entity.QueryDeviceTotalEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

/** 首页设备总数接口请求公共 lambda。 */
class DeviceTotalFetch {
    suspend operator fun invoke(): BaseResponse<QueryDeviceTotalEntity> {
        // Any exception thrown by the call reaches the caller.
        return ApiManager.communityApi.getDeviceTotal()
    }
}
