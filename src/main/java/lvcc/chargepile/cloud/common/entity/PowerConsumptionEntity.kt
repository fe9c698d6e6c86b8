/*
 * Holds power consumption, settlement and earnings figures as an immutable value, with no logic
 * beyond the equality, copy and toString a data class generates.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * No property has a default, so callers must pass all sixteen, even when the value is null.
 */
data class PowerConsumptionEntity(
         val actualElectricQuantityTotal: Double?,
         val actualElectricQuantityTotals: String?,
         val amount: Double?,
         val days: String?,
         val earnings: Double?,
         val electricQuantityList: String?,
         val estateName: String?,
         val moon: String?,
         val orderNumber: Int?,
         val orderNumbers: String?,
         val settlementDate: String?,
         val updateStatus: Int?,

         val newVersionTotalEarnings:Double?,
         val chargeSettlementEarnings:Double?,
         val otherTotalEarnings:Double?,
         val chargeElectricCardRefundAmount:Double?

)
