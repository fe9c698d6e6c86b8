/*
 * Charging methods, each pairing a numeric type with a name, text colour and drawable background.
 */
package lvcc.chargepile.cloud.common.entity

import androidx.annotation.DrawableRes

/**
 * The type value is the key that getChargingStyleByType matches on, so each constant's type should
 * be distinct.
 */
enum class ChargingMethodType(
    val type: Int,
    val typeName: String,
    val textResColorId: Int,
    @DrawableRes
    val bgResId: Int,
) {

}
