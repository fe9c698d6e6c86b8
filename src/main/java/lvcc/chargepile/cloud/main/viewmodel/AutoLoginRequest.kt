/*
 * Adapter that exposes the view model repository's auto-login fetch as a suspend function
 * reference for requestRaw.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.entity.LoginAutoEntity
import lvcc.chargepile.cloud.network.response.BaseResponse

class AutoLoginRequest(private val model: LoginViewModel) {
    suspend operator fun invoke(): BaseResponse<LoginAutoEntity>? {
        return model.repository.fetchLoginAuto()
    }
}
