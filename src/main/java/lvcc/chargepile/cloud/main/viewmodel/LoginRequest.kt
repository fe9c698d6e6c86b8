package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.entity.LoginAutoEntity
import lvcc.chargepile.cloud.common.entity.LoginResponse
import unnamed.ApiManager

class LoginRequest(
    private val model: LoginViewModel?,
    private val key1: String,
    private val key2: String,
    private val key3: String,
    private val key4: String
) {

    // The (account, password) form is the SMS-code login: key1 is the phone, key2 the code.
    constructor(account: String, password: String) : this(null, account, password, "", "")

    /**
     * Despite the class name, this calls resetPassword, passing the four keys in order.
     */
    suspend operator fun invoke() =
        with(model!!.repository) {
            resetPassword(key1, key2, key3, key4)
        }

    suspend fun login(): LoginResponse<LoginAutoEntity>? {
        // The account value is passed as both the first and the third argument.
        return ApiManager.notTokenApi.oneClickLogin(key1, key2, key1)
    }

}
