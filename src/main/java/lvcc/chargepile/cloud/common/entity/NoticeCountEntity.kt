/*
 * Holds a success flag, untyped code and error values, and an integer data value.
 */
package lvcc.chargepile.cloud.common.entity

data class NoticeCountEntity(
    val code: Any,
    val data: Int,
    val error: Any,
    val success: Boolean
)
