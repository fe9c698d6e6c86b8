/*
 * Runs one request's block and wraps the outcome under its alias as a BaseResult that holds either
 * the response or a handled error.
 */
package lvcc.chargepile.cloud.main.viewmodel

import java.util.concurrent.CancellationException

import lvcc.chargepile.cloud.network.error.ExceptionHandler
import lvcc.chargepile.cloud.network.response.BaseRequest
import lvcc.chargepile.cloud.network.response.BaseResult
import unnamed.Logger2

/**
 * 请求执行器：执行单个请求并处理异常
 */
suspend fun requestWithHandler(
    alias: String,
    request: BaseRequest<*>,
    tag: String
): BaseResult<*> {
    return try {
        val response = request.requestBlock()
        BaseResult(alias, response, null)
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine is not turned into an error result.
        throw e
    } catch (e: Exception) {
        Logger2.error("${tag}接口异常: $alias, ${e.message}")
        // Any other exception is logged with the tag and then converted into the result's error
        // field.
        BaseResult(alias, null, ExceptionHandler.handleException(e, false))
    }
}
