/*
 * One revenue line: nullable amount and type, plus an Int display field defaulting to 0.
 */
package lvcc.chargepile.cloud.common.entity

data class BillItemTotalRevenueDetail(
    val showDefaultAmount: Int = 0,
    val amountRevenue: Double?,
    val typesRevenue: String?,
)
