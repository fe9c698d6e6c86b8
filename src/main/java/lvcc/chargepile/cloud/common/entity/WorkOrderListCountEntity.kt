/*
 * Holds three work order counts, each nullable and defaulting to zero.
 */
package lvcc.chargepile.cloud.common.entity

data class WorkOrderListCountEntity(
    val myUntreatedCount: Int? = 0,
    val totalCount: Int? = 0,
    val untreatedCount: Int? = 0
)
