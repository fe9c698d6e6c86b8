/*
 * Runs a suspending network call inside a flow on the IO dispatcher with a 20-second timeout. It
 * turns the loading callback on and off around the call and reports any thrown error through the
 * error callback. requestData and requestRaw collect that single-emission flow and return its
 * value, or null. safeRequest forwards to requestRaw.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull
import lvcc.chargepile.cloud.network.error.ExceptionHandler
import lvcc.chargepile.cloud.network.response.BaseResponse

suspend fun <T>requestData(errorBlock: ((errCode:String, errMsg:String)->Unit)?, requestCall: suspend () -> BaseResponse<T>, showLoading: ((showLoading:Boolean)->Unit)?): T? {
    var data: T? = null
    // The flow emits at most once, so this keeps that response's data; after a caught error
    // nothing is emitted and null is returned.
    requestFlow(errorBlock, requestCall, showLoading).collect {
        data = it?.data
    }
    return data
}
suspend fun <T>requestRaw(errorBlock: ((errCode:String, errMsg:String)->Unit)? = null, requestCall: suspend () -> T?, showLoading: ((showLoading:Boolean)->Unit)? = null): T? {
    var data: T? = null
    requestValueFlow(errorBlock, requestCall, showLoading).collect {
        data = it
    }
    return data
}
suspend fun <T> safeRequest(errorBlock: ((errCode:String, errMsg:String)->Unit)?, requestCall: suspend () -> T?, showLoading: ((showLoading:Boolean)->Unit)?): T? =
    requestRaw(errorBlock, requestCall, showLoading)
suspend fun <T> requestFlow(errorBlock: ((errCode:String, errMsg:String)->Unit)?, requestCall: suspend () -> BaseResponse<T>, showLoading: ((showLoading:Boolean)->Unit)?): Flow<BaseResponse<T>?> {
    return flow {
        // withTimeoutOrNull yields null after 20000 ms instead of throwing, so a timeout emits
        // null and skips errorBlock.
        emit(withTimeoutOrNull(20000) {
            requestCall.invoke()
        })
    }.flowOn(Dispatchers.IO)
            .onStart {
                showLoading?.invoke(true)
            }.catch {
                it.printStackTrace()
                Logger2.reportThrowable(it)
                val exception = ExceptionHandler.handleException(it)
                errorBlock?.invoke(exception.errCode.orEmpty(), exception.errMsg.orEmpty())
            }.onCompletion {
                // Runs after success, timeout or caught error alike, hiding the loading state.
                showLoading?.invoke(false)
            }
}
suspend fun <T> requestValueFlow(errorBlock: ((errCode:String, errMsg:String)->Unit)?, requestCall: suspend () -> T?, showLoading: ((showLoading:Boolean)->Unit)?): Flow<T?> {
    return flow {
        emit(withTimeoutOrNull(20000) {
            requestCall.invoke()
        })
    }.flowOn(Dispatchers.IO)
            .onStart {
                showLoading?.invoke(true)
            }.catch {
                it.printStackTrace()
                Logger2.reportThrowable(it)
                val exception = ExceptionHandler.handleException(it)
                errorBlock?.invoke(exception.errCode.orEmpty(), exception.errMsg.orEmpty())
            }.onCompletion {
                showLoading?.invoke(false)
            }
}
