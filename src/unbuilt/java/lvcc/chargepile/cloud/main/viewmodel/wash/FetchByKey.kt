/*
 * Holds one key and, when invoked, suspends on a message API lookup for it, returning the wrapped
 * string response.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager

class FetchByKey(private val key: String) {
    suspend operator fun invoke(): BaseResponse<String> {
        return ApiManager.messageApi.fetchString(key)
    }
}
