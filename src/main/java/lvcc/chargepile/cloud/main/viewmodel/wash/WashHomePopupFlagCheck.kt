/*
 * Reports via callback whether the fetched popup parameter equals "1"; a null response, null data
 * or any other value gives false.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.common.entity.SysCommonParamEntity
import unnamed.requestRaw

internal suspend fun checkPopupFlag(callback: (Boolean) -> Unit) {
        val flag = requestRaw(
            errorBlock = WashHomeFalseCallback(callback),
            requestCall = { fetchPopupParam() },
            null
        )?.data?.value
        callback(flag == "1")
    }
