/*
 * Immutable agreement history record whose every field has a default, so it can be built with no
 * arguments; only content and the two system-user ids may be null.
 */
package lvcc.chargepile.cloud.common.entity

data class AgreementHistoryInfo(
    val id: Int = 0,
    val ownerId: Int = 0,
    val content: String? = null,
    val sysUserId: Long? = null,
    val updateSysUserId: Long? = null,
    val inTime: Long = 0L,
    val updateTime: Long = 0L,
    val isDelete: Int = 0,
    val type: Int = 0,
    val title: String = "",
    val version: String = "",
    val appTerminal: Int = 0)
