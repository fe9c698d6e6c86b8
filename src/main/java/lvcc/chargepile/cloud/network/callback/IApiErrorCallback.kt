/*
 * Login-failure and error hooks, both defaulting to empty bodies.
 */
package lvcc.chargepile.cloud.network.callback

interface IApiErrorCallback {
    fun onLoginFail(code: String?, msg: String?) {}
    fun onError(code: String?, msg: String?) {}
}
