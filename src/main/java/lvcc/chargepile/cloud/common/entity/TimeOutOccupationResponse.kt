/*
 * Immutable value pairing a list of CycleData entries with one StandData entry.
 */
package lvcc.chargepile.cloud.common.entity

data class TimeOutOccupationResponse(
    val cycle: List<CycleData>, val stand: StandData
)
