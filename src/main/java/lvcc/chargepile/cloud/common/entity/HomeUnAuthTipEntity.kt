/*
 * Holds a message, a code and an optional UnAuthTipData payload.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Omitted strings default to empty and omitted data to null.
 */
data class HomeUnAuthTipEntity(
    val message: String? = "",
    val code: String? = "",
    val data: UnAuthTipData? = null
)
