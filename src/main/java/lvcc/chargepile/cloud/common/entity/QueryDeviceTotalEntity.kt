/*
 * Holds device online, offline and total counts, and isSmartRefresh is false unless given.
 */
package lvcc.chargepile.cloud.common.entity

data class QueryDeviceTotalEntity(
    val deviceOfflineCount: Long?,
    val deviceOnlineCount: Long?,
    val deviceTotal: Long?,
    val isSmartRefresh: Boolean? = false
)
