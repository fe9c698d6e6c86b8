/*
 * Requests the demand key through requestRaw and saves it only when the response reports success.
 */
package lvcc.chargepile.cloud.main.viewmodel

import kotlinx.coroutines.CoroutineScope
import unnamed.LoginManager
import unnamed.requestRaw

/**
 * 拉取 demand_key 并保存，完成后回调
 */
class DemandKeyFetchJob(
    private val onFinished: (Boolean) -> Unit,
    private val onResult: (Boolean) -> Unit,
    private val model: LoginViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        requestRaw(LoginSuccessCallback(onResult), DemandKeyFetcher(model)::invoke, onFinished)?.let {
            if (it.success == true) {
                LoginManager.instance.saveDemandKey(it.data)
            }
        }
        // Runs whether the response was null, failed or saved, so this path always reports true.
        onResult(true)
    }
}
