/*
 * Pairs a required Int msgType with an id that may be omitted or null.
 */
package lvcc.chargepile.cloud.common.entity

data class UEventMessage(
    val msgType: Int, // 消息类型
    val id: String? = ""
) {

}
