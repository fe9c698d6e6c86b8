/*
 * Error callback that ignores both strings and clears the login result to null.
 */
package lvcc.chargepile.cloud.main.viewmodel

class ClearStateHandler(private val model: LoginViewModel) : (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        model._loginResult.value = null
    }
}
