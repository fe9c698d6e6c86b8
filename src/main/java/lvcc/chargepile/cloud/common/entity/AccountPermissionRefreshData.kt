/*
 * Holds the platform flag before and after a refresh, plus an optional next home business value.
 */
package lvcc.chargepile.cloud.common.entity

data class AccountPermissionRefreshData(
    val previousPlatformFlag: Int,
    val platformFlag: Int,
    val nextHomeBusiness: Int?
)
