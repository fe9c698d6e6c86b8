/*
 * Base class whose helpers run a suspend network call on the IO dispatcher under a 15-second
 * timeout. requestResponseWithCatch wraps requestResponseData, so both share the same dispatch and
 * timeout, but only the wrapper turns failures into a response.
 */
package lvcc.chargepile.cloud.network.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import lvcc.chargepile.cloud.network.error.ExceptionHandler
import lvcc.chargepile.cloud.network.response.BaseResponse

open class BaseRepository {

    /**
     * 当后台接口直接返回对象，而不是返回BaseResponse才能使用
     * */
    suspend fun <T> requestObjectWithCatch(
        requestCall: suspend () -> T
    ): T? {
        // runCatching also catches the timeout's exception, so any failure or timeout returns
        // null.
        return kotlin.runCatching {
            withContext(Dispatchers.IO) {
                withTimeout(15 * 1000) {
                    requestCall()
                }
            }
        }.getOrNull()
    }


    /**
     * 将请求成功的结果输出，异常交由runCatching捕获
     * */
    suspend fun <T> requestResponseData(
        requestCall: suspend () -> BaseResponse<T>?
    ): BaseResponse<T>? {
        return withContext(Dispatchers.IO) {
            // The limit is 15 * 1000 milliseconds; a timeout or call failure is thrown to the
            // caller, since nothing here catches it.
            withTimeout(15 * 1000) {
                requestCall()
            }
        }
    }

    /**
     * 请求接口使用try-catch捕获成功、失败结果
     * */
    suspend fun <T> requestResponseWithCatch(
        requestCall: suspend () -> BaseResponse<T>?
    ): BaseResponse<T>? {
        return try {
            requestResponseData(requestCall)
        } catch (e: Throwable) {
            val exception = ExceptionHandler.handleException(e)
            // A caught error becomes a failed response with null data, using "-1" and "" when the
            // handler gives no code or message.
            BaseResponse(
                null,
                exception.errCode ?: "-1",
                exception.errMsg ?: "",
                success = false
            )
        }
    }

}
