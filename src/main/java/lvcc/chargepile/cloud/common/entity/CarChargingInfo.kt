/*
 * Carries one snapshot of a car charging session's electrical readings, prices and cost in an
 * immutable data class with no default values.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Every argument must be passed, and isThreePhaseDevice is an Int rather than a Boolean, alongside
 * per-phase A, B and C readings.
 */
data class CarChargingInfo(
    val actualElectricQuantity: Double,
    val actualTime: Long,
    val chargingCurrent: Double,
    val chargingVoltage: Double,
    val electricType: Int,
    val electricityPrice: Double,
    val isThreePhaseDevice: Int,
    val remainChargingTime: Long,
    val serviceFeePrice: Double,
    val soc: Int,
    val threePhaseCurrentA: Double,
    val threePhaseCurrentB: Double,
    val threePhaseCurrentC: Double,
    val threePhasePowerA: Double,
    val threePhasePowerB: Double,
    val threePhasePowerC: Double,
    val threePhaseVoltageA: Double,
    val threePhaseVoltageB: Double,
    val threePhaseVoltageC: Double,
    val totalMoney: Double,
    val watt: Int
)
