/*
 * Builds a CheckImageCodeRequest for the timeTag and a CheckImageCodeCallback, and runs them
 * through safeRequest. It then writes this job's timeTag onto any returned data and hands that
 * data, or null, to the callback.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.entity.CheckImageCodeResponse
import unnamed.safeRequest

class CheckImageCodeJob(
    private val timeTag: String,
    private val callback: ((CheckImageCodeResponse?) -> Unit)?
) {
    suspend operator fun invoke() {
        val handler = CheckImageCodeCallback(callback)
        val requestObj = CheckImageCodeRequest(timeTag)
        val response = safeRequest(handler, requestObj::invoke, null)
        response?.data?.timeTag = this.timeTag
        callback?.invoke(response?.data)
    }
}
