package lvcc.chargepile.cloud.common.entity

/**
 * menuShow	是否展示
buyType	类型
 */

data class DeferredPremiumParam(
    val menuShow:String?,
    val buyType:String?
)
