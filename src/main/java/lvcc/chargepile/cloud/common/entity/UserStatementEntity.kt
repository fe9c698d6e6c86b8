/*
 * Holds a code, message, count, DatumEntity list and OtherMap, each nullable.
 */
package lvcc.chargepile.cloud.common.entity

data class UserStatementEntity(
    val code: String?,
    val count: Long?,
    val data: List<DatumEntity>?,
    val msg: String?,
    val otherMap: OtherMap?
)
