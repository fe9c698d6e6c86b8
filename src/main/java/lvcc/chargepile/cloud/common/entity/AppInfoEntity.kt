/*
 * Holds one app entry's display, routing, permission and tracking fields as a mutable data class.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Only appName must be passed; the others default, numbers to 0, isShowRedDot to false, appIconUrl
 * and appId to null.
 */
data class AppInfoEntity(
    var appName: String?,
    var appIcon: Int?=0,//资源ID
    var appPath: String?="",
    var permission:String?="",
    var countString:String?="",
    var burialPointCode:String?="",
    var isShowRedDot: Boolean? = false,
    var sort: Int? = 0,
    var appIconUrl: String? =null,
    var appId: String? =null,
    var appRightName: String?="",//权限的名称
    var interfaceCode: String? = "",
    var extraType: Int? = 0,
    var dialogContent: String? = ""
)
