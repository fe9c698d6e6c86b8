/*
 * Holds one plan task item: optional title, type code, content and count.
 */
package lvcc.chargepile.cloud.common.entity

data class PlanTaskItemEntity(
    val title:String?,
    val type:Int,
    val content:String,
    val count:Int
)
