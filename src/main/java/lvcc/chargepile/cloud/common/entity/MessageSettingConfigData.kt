/*
 * Holds a nullable config string alongside two nullable ids.
 */
package lvcc.chargepile.cloud.common.entity

class MessageSettingConfigData(
    val config :String?,
    val id : Int?,
    val sysUserId : Int?
)
