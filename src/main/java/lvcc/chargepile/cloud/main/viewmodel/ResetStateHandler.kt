/*
 * Error callback that ignores both strings and sets the login result to null.
 */
package lvcc.chargepile.cloud.main.viewmodel

class ResetStateHandler(private val model: LoginViewModel) : (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        model._loginResult.value = null
    }
}
