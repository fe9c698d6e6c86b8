package lvcc.chargepile.cloud.network.response

import lvcc.chargepile.cloud.network.error.ApiException

/**
 * 封装: 基类的结果
 */
data class BaseResult<T>(val alias: String?, val result: T?, val exception: ApiException?)
