/*
 * Adapts a two-string callback into a three-argument one, passing false first and both strings
 * unchanged.
 */
package lvcc.chargepile.cloud.main.viewmodel

class LoginResultCallback(
    private val callback: ((Boolean, String?, String?) -> Unit)?
) : (String?, String?) -> Unit {

    override fun invoke(p1: String?, p2: String?) {
        callback?.invoke(false, p1, p2)
    }

}
