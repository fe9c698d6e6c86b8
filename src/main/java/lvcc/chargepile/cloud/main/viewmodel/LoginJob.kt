/*
 * Runs LoginRequest's login call with the account and password through requestRaw and publishes
 * the result to the view model.
 */
package lvcc.chargepile.cloud.main.viewmodel

import kotlinx.coroutines.CoroutineScope
import unnamed.requestRaw

/**
 * 执行登录，更新结果
 */
class LoginJob(
    private val onFinished: (Boolean) -> Unit,
    private val model: LoginViewModel,
    private val account: String,
    private val password: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val res = requestRaw(ResetStateHandler(model), LoginRequest(account, password)::login, onFinished)
        // A null result is stored as it is.
        model._loginResult.value = res
    }
}
