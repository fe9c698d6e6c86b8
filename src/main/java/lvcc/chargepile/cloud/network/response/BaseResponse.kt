package lvcc.chargepile.cloud.network.response

/**
 * <pre>
 *     @description: 作为一个基础的类，去解析完整数据的基类,返回数据所有情况
 * </pre>
 */
data class BaseResponse<out T>(
    val data: T?,
    val code: String? = "",
    val error: String? = "",
    val message: String? = "",
    val success: Boolean?,
    val statusCode: Int? = 0,
    val count: Int? = 0,
    val key: String? = null
)
