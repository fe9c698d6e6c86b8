package lvcc.chargepile.cloud.common.entity

//查询当前用户未读强制公告返回实体
data class SystemNoticeDialogEntity(
    val id: Int?,
    val sysUserId: Int?,
    val msgType: Int?,
    val title: String?,
    val content: String?,
    val isRead: Int?,
    val readTime: String?,
    val expireTime: String?,
    val isPopup: Int?,
    val inTime: String?
)
