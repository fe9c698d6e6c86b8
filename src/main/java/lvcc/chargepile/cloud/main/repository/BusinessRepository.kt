/*
 * Saves the chosen home business type for the account and reports the outcome as a Flow. The flow
 * emits Loading first, then either success with the server data or failure. A response that is not
 * successful becomes an ApiException, and any thrown exception is caught and mapped through
 * ExceptionHandler, so the collector never sees an exception. flowOn moves the request onto the IO
 * dispatcher, so collecting on the main thread is fine.
 */
package lvcc.chargepile.cloud.main.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lvcc.chargepile.cloud.network.error.ApiException
import lvcc.chargepile.cloud.network.error.ExceptionHandler
import lvcc.chargepile.cloud.network.repository.BaseRepository
import lvcc.chargepile.cloud.network.response.DataState
import unnamed.ApiManager
import unnamed.BusinessType

/**
 * 首页默认业务：保存为账号的默认平台页签
 */
class BusinessRepository : BaseRepository() {

    fun submit(business: BusinessType): Flow<DataState<String?>> = flow {
        emit(DataState.Loading)
        val response = ApiManager.apiService.savePlatFormTag(business.value)
        if (response?.success == true) {
            emit(DataState.success(response.data))
        } else {
            // The server error text is preferred over message; a null response gives an exception
            // with null code and text.
            emit(DataState.failure(ApiException(response?.code, response?.error ?: response?.message)))
        }
    }.catch {
        emit(DataState.failure(ExceptionHandler.handleException(it, false)))
    }.flowOn(Dispatchers.IO)
}
