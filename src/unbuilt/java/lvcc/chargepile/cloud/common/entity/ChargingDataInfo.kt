/*
 * Holds one charging order as a single immutable-by-default record: identifiers, station and
 * device location, pricing, payment, refund, invoice and timing values, plus a few mutable fields
 * that carry per-item view state. Being a data class, it gets equals, hashCode, toString, copy and
 * componentN from every constructor parameter, the mutable ones included. It can nest a second
 * instance of itself as the latest charging record, so those generated methods recurse into that
 * nested instance when it is present.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Only two parameters have defaults: userCarChargingLatelyInfo (null) and chargingTimeUnit ("").
 * Every other parameter must be passed, including deviceFamily and userChargingRecordList, which
 * accept null but have no default. Money values are split between Double (balance, payPrice,
 * totalPaymentPrice) and String (odFee, totalElectricMoney), so arithmetic across them needs
 * conversion first. Work time is kept both as milliseconds in a Long and as minutes in an Int. The
 * six trailing var fields are part of equality, so changing isSelect or showTips on an instance
 * already stored in a HashSet or used as a HashMap key changes its hashCode and breaks lookup. Use
 * copy() to get a changed value without altering the original.
 */
data class ChargingDataInfo(
    val actualElectricQuantity: String,
    val actualMillisecondWorkTime: Long,
    val actualMinuteWorkTime: Int,
    val actualTime: String,
    val balance: Double,
    val balanceDeductionStatus: Int,
    val balancePayRecordJson: String,
    val balanceRefundRecord: String,
    val bigIntegerId: Double, // 订单Id
    val businessType: Int, // 业务类型
    val cardId: String,
    val chargeFailType: String,
    val chargeInsuranceType: Int,
    val chargeType: Int,
    val cityId: Int,
    val cityName: String,
    val clearDate: String,
    val corporateId: String,
    val countyId: Int,
    val countyName: String,
    val couponVO: String,
    val currentCount: String,
    val customerOrder: Boolean,
    val detailOfAmountCalculation: String,
    val deviceFamily: Int?,
    val deviceId: Int, // 设备Id
    val deviceName: String, // 设备名称
    val deviceType: Int,
    val discountDetail: String,
    val electricDetail: String,
    val electricOrder: Boolean,
    val electricQuantity: String,
    val endType: String,
    val estateId: Int,
    val estateName: String, // 场站名称
    val estatePaymentStatus: Int,
    val factory: Int,
    val freeTry: Boolean,
    val fullBlackoutOrder: Boolean,
    val id: Int, // 订单id
    val inTime: Long,
    val insurance: Int,
    val insurancePrice: Double,
    val invoiceFlag: String,
    val invoiceOrderNo: String,
    val isAdvanceReceive: Int,
    val isCount: Int,
    val isInvoiced: Int,
    val isStackEndOrder: String,
    val isUseCoupon: String,
    val ledgerProcess: String,
    val limitCount: String,
    val limitTime: String,
    val mediaEntrance: String,
    val newCouponAmount: String,
    val newCouponPaymentAmount: String,
    val newCouponUserRecordId: String,
    val occupyOrderNumber: String,
    val odBlceFee: String,
    val odFee: String,
    val odNetFee: String,
    val odwReason: String,
    val orderNum: String, // 订单号
    val orderType: Int,
    val orderWay: String,
    val originalElectric: String,
    val originalPrice: Double,
    val overPower: String,
    val overPriceDetail: String,
    val ownerId: Int, // 车主Id
    val ownerName: String,
    val packageType: Int,
    val payChannel: Int,
    val payEntrance: Int,
    val payInitialEntrance: String,
    val payPrice: Double,
    val payScore: String,
    val payType: Int,
    val payWay: Int,
    val paymentPrice: Double,
    val peakPlainValley: Int,
    val portNum: Int, // 充电桩端口号
    val powerOrder: Boolean,
    val powerType: Int,
    val priceBefore: Int,
    val priceDetail: String, // 计费详情
    val priceEndDetail: String,
    val priceInfoType: Int,
    val priceType: Int,
    val provinceId: Int,
    val provinceName: String,
    val purchaseType: String,
    val realTimeCharge: Int,
    val refundRecheck: String,
    val refundType: Int,
    val settlementRelationInfo: String,
    val settlementType: Int,
    val simId: String,
    val sordNo: String,
    val stackBeforeMoney: String,

    val stackEndOrderNum: String,
    val stackEndOrders: List<StackEndOrders>,
    val status: Int,
    val stop: Boolean,
    val sxfActualPaymentAmount: String,
    val sxfUuid: String,
    val sysUserId: Int,
    val tag: String,
    val thirdMno: String,
    val thirdNum: String,
    val thirdPlatformId: String,
    val thisOrderInTime: String,
    val thisOrderInTimeName: String,
    val timeOver: Boolean,
    val tmpId: String,
    val totalElectricMoney: String,
    val totalPaymentPrice: Double,
    val totalServiceFee: String,
    val type: Int,
    val updateTime: Long,
    val userCarCardId: String,
    val userCarChargingLatelyInfo: ChargingDataInfo? = null,
    val userChargerConfig: UserChargerConfig,
    val userChargingRecordList: List<ChargingInfo>?,
    val userId: Int, // 用户id
    val userPhone: String, // 手机号码
    val userSelectPriceType: Int,
    val vinNum: String,
    val workTime: Int,
    val licenseNum: String, // 车牌号码
    var chargingTimeTemp: String,
    var chargingTimeUnit: String = "",
    var chargingTypeTemp: String,
    var isShowBottom: Boolean,
    var showTips: Boolean,
    var isSelect: Boolean
)
