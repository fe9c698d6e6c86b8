/*
 * Suspends on getDeviceTotal of the given DeviceStatsService and returns its BaseResponse
 * unchanged, declared as non-null.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.entity.QueryDeviceTotalEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.DeviceStatsService

suspend fun fetchDeviceTotal(
    apiService: DeviceStatsService
): BaseResponse<QueryDeviceTotalEntity> =
    apiService.getDeviceTotal()
