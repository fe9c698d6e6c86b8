/*
 * Looks up the charging method whose type equals viewType; a null or unmatched value returns null.
 */
package lvcc.chargepile.cloud.common.entity

fun getChargingStyleByType(viewType: Int?): ChargingMethodType? {
    // find returns the first match in declaration order, so if two constants shared a type, only
    // the earlier one would be found.
    return enumValues<ChargingMethodType>().find {
        viewType == it.type
    }
}
