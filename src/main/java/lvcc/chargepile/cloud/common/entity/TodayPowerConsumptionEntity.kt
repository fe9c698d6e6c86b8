/*
 * Holds electric quantity, amount and order totals, with fleet figures kept in separate fields
 * beside the includeFleetData flag; every value is nullable.
 */
package lvcc.chargepile.cloud.common.entity

data class TodayPowerConsumptionEntity(
    val actualElectricQuantityTotal: Double?,
    val amount: Double?,
    val orderNumber: Int?,
    val includeFleetData: Boolean?,
    val fleetOrderNumber: Int?,
    val fleetActualElectricQuantityTotal: Double?,
    val fleetAmount: Double?
)
