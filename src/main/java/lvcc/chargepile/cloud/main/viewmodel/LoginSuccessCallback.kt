package lvcc.chargepile.cloud.main.viewmodel

import unnamed.Logger2

/**
 * Error handler of the demand key fetch after a login: the login has already succeeded, so the
 * error is only logged; DemandKeyFetchJob reports the result itself.
 */
class LoginSuccessCallback(private val onResult: (Boolean) -> Unit) : (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        Logger2.error("获取需求key失败: $p1 $p2")
    }
}
