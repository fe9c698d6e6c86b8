/*
 * One price entry: an integer price with its text form and unit, a time amount with its unit,
 * string start and end times, and a price standard id.
 */
package lvcc.chargepile.cloud.common.entity

data class PriceStandardCustomize(
    val id: Int,
    val price: Int,
    val priceYuan: String,
    val priceUnit: String,
    val time: Int,
    val timeUnit: String,
    val startTime: String,
    val endTime: String,
    val priceStandardId: Int
)
