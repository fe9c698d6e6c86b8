/*
 * Runs RegisterRequest through safeRequest with ResetRegisterCallback as the handler. It then
 * writes the response to model.registerResult, so a null response also leaves it null.
 */
package lvcc.chargepile.cloud.main.viewmodel

import unnamed.safeRequest

class RegisterJob(
    private val callback: ((Boolean) -> Unit)?,
    private val model: LoginViewModel,
    private val key1: String,
    private val key2: String,
    private val key3: String,
    private val key4: String
) {

    suspend operator fun invoke() {
        val handler = ResetRegisterCallback(model)
        val request = RegisterRequest(model, key1, key2, key3, key4)
        val resp = safeRequest(handler, request::invoke, callback)
        model.registerResult.value = resp
    }

}
