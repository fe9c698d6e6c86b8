package lvcc.chargepile.cloud.common.entity

//版本更新日志
data class SysReleaseNoteEntity(
    val content: String?,
    val createSysUserId: Long?,
    val id: String?,
    val inTime: String?,
    val oemAccount: Any? = null,
    val publishTime: Long?,
    val pushObject: Int?,
    val releaseTime: String?,
    val sysUserId: String? = null,
    val sysUserName: String? = null,
    val title: String?,
    val updateSysUserId: Long,
    val updateTime: Long?,
    var sign: Boolean?
)
