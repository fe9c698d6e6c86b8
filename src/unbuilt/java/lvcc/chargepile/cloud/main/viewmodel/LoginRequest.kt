package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.entity.LoginAutoEntity
import lvcc.chargepile.cloud.common.entity.LoginResponse
import unnamed.ApiManager

class LoginRequest(private val account: String, private val password: String) {
    suspend operator fun invoke(): LoginResponse<LoginAutoEntity>? {
        // The account value is passed as both the first and the third argument.
        return ApiManager.notTokenApi.getVersion(account, password, account)
    }
}
