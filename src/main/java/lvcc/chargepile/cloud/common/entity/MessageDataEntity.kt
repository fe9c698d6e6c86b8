/*
 * Summarises one message category; every field defaults to null except noReadCount, which defaults
 * to 0.
 */
package lvcc.chargepile.cloud.common.entity

data class MessageDataEntity(
    val content: String? = null,
    val inTime: String? = null,
    val recordId: String? = null,
    val type: String? = null,
    val noReadCount: Int? = 0
)
