/*
 * Holds one ad position on a page together with the ads placed in it; every field is nullable, so
 * any value may be absent.
 */
package lvcc.chargepile.cloud.common.entity

data class AdInfo(
    val advertisementManageList: List<AdvertisementManageInfo>?,//广告信息
    val existence: Int?,
    val id: Int?,
    val inTime: Long?,//创建时间
    val pageId: Int?,//页面id
    val pageName: String?,
    val positionName: String?,//广告位置名
    val positionStatus: Int?,
    val remark: String?,//广告位置备注
    val status: Int?,
    val sysUserId: Int?,
    val sysUserName: String?
)
