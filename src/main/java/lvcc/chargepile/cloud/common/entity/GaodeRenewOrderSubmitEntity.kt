/*
 * Pairs an order id with a payment amount, kept as BigDecimal so money stays exact.
 */
package lvcc.chargepile.cloud.common.entity

import java.math.BigDecimal

data class GaodeRenewOrderSubmitEntity(
    val orderId: Long?,
    val payMoney: BigDecimal?
)
