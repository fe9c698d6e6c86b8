/*
 * Builds a cold flow that refreshes the account's login info with a token, checks it, then fetches
 * a demand key, and emits one success holding both. Each failed check throws an ApiException, and
 * the catch block turns it into a single error state. Ordinary cancellation is rethrown instead,
 * so it produces no state. Nothing runs until the flow is collected.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import lvcc.chargepile.cloud.common.entity.AccountPermissionSnapshot
import lvcc.chargepile.cloud.network.error.ApiException
import lvcc.chargepile.cloud.network.repository.BaseRepository
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.response.DataState

class AccountPermissionRepository : BaseRepository() {

    /**
     * Each collection makes both requests in order, the demand-key request only after the refresh
     * passes all checks, and emits at most one state.
     */
    fun fetchPermissionSnapshot(token: String): Flow<DataState<AccountPermissionSnapshot>> = flow<DataState<AccountPermissionSnapshot>> {
            val refreshResponse = requestResponseData {
                ApiManager.loginApi.loginAutoRefresh(token)
            }
            val autoEntity = refreshResponse?.data
            // A null response, a success flag other than true, or null data all land here, and the
            // server's own message wins over the fallback text.
            if (refreshResponse?.success != true || autoEntity == null) {
                throw refreshResponse.toApiException("刷新账号权限失败")
            }
            if (autoEntity.userId.isNullOrBlank()) {
                throw refreshResponse.toApiException("账号权限数据无效")
            }
            // A missing platform flag, or one that BillBusinessType.fromCode maps to null, makes the
            // whole snapshot invalid.
            val platformFlag = autoEntity.platformFlag?.let(BillBusinessType::fromCode)
                ?: throw refreshResponse.toApiException("账号权限数据无效")

            val demandResponse = requestResponseData {
                ApiManager.loginApi.getDemandKey()
            }
            val demandKey = demandResponse?.data
            if (demandResponse?.success != true || demandKey == null) {
                throw demandResponse.toApiException("刷新按需权限失败")
            }
            emit(DataState.Success(
                AccountPermissionSnapshot(
                    loginInfo = autoEntity,
                    demandKey = demandKey
                )
            ))
        }.catch { cause ->
            if (cause is CancellationException && cause !is TimeoutCancellationException) throw cause
            emit(
                DataState.Error(
                    when (cause) {
                        is ApiException -> cause
                        is TimeoutCancellationException -> ApiException(errCode = "-1", errMsg = "刷新账号权限超时", e = cause)
                        else -> ApiException(
                            errCode = "-1",
                            errMsg = cause.message?.takeIf(String::isNotBlank) ?: "刷新账号权限失败",
                            e = cause
                        )
                    }
                )
            )
        }

    /**
     * Takes message, then error, skipping blank ones, else the fallback; message "" with error
     * "busy" gives "busy", and a null receiver leaves the code null.
     */
    private fun BaseResponse<*>?.toApiException(fallback: String): ApiException {
        val message = this?.message?.takeIf(String::isNotBlank)
            ?: this?.error?.takeIf(String::isNotBlank)
            ?: fallback
        return ApiException(errCode = this?.code, errMsg = message)
    }
}
