/*
 * Holds one priced time period; cycleTime, startTime and endTime are required, and the rest may be
 * null.
 */
package lvcc.chargepile.cloud.common.entity

data class CycleData(
    val cycleIndex: Long? = null,
    val cycleTime: Long,
    val id: Long? = null,
    val price: Double? = null,
    val priceStandardID: Long? = null,
    val startTime: String,
    val endTime: String,
)
