package lvcc.chargepile.cloud.common.entity

/**
 * 不同类型单价列表
 */
data class InvoiceUnitPriceConfigInfo(

    val createUserId: String? = "",
    val createUserName: String? = "",
    val groupType: String? = "",
    val id: String? = "",
    val inTime: String? = "",
    val para1: String? = "",
    val remark: String? = "",
    val showFrontEnd: String? = "",
    val sign: String? = "",
    val updateTime: String? = "",
    val value: String? = "",
)
