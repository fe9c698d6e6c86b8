/*
 * Push message payload; all fields are nullable, and only orderNum lacks a default, so every
 * constructor call must pass it.
 */
package lvcc.chargepile.payfea

data class PushDataInfo(
    val gotoUrl: String? = "",
    val jumpType: String? = "",
    val jumpUrl: String? = "",
    val id: String? = "",
    val carWasherId: Int? = null,
    val sysNoticeId: String? = "",
    val title: String? = "",
    val content: String? = "",
    val badge: Int? = 0,
    val orderNum: String?,
    )
