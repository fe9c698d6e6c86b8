package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.entity.SysUserDemandKeyEntity
import lvcc.chargepile.cloud.network.response.BaseResponse

/**
 * Fetches the demand key through the view model's repository.
 */
class DemandKeyFetcher(private val model: LoginViewModel) {
    suspend operator fun invoke(): BaseResponse<SysUserDemandKeyEntity>? {
        return model.repository.fetchDemandKey()
    }
}
