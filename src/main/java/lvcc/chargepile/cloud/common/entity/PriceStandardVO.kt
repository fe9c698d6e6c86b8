/*
 * Holds one price standard record as an immutable data class with no logic of its own.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * All 46 properties are read-only vals with no defaults, so every argument must be passed, and
 * only limitMoneyYuan and serviceModelType accept null. The generated equals, hashCode and copy
 * cover every field, including the Any-typed ones. For Number-typed fields, an Int 1 and a Double
 * 1.0 compare unequal.
 */
data class PriceStandardVO(
    val chargeType: Int,
    val coinParam: Int,
    val createUserId: Int,
    val deviceAssociateCount: Int,
    val deviceFamily: Int,
    val deviceType: String,
    val electricPrice: Double,
    val electricServiceFee: Double,
    val fullBlackout: Int,
    val fullPrice: Number,
    val fullPriceYuan: Number,
    val gearGradientCharge: Int,
    val id: Int,
    val idList: Any,
    val limit: Any,
    val limitMoney: Int,
    val limitMoneyYuan: Number?,
    val maxTime: Int,
    val minimumCharge: Int,
    val minimumMoney: Int,
    val name: String,
    val noticeList: List<String>,
    val ownerId: Int,
    val ownerIdParam: Any,
    val page: Any,
    val param: Any,
    val peakPlainValley: Int,
    val powerType: Int,
    val price: Number,
    val priceStandardCustomizeList: List<PriceStandardCustomize>,
    val priceStandardElectric: PriceStandardElectric,
    val priceStandardElectricList: List<PriceStandardElectric>,
    val priceStandardPowerList: Any,
    val priceStandardTbody: Any,
    val priceStandardUniteList: List<PriceStandardUnite>,
    val priceStandardViewList: Any,
    val realTimeCharge: Int,
    val refundName: String,
    val refundType: Int,
    val remark: String,
    val totalElectricFee: Double,
    val totalElectricFeeYuan: Double,
    val type: Int,
    val viewType: Int,
    val windowNotice: Any,
    val serviceModelType: Int?
)
