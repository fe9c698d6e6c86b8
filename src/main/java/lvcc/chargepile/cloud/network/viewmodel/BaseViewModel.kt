/*
 * Supplies ViewModel helpers that run network calls in viewModelScope, mostly starting on the main
 * dispatcher, and send failures to callbacks instead of throwing. launchUI and launchUIWithResult
 * wrap a request in safeApiCall or safeApiCallWithResult, which log and report the exception,
 * convert it through ExceptionHandler and hand its code and message to an error block or
 * IApiErrorCallback. launchFlow delegates to requestData and splits token-invalidation errors into
 * onLoginFail. launchParallelRequests runs every BaseRequest concurrently on IO with its own
 * timeout and turns each outcome into a BaseResult tagged with the request alias. downtimeFlow is
 * an independent timer flow that ticks at fixed timestamps.
 */
package lvcc.chargepile.cloud.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform
import lvcc.chargepile.cloud.network.callback.IApiErrorCallback
import lvcc.chargepile.cloud.network.error.ApiException
import lvcc.chargepile.cloud.network.error.ERROR
import lvcc.chargepile.cloud.network.error.ExceptionHandler
import lvcc.chargepile.cloud.network.response.BaseRequest
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.response.BaseResult
import unnamed.Logger2
import unnamed.ToastUtil
import unnamed.requestData

/**
 * All launches use viewModelScope, so pending work is cancelled when the ViewModel is cleared.
 */
open class BaseViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 生产下行时间 100,100,100
     * timeInterval 间隔
     * callNow 是否立即执行，如果false，需要等待 timeInterval时间才开始执行
     */
    fun downtimeFlow(
        timeInterval: Long,
        callNow: Boolean = true
    ): Flow<Long> {
        // Targets are computed from one fixed start instead of adding delays one after another, so
        // time spent handling a tick does not make later ticks drift.
        return flow {
            val start = System.currentTimeMillis() //起始时间戳
            var index = if (callNow) 0 else 1  //初始为0就会立马执行，初始为1就会下一个指令离的时间后再执行
            while (true) {
                // With start 1000 and interval 100, this emits 1000, 1100, 1200 when callNow is
                // true, or 1100, 1200 when it is false. The loop is only paced by emit suspending
                // once the buffer of 10 is full, and it ends when collection is cancelled.
                emit(start + index * timeInterval)
                index++
            }
        }.buffer(10) //缓存10条数据，去除无效的延迟时间
            .transform {
                // A target already in the past gives a zero or negative delay, which returns at
                // once, so a slow collector gets overdue ticks in a burst instead of losing them.
                delay(it - System.currentTimeMillis()) //满足指定的时间取出指令可以让时间保持在整点
                emit(it)  //写在之后，handel能立马处理之前就执行下一个指令发送
            }
            .flowOn(Dispatchers.Default)
    }


    // 执行请求，异常时交给 errorBlock 处理并返回 null
    private suspend fun <T> safeApiCall(
        errorBlock: suspend (errCode: String, errMsg: String) -> Unit,
        responseBlock: suspend () -> T
    ): T? {
        // There is no dispatcher switch or timeout here, so responseBlock runs in the caller's
        // context, which is Main when called from launchUI.
        try {
            return responseBlock()
        } catch (e: TimeoutCancellationException) {
            e.printStackTrace()
            Logger2.reportThrowable(e)
            val exception = ExceptionHandler.handleException(e)
            // Null codes or messages from the handler are passed on as empty strings, so
            // errorBlock always receives non-null values.
            errorBlock(exception.errCode.orEmpty(), exception.errMsg.orEmpty())
            return null
        } catch (e: CancellationException) {
            // Rethrowing genuine cancellation lets the coroutine stop when its scope is cancelled,
            // instead of treating it as a failed request.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.reportThrowable(e)
            val exception = ExceptionHandler.handleException(e)
            errorBlock(exception.errCode.orEmpty(), exception.errMsg.orEmpty())
            return null
        }
    }

    /**
     * Unlike safeApiCall, this runs the block on IO under a 20-second limit. Running past the
     * limit raises TimeoutCancellationException, which the first catch reports as an error.
     */
    private suspend fun <T> safeApiCallWithResult(
        errorCall: IApiErrorCallback?,
        responseBlock: suspend () -> BaseResponse<T>
    ): BaseResponse<T>? {
        try {
            return withContext(Dispatchers.IO) {
                withTimeout(20000L) {
                    responseBlock()
                }
            }
        } catch (e: TimeoutCancellationException) {
            e.printStackTrace()
            Logger2.reportThrowable(e)
            val handleException = ExceptionHandler.handleException(e)
            // The enum code is compared as a string with the handled errCode. On a match only
            // onLoginFail is called, not onError. If errorCall is null, the error is dropped and
            // null is still returned.
            if (ERROR.TOKEN_INVALIDATION.code.toString() == handleException.errCode) {
                errorCall?.onLoginFail(handleException.errCode, handleException.errMsg)
                return null
            }
            errorCall?.onError(handleException.errCode, handleException.errMsg)
            return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.reportThrowable(e)
            val handleException = ExceptionHandler.handleException(e)
            if (ERROR.TOKEN_INVALIDATION.code.toString() == handleException.errCode) {
                errorCall?.onLoginFail(handleException.errCode, handleException.errMsg)
                return null
            }
            errorCall?.onError(handleException.errCode, handleException.errMsg)
            return null
        }
    }

    fun <T> launchFlow(
        errorCall: IApiErrorCallback? = null,
        requestCall: suspend () -> BaseResponse<T>,
        showLoading: ((Boolean) -> Unit)? = null,
        successBlock: (T?) -> Unit
    ) {
        // successBlock runs with whatever requestData returns, after it returns. Errors reach the
        // callback only through the lambda below.
        viewModelScope.launch(Dispatchers.Main) {
            val data = requestData(
                { errorCode, errorMsg ->
                    if (ERROR.TOKEN_INVALIDATION.code.toString() == errorCode) {
                        errorCall?.onLoginFail(errorCode, errorMsg)
                    } else {
                        errorCall?.onError(errorCode, errorMsg)
                    }
                }, requestCall, showLoading
            )
            successBlock(data)
        }
    }


    /**
     * 并行接口
     */

    fun launchParallelRequests(
        requestBlocks: List<BaseRequest<*>>,
        onAllRequestsCompleted: ((List<BaseResult<*>>) -> Unit)? = null, // 全部请求结束后的回调
        onRequestCompleted: ((BaseResult<*>) -> Unit)? = null
    ): Job {
        // Returning the Job lets the caller cancel the whole batch, which leads to the
        // cancellation branch below.
        return viewModelScope.launch(Dispatchers.Main) {
            val startTime = System.currentTimeMillis()
            try {
                //异步请求,存到数组里,调用 awaitAll 返回数组
                val results = requestBlocks.map { baseRequest ->
                    val deferred = async(Dispatchers.IO) {
                        val alias = baseRequest.alias
                        var baseResult: BaseResult<*>
                        try {
                            // withTimeoutOrNull yields null when baseRequest.timeout elapses, and
                            // the null check below turns that into a REQUEST_TIMEOUT result.
                            // Exceptions inside become results carrying the handled exception, so
                            // one failing request does not fail awaitAll.
                            var result: BaseResult<*>? = withTimeoutOrNull(baseRequest.timeout) {
                                try {
                                    BaseResult<Any>(alias, baseRequest.requestBlock(), null)
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    Logger2.log("并行接口,接口异常: " + baseRequest.alias + " \n " + e.message)
                                    BaseResult<Any>(
                                        alias,
                                        null,
                                        ExceptionHandler.handleException(e, false)
                                    )
                                }
                            }
                            if (result == null) {
                                Logger2.log("并行接口,请求超时: " + baseRequest.alias)
                                result = BaseResult<Any>(alias, null, ApiException(ERROR.REQUEST_TIMEOUT))
                            }
                            baseResult = result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            Logger2.log("并行接口请求异常，Error in launchParallelRequests", e)
                            baseResult = BaseResult<Any>(alias, null, ExceptionHandler.handleException(e, false))
                        }
                        if (onRequestCompleted != null) {
                            // The per-request callback is posted as a separate Main coroutine and
                            // is not awaited. Its order follows completion, not list order, and
                            // this code does not fix its order relative to onAllRequestsCompleted.
                            viewModelScope.launch(Dispatchers.Main) {
                                onRequestCompleted(baseResult)
                            }
                        }
                        baseResult
                    }
                    deferred
                }.awaitAll()
                // awaitAll keeps list order, so only the first toast message in request order is
                // shown, even if several requests failed.
                results.find { !it.exception?.toastMsg.isNullOrEmpty() }?.exception?.toastMsg?.let {
                    ToastUtil.show(it)
                }
                onAllRequestsCompleted?.invoke(results)

                Logger2.log("并行接口请求响应时间：" + (System.currentTimeMillis() - startTime))
            } catch (e: CancellationException) {
                Logger2.log("全局并行接口请求被取消", e)
                val results =
                    requestBlocks.map { BaseResult<Any>(it.alias, null, ApiException(ERROR.REQUEST_CANCEL)) }
                onAllRequestsCompleted?.invoke(results)
            } catch (e: Exception) {
                Logger2.log("全局并行接口请求异常，Error in launchParallelRequests", e)
                // This runs only if a callback is set. Every request is reported with the
                // REQUEST_CANCEL code, whatever the exception was.
                if (onAllRequestsCompleted != null) {
                    val list = ArrayList<BaseResult<*>>()
                    for (baseRequest in requestBlocks) {
                        val handleException = ExceptionHandler.handleException(e, false)
                        if (!handleException.toastMsg.isNullOrEmpty()) {
                            ToastUtil.show(handleException.toastMsg)
                        }
                        list.add(BaseResult<Any>(baseRequest.alias, null, ApiException(ERROR.REQUEST_CANCEL)))
                    }
                    onAllRequestsCompleted(list)
                }
            }
        }
    }

    fun launchUI(
        errorBlock: (errCode: String, errMsg: String) -> Unit, responseBlock: suspend () -> Unit
    ) {
        // The nullable result of safeApiCall is discarded. responseBlock must deliver its own
        // data, and failures reach only errorBlock.
        viewModelScope.launch(Dispatchers.Main) {
            safeApiCall(errorBlock, responseBlock)
        }
    }

    // 执行请求操作并返回其结果
    fun <T> launchUIWithResult(
        responseBlock: suspend () -> BaseResponse<T>,
        errorCall: IApiErrorCallback?,
        successBlock: (BaseResponse<T>?) -> Unit
    ) {
        // successBlock is called on both paths. A null response means the failure was already
        // passed to errorCall.
        viewModelScope.launch(Dispatchers.Main) {
            // 细化响应结果后的操作 或请求错误后的处理。
            val response = safeApiCallWithResult(errorCall, responseBlock)
            //返回结果,并用是否为空判断调用结果
            successBlock(response)
        }
    }
}
