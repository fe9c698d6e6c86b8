package lvcc.chargepile.cloud.common.entity

/**
 * 消息
 */
data class ChargeMessageEntity(
        val inTime: Long?,
        val orderNum: String?,
        val id: String?,
        val sysUserId: String?,
        val type: Int?,
        val title: String?,
        val content: String?,
        var status: Int?
)
