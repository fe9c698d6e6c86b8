/*
 * Two-string callback that ignores its arguments and sets model.registerResult to null.
 */
package lvcc.chargepile.cloud.main.viewmodel

class ResetRegisterCallback(private val model: LoginViewModel) : (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        model.registerResult.value = null
    }
}
