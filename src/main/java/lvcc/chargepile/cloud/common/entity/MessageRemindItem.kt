/*
 * Holds one reminder message; only isRead is var, so only the read state can change after
 * construction.
 */
package lvcc.chargepile.cloud.common.entity

data class MessageRemindItem(
    val messageId: Int,
    val messageResId: Int,
    val mainTitle: String,
    val subMainTitle: String = "",
    val remindContent: String,
    var isRead: Boolean = false,
    val pushDateTime: Long,
    val jumpUrl: String = "",
    val jumpType: Int = -1,
)
