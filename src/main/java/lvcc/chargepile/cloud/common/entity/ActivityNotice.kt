/*
 * Holds a notice record as an immutable value whose properties are all nullable.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Only appPushViewFlag and sysUserId may be omitted; each other argument must be passed, even as
 * null.
 */
data class ActivityNotice(
    val appPushFlag: Long?,
    val appPushViewFlag: String?=null,
    val content: String?,
    val createSysUserId: Long?,
    val effectiveTime: String?,
    val id: Long?,
    val inTime: String?,
    val name: String?,
    val noticeType: Long?,
    val pushObject: Long?,
    val sign: Boolean?,
    val sysUserId: String?=null,
    val title: String?,
    val type: Long?,
    val updateTime: String?
)
