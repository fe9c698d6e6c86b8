/*
 * Fetches the total device count from carWasherService and returns the wrapped response without
 * changes.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.common.entity.WashSiteTotalDeviceInfo
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

/**
 * 获取洗车站点设备总数
 */
suspend fun WashSiteTotalFetch(): BaseResponse<WashSiteTotalDeviceInfo> {
    return ApiManager.carWasherService.getTotalDeviceNum()
}
