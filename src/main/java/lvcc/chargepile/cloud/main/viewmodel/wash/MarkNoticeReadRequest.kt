/*
 * Holds one notice id and, when invoked, sends it as the only noticeId entry of a parameter map to
 * the mark-read call.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

class MarkNoticeReadRequest(private val noticeId: Long) {
    suspend operator fun invoke(): BaseResponse<String> {
        val params = HashMap<String, Any>()
        params["noticeId"] = noticeId
        return ApiManager.apiService3.markNoticeRead(params)
    }
}
