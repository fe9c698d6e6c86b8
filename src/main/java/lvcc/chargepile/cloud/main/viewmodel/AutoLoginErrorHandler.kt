/*
 * Automatic-login error callback: ignores both strings and reports false.
 */
package lvcc.chargepile.cloud.main.viewmodel

class AutoLoginErrorHandler(private val onResult: (Boolean) -> Unit) : (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        onResult(false)
    }
}
