package lvcc.chargepile.cloud.network.response

import java.lang.reflect.Type

/**
 * 封装: 基础请求类
 */
data class BaseRequest<T : Any>(
    val alias: String?,
    val requestBlock: suspend () -> T?,
    val clazzType: Type? = null,
    val timeout: Long = 20000
)
