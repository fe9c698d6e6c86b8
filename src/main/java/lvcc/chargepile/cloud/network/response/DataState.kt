/*
 * A request is Loading, Success with data, or Error with an ApiException; Loading and Error extend
 * DataState<Nothing>, so covariance lets them stand for any DataState<T>.
 */
package lvcc.chargepile.cloud.network.response

import lvcc.chargepile.cloud.network.error.ApiException

/**
 * 请求状态
 */
sealed class DataState<out T> {
    object Loading : DataState<Nothing>()
    data class Success<T>(val data: T): DataState<T>()
    data class Error(val exception: ApiException): DataState<Nothing>()
    companion object {
        fun <T> success(value: T): Success<T> = Success(value)
        fun failure(error: ApiException): Error = Error(error)
    }
}
