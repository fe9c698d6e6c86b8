/*
 * Holds one ad page, its link and its ad positions as AdInfo entries; every field is nullable.
 */
package lvcc.chargepile.cloud.common.entity

data class AdManagerInfo(
    val adList: List<AdInfo>?,//广告页面
    val id: Int?,
    val inTime: Long?,//创建时间
    val pageLink: String?,//页面链接
    val pageName: String?,//广告页面
    val remark: String?,//备注
    val status: Int?,
    val sysUserId: Int?,
    val sysUserName: String?
)
