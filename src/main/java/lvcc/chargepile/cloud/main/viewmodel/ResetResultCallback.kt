/*
 * Two-string callback that ignores its arguments and sets model.resetResult to null.
 */
package lvcc.chargepile.cloud.main.viewmodel

class ResetResultCallback(private val model: LoginViewModel) : (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        model.resetResult.value = null
    }
}
