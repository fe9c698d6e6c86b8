/*
 * Data class grouping an AdEntity list with status, timestamp and system-user fields; every
 * property may be null.
 */
package lvcc.chargepile.cloud.common.entity

data class AdvertisementManageEntity(
    val adList: List<AdEntity>?,
    val id: Int?,
    val inTime: Long?,
    val pageName: String?,
    val remark: String?,
    val status: Int?,
    val sysUserId: Int?,
    val sysUserName: String?
)
