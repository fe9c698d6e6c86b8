/*
 * Carries one to-do task's display text, picture, jump data and Long inTime, all nullable.
 */
package lvcc.chargepile.cloud.common.entity

data class ToDoTaskEntity(
    val id: String?,
    val title: String?,
    val subTitle: String?,
    val picture: String?,
    val jumpType: String?,
    val content: String?,
    val jumpUrl: String?,
    val inTime: Long?
)
