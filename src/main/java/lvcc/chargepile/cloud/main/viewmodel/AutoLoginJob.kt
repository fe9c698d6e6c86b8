/*
 * Runs automatic login through requestRaw with AutoLoginRequest. A successful response with data
 * stores the phone, the login info, a push alias and a local account record, then hands off to the
 * view model. Every other outcome reports false.
 */
package lvcc.chargepile.cloud.main.viewmodel

import kotlinx.coroutines.CoroutineScope
import lvcc.chargepile.cloud.common.entity.UserAccountInfoEntity
import lvcc.chargepile.payfea.PushHelper
import unnamed.Logger2
import unnamed.LoginManager
import unnamed.requestRaw

/**
 * 自动登录，验证失败回调 false，成功则处理登录成功
 */
class AutoLoginJob(
    private val onFinished: (Boolean) -> Unit,
    private val onResult: (Boolean) -> Unit,
    private val model: LoginViewModel,
    private val phone: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response = requestRaw(
            AutoLoginErrorHandler(onResult),
            AutoLoginRequest(model)::invoke,
            onFinished
        )
        if (response == null) {
            onResult(false)
            return
        }
        if (response.success == true) {
            response.data?.let {
                LoginManager.instance.saveLoginPhone(phone)
                LoginManager.instance.saveLoginInfo(it)
                PushHelper.setLoginPushAlias(phone, it.userId)
                // The record holds the current time in milliseconds and the refresh token, which
                // is read after saveLoginInfo(it).
                val accountSaved = LoginManager.instance.saveAccount(
                    UserAccountInfoEntity(
                        System.currentTimeMillis(),
                        it.userId,
                        it.name,
                        phone,
                        LoginManager.instance.getRefreshToken()
                    )
                )
                Logger2.log("本地账号登录保存结果：$accountSaved", tag = "登录账号管理")

                // Success is reported by handleLoginSuccess, so this path returns without calling
                // onResult itself.
                model.handleLoginSuccess(onFinished, onResult)
                return
            }
        }
        // Reached when success is not true or data is null.
        onResult(false)
    }
}
