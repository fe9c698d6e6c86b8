/*
 * Carries one notice record as a data class whose properties are all nullable, with equality, copy
 * and toString generated from them.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Only sign is a var, so it can change after construction; appPushViewFlag, inTime and sysUserId
 * have defaults and may be omitted.
 */
data class SysNotice (
    val appPushFlag : Long?,
    val appPushViewFlag:String?=null,
    val content :String?,
    val createSysUserId:Long?,
    val effectiveTime:String?,
    val id:Long?,
    val inTime:String?="",
    val name:String?,
    val noticeType:Long?,
    val pushObject:Long?,
    var sign : Boolean?,
    val sysUserId:String?=null,
    val title:String?,
    val type :Long?,
    val updateTime :String?,
    val businessType : Int?,
    val platformFlag : Int?
)
