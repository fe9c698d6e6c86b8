/*
 * Carries total, used and free port counts, any of which may be null.
 */
package lvcc.chargepile.cloud.common.entity

data class Port(
    val total:Int?,
    val used:Int?,
    val free:Int?
)
