/*
 * Fetches the home notice list with one suspending API service call and passes its nullable
 * response back without checking it.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.entity.HomeNoticeEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

/**
 * 获取首页公告列表数据
 */
suspend fun HomeDialogViewModel.fetchHomeNotices(): BaseResponse<List<HomeNoticeEntity>?>? {
    return ApiManager.apiService.getNoticeList()
}
