/*
 * Suspendable wrapper that sends the stored credentials and image code to the token-free login
 * endpoint and returns its nullable response.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.entity.LoginAutoEntity
import lvcc.chargepile.cloud.common.entity.LoginResponse
import unnamed.ApiManager

class AccountRequest(
    private val account: String,
    private val password: String,
    private val imageCode: String,
    private val imageCodeId: String,
    private val deviceId: String,
    private val appVersion: String
) {
    suspend operator fun invoke(): LoginResponse<LoginAutoEntity>? {
        // Parameter names differ: imageCodeId is sent as time, deviceId as pushCid and appVersion
        // as dxCode.
        return ApiManager.notTokenApi.login(
            userName = account,
            password = password,
            verifyCode = imageCode,
            time = imageCodeId,
            pushCid = deviceId,
            dxCode = appVersion
        )
    }
}
