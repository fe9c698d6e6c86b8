package lvcc.chargepile.cloud.common.entity

/**
 * des:首页公告和通知实体类
 */
data class HomeNoticeEntity(
        val appPushFlag: Long? = null,
        val appPushViewFlag: String? = null,
        val content: String? = null,
        //最后一次操作人
        val createSysUserId: Long? = null,

        //失效时间
        val effectiveTime: String? = null,

        val id: Long? = null,
        //创建时间
        val inTime: String? = null,

        //发布时间
        val releaseTime: String? = null,

        val name: String? = null,

        val noticeType: String? = null,

        val pushObject: Long? = null,

        val sign: String? = null,
        //作者
        val sysUserId: String? = null,

        val title: String? = null,

        val type: Long? = null,
        //更新时间
        val updateTime: String? = null,
        val annexVOS: List<AnnexVo>? = null,
)
