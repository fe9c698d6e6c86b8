/*
 * Holds one charge option's display strings and exposes itemType, defaulting to 1, through
 * ItemTypeProvider; only isCheck and singleDayPrice can change after construction.
 */
package lvcc.chargepile.cloud.common.entity

import unnamed.ItemTypeProvider

data class CustomBelieveChargeInfo(
    val chargeTypeName: String,
    val chargePrice: String,
    val originPrice: String,
    val monthlyDays: String,
    val chargeInsuranceMonthlyValidNum: String = "",
    var isCheck: Boolean,
    var singleDayPrice: String = "",
    override val itemType: Int = 1
) : ItemTypeProvider
