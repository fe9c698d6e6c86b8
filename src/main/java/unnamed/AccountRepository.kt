/*
 * Exposes account and login API calls as suspend functions. Each wraps one API call in a lambda
 * passed to the inherited requestResponseData and returns its nullable BaseResponse. Demand-key
 * and auto-login calls go through loginApi. Password reset and change go through notTokenApi.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.LoginAutoEntity
import lvcc.chargepile.cloud.common.entity.SysUserDemandKeyEntity
import lvcc.chargepile.cloud.network.repository.BaseRepository
import lvcc.chargepile.cloud.network.response.BaseResponse

class AccountRepository : BaseRepository() {

    /**
     * 获取需求秘钥
     */
    suspend fun fetchDemandKey(): BaseResponse<SysUserDemandKeyEntity>? {
        return requestResponseData {
            ApiManager.loginApi.getDemandKey()
        }
    }

    /**
     * 自动登录
     */
    suspend fun fetchLoginAuto(): BaseResponse<LoginAutoEntity>? {
        return requestResponseData {
            ApiManager.loginApi.loginAuto()
        }
    }

    /**
     * Calls the loginAutoRefresh endpoint. Like the plain login, it returns a nullable response.
     */
    suspend fun fetchLoginAutoRetry(): BaseResponse<LoginAutoEntity>? {
        return requestResponseData {
            ApiManager.loginApi.loginAutoRefresh()
        }
    }


    /**
     * 重置登录密码
     */
    suspend fun resetPassword(
        phone: String,
        securityCode: String,
        newPassword: String,
        confirmPassword: String
    ): BaseResponse<String>? {
        return requestResponseData {
            // Reset uses the token-free API, so it takes the phone number and security code
            // instead of a logged-in session.
            ApiManager.notTokenApi
                .resetPassword(phone, securityCode, newPassword, confirmPassword)
        }
    }

    /**
     * Changes the password through the token-free API and returns a nullable string response.
     * Unlike reset, it takes the old password rather than a confirmation.
     */
    suspend fun changePassword(
        phone: String,
        securityCode: String,
        oldPassword: String,
        newPassword: String
    ): BaseResponse<String>? {
        return requestResponseData {
            ApiManager.notTokenApi
                .changePassword(phone, securityCode, oldPassword, newPassword)
        }
    }
}
