/*
 * Carries the channel and device fields shared by tracking reports, with defaults taken from
 * Android Build values.
 */
package lvcc.chargepile.cloud.common.entity

import android.os.Build
import unnamed.AppActivityStack

/**
 * Defaults are evaluated at each construction, and sr joins the two AppActivityStack values with
 * an asterisk.
 */
data class BurialPointCommon(
    var ch: String? = "6",//渠道标记
    var md: String? = Build.BRAND + " " + Build.MODEL,//型号
    var pid: String? = "",//平台id（不填）
    var os: String? = "Android",//系统
    var osv: String? = Build.VERSION.RELEASE,//系统版本号
    var ip: String? = "",//ip地址（不填）
    var sr: String? = "${AppActivityStack.getScreenWidthPx()}*${AppActivityStack.getScreenHeightPx()}",//分辨率
)
