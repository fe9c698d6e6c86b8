/*
 * Groups activity notices and system notices as two nullable lists whose entries may also be null.
 */
package lvcc.chargepile.cloud.common.entity

data class OneMonthsNoticeData(
    val activityNotice: List<ActivityNotice?>?,
    val sysNotice: List<SysNotice?>?
)
