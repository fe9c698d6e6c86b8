/*
 * Bundles a code, message, count, a MainDatumEntity list and a MainOtherMap, each nullable.
 */
package lvcc.chargepile.cloud.common.entity

data class UserMainStatementEntity(
    val code: String?,
    val count: Long?,
    val data: List<MainDatumEntity>?,
    val msg: String?,
    val otherMap: MainOtherMap?
)
