package lvcc.chargepile.cloud.common.entity

/**
 * 开票消息
 */
data class InvoiceNoticeListEntity(
    val inTime: String? = null,
    val content: String? = "",
    val noReadCount: String? = null,
    val recordId: String? = null,
    var sign: Boolean? = null,
    val status: Int? = null,
    val sysUserId: String? = null,
    val type: String? = null,
    val updateTime: String? = null,
)
