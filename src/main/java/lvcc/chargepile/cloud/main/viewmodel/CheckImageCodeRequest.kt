/*
 * Wraps the login API's image-code fetch for one timeTag as a suspend callable.
 */
package lvcc.chargepile.cloud.main.viewmodel

import unnamed.ApiManager

class CheckImageCodeRequest(private val timeTag: String) {
    suspend operator fun invoke() =
        ApiManager.loginApi.getImageCode(timeTag)
}
