/*
 * Immutable record pairing a time range with price and service-fee values and paging fields; no
 * field has a default, and only limit accepts null.
 */
package lvcc.chargepile.cloud.common.entity

data class PriceStandardElectric(
    val endTime: String,
    val id: Int,
    val idList: Any,
    val limit: Int?,
    val ownerId: String,
    val ownerIdParam: Any,
    val page: Int,
    val price: Number,
    val priceStandardId: Int,
    val serviceFee: Number,
    val serviceFeeMax: Int,
    val serviceFeeType: Int,
    val startTime: String,
    val tab: Int,
    val total: String
)
