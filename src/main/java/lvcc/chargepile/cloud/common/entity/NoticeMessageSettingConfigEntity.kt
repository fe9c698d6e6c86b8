/*
 * Holds a code, an error, a success flag and a message-setting payload, every one of which may be
 * null.
 */
package lvcc.chargepile.cloud.common.entity

data class NoticeMessageSettingConfigEntity(
    val code: Any?,
    val data: MessageSettingConfigData?,
    val error: Any?,
    val success: Boolean?
)
