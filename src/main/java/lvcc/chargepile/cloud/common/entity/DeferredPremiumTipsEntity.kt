package lvcc.chargepile.cloud.common.entity

/**
 * 已过期与快要过期的数量
 */
data class DeferredPremiumTipsEntity (
    val expiredCount:Int,
    val dueSoonCount:Int
)
