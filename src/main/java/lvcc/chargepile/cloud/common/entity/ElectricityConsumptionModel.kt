/*
 * Pairs an optional total and optional bill item list with two mutable display flags, defaulting
 * to false and true.
 */
package lvcc.chargepile.cloud.common.entity

data class ElectricityConsumptionModel(
    var isExpand: Boolean = false,
    var isSupportShow: Boolean = true,
    val totalElectricityValue: Double?,
    val electricityConsumption: List<BillItemViewHolderData>?
)
