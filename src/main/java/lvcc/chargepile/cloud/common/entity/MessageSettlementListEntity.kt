/*
 * Holds one settlement message entry; all fields are nullable and default to null except sign,
 * which is mutable and defaults to false.
 */
package lvcc.chargepile.cloud.common.entity

data class MessageSettlementListEntity(
    val  accountNo: String?=null,
    val amount: String?=null,
    val estateName: String?=null,
    val inTime: String?=null,
    val payStatusContent: String?=null,
    val recordId: String?=null,
    var sign: Boolean?=false,
    val sysUserId: String?=null,
    val title: String?=null,
    val type: String?=null,
    val timedSettleTime: String?=null
)
