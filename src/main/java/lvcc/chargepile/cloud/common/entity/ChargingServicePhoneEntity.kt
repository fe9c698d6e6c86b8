package lvcc.chargepile.cloud.common.entity

/**
 * 客服电话
 */
data class ChargingServicePhoneEntity(
        var chargingServicePhone: String? = ""
)
