/*
 * Holds a code, message, success flag and UnionPayDataEntity payload, each nullable.
 */
package lvcc.chargepile.cloud.common.entity

data class UserUnionPayBillEntity(
    val code: String?,
    val data: UnionPayDataEntity?,
    val msg: String?,
    val success: Boolean?
)
