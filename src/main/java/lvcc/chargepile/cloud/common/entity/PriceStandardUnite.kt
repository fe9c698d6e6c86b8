/*
 * Price option record that fills most fields with sentinel defaults (-1, 99, 0.0, empty text), so
 * callers must pass only paramUnitName, paramView, priceUnitName and priceView.
 */
package lvcc.chargepile.cloud.common.entity

data class PriceStandardUnite(
    val chargeBefore: Int = -1,
    val endTime: String = "",
    val fullBlackoutForButton: Int = 99,
    val id: Int = -1,
    val isAdvanceReceive: Int = 99,
    val originalMoney: Double = 0.0,
    val param: Int = -1,
    val paramUnit: String = "",
    var paramUnitName: String?,
    val paramView: String?,
    val price: String = "",
    val pricePay: Double = 0.0,
    val priceUnit: String = "",
    val priceUnitName: String,
    val priceView: String?,
    val startTime: String = "",
    var isCheck: Boolean = false
) {

}
