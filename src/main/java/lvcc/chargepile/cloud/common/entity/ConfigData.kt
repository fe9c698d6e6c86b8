package lvcc.chargepile.cloud.common.entity

/**
 * No defaults, so every field must be passed; the existing comments give 0 as off and 1 as on.
 */
data class ConfigData(
    var noticePublishOn: Int?,//消息通知 0 :关闭 1｜ 打开
    var activePublishOn: Int?,//活动通知 0 :关闭 1｜ 打开
    var disturb: Int?,
)
