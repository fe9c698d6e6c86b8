/*
 * Login runs in two stages: it fetches a key from the server, then uses RsaEncryptor with that key
 * to encrypt the account, password and pin. It sends these with key1, key2 and the plain account
 * through AccountRequest, and writes the result to the view model's _loginResult. A missing or
 * empty key stops the flow with a toast and onFailure before anything is encrypted.
 */
package lvcc.chargepile.cloud.main.viewmodel

import unnamed.RsaEncryptor
import unnamed.ToastUtil
import unnamed.safeRequest

class LoginCoroutine(
    private val onFailure: (() -> Unit)?,
    private val account: String,
    private val password: String,
    private val pin: String,
    private val onResult: ((Boolean) -> Unit)?,
    private val model: LoginViewModel,
    private val key1: String,
    private val key2: String
) {
    suspend operator fun invoke() {
        // The login fields are encrypted with a key fetched from the server first
        val req = FetchRequest()
        val base = safeRequest(NetworkErrorHandler(onFailure), req::invoke, null)
        val key = base?.key
        // Covers both a failed fetch, where base is null, and a key that came back empty.
        if (key.isNullOrEmpty()) {
            ToastUtil.showToast("网络异常，请稍后再试~")
            onFailure?.invoke()
            return
        }

        val encryptAccount = RsaEncryptor.encrypt(account, key)
        val encryptPwd = RsaEncryptor.encrypt(password, key)
        val encryptPin = RsaEncryptor.encrypt(pin, key)

        val handler = ClearStateHandler(model)
        val requestObj = AccountRequest(encryptAccount, encryptPwd, encryptPin, key1, account, key2)
        val baseResp = safeRequest(handler, requestObj::invoke, onResult)
        model._loginResult.value = baseResp
    }
}
