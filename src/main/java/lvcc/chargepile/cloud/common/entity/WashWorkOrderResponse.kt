package lvcc.chargepile.cloud.common.entity

/**
 * 维修工单返回的实体
 */
data class WashWorkOrderResponse(
        val cityId: Int?,
        val countyId: Int?,
        val createTime: String?,
        val detailDesc: String?,
        val deviceId: Int?,
        val deviceName: String?,
        val deviceType: Int?,
        val estateId: Int?,
        val estateName: String?,
        val faultDescription: String?,
        val faultType: Int?,
        val faultTypeName: String?,
        val id: Int?,
        val maintain: Int?,
        val messageStatus: Int?,
        val orderId: String?,
        val ownerId: Int?,
        val priority: Int?,
        val provinceId: Int?,
        val pushTime: String?,
        val remark: String?,
        val simId: String?,
        val status: Int?,
        val sysUser: Int?,
        val updateTime: String?
)
