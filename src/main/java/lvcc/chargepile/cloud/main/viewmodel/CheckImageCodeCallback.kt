/*
 * Ignores both string arguments and passes null to the wrapped image-code callback, if one is set.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.entity.CheckImageCodeResponse

class CheckImageCodeCallback(
    private val callback: ((CheckImageCodeResponse?) -> Unit)?
) : (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        callback?.invoke(null)
    }
}
