/*
 * Runs LoginRequest through safeRequest, using ResetResultCallback as the handler, and stores the
 * outcome in model.resetResult.
 */
package lvcc.chargepile.cloud.main.viewmodel

import unnamed.ToastUtil
import unnamed.safeRequest

class LoginJob2(
    private val callback: ((Boolean) -> Unit)?,
    private val model: LoginViewModel,
    private val key1: String,
    private val key2: String,
    private val key3: String,
    private val key4: String
) {
    suspend operator fun invoke() {
        val handler = ResetResultCallback(model)
        val req = LoginRequest(model, key1, key2, key3, key4)
        val resp = safeRequest(handler, req::invoke, callback)
        // Only a response with success true sets resetResult to its data. Otherwise the error is
        // shown as a toast if a response exists, and resetResult is set to null.
        if (resp?.success == true) {
            model.resetResult.value = resp.data
        } else {
            resp?.let { ToastUtil.showToast(it.error) }
            model.resetResult.value = null
        }
    }
}
