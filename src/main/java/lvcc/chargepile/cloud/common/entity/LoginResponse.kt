/*
 * Wraps a payload of type T; only data and success need passing.
 */
package lvcc.chargepile.cloud.common.entity

data class LoginResponse<T>(
    val data: T?,
    val code: String? = "",
    val error: String? = "",
    val message: String? = "",
    val success: Boolean?,
    val statusCode: Int? = 0
)
