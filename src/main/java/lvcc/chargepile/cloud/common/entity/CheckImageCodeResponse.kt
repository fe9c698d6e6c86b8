package lvcc.chargepile.cloud.common.entity

/**
 * 检查图形验证码返回实体
 */
data class CheckImageCodeResponse(
        val verifyState: Int? = 0,
        val image: String?,
        var timeTag: String?
)
