/*
 * Immutable record of ids, times, a name, maxMoney as text and a type; remark defaults to null.
 */
package lvcc.chargepile.cloud.common.entity

data class StandData(
    val createUserID: Long,
    val freeTime: Long,
    val id: Long,
    val inTime: Long,
    val maxMoney: String,
    val name: String,
    val ownerID: Long,
    val remark: Any? = null,
    val type: Int
)
