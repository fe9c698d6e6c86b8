/*
 * Holds an ad position record and its advertisement list, all as nullable values.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Only advertisementManageList may be omitted, and it then defaults to null rather than an empty
 * list.
 */
data class AdEntity(
    val advertisementManageList: List<AdvertisementManage> ?=null,
    val existence: Int?,
    val id: Int?,
    val inTime: Long?,
    val pageId: Int?,
    val positionName: String?,
    val positionStatus: Int?,
    val remark: String?,
    val status: Int?,
    val sysUserId: Int?,
    val sysUserName: String?
)
