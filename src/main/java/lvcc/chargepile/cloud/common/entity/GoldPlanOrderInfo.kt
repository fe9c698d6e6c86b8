/*
 * Records an order's entry time as a Long along with the price that was paid.
 */
package lvcc.chargepile.cloud.common.entity

data class GoldPlanOrderInfo(
    val inTime: Long,
    val payPrice: Double
)
