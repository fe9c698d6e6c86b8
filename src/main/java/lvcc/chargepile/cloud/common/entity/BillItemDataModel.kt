/*
 * One bill entry: expansion flag defaulting true, optional dates, and three sub-models.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * The three sub-models lack defaults, so each must be passed, even as null.
 */
data class BillItemDataModel(
    val isHeadExpand: Boolean = true,
    val showDate: Long? = null,
    val moon: String? = null,
    val days: String? = null,
    val unionSettlementDate: String? = null,
    val totalRevenue: BillItemTotalRevenueModel?,
    val chargeCardAmountUse: ChargeCardAmountUseModel?,
    val totalElectricityConsumption: ElectricityConsumptionModel?,
)
