/*
 * Not a data class, so instances compare by identity; only messageClassName and classIcon must be
 * passed.
 */
package lvcc.chargepile.cloud.common.entity

class NoticeItemInfo(
    val messageClassName: String?,
    val classIcon: Int?,
    var content: String? = null,
    var noticeCount: Int? = 0,
    var noticeType: Int? = 0,
    var inTime: String? = "",
    var recordId: String? = ""
)
