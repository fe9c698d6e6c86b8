/*
 * Sends a mark-as-read request for the notice id fixed at construction, through
 * ApiManager.apiService3.
 */
package lvcc.chargepile.cloud.main.viewmodel

import java.util.HashMap

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

/** 标记公告已读接口请求公共 lambda。 */
class NoticeReadRequest(private val noticeId: Long) {
    suspend operator fun invoke(): BaseResponse<String> {
        val map = HashMap<String, Any>()
        // The id goes into the request map as a Long under the key noticeId.
        map["noticeId"] = noticeId
        return ApiManager.apiService3.markNoticeRead(map)
    }
}
