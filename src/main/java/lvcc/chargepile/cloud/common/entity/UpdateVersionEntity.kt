/*
 * Immutable record of one app update: version, description, download URL, creation and release
 * times, and update method. As a data class, two records are equal when every field matches.
 */
package lvcc.chargepile.cloud.common.entity

data class UpdateVersionEntity(
    /**
     * 创建时间
     */
    val createTime: String,
    /**
     * 当前app支持版本号的编码
     */
    val mooappVersionTypen: Int,
    /**
     * 当前app支持的版本号
     */
    val nativeFlag: String,
    /**
     * 更新时间
     */
    val releaseTime: String,
    /**
     * 更新方式 1:静默更新,2跳转更新
     */
    val updateMethod: Int,
    /**
     * 更新版本号
     */
    val version: String,
    /**
     * 更新版本描述
     */
    val versionContent: String,
    /**
     * 更新url
     */
    val wdgtUrl: String
)
