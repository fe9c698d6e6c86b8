/*
 * Holds one statement record as a data class: electric quantities, fees, incomes, card recharge
 * and refund figures, dates, and two optional lists of revenue details. Apart from isExpand, every
 * field is a constructor parameter, and all but three of them are vals, so a record's figures stay
 * fixed once it is built. Only isExpand, revenueDetailArray and washRevenueDetailArray are vars
 * and can change on an existing instance.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Parameters without a default must be passed explicitly, even as null; orderNumbers is the only
 * one that cannot be null.
 */
data class UnionPayStatementList (
    val actualElectricQuantityTotal: Double?, // 实际电量
    val actualElectricQuantityTotals: Double?, // 实际电量
    val amount: Double? = null,
    val chargeAmount: Double? = null,
    val chargeAmounts: Double?, // 充电收入
    val chargeFee: Double? = null, // 充电费收入
    val communityArrears: Double? = null,
    val days: String?, // 日期
    val deviceName: String?,
    val earnings: Double?, // 实际收入
    val electricFee: Double? = null,
    val estateName: String? = null,
    val joinFee: Double? = null,
    val loanArrears: Double? = null,
    val moon: String? = null, // 日期
    val orderNumber: Long? = null,
    val orderNumbers: Long, // 订单数量
    val serviceFee: Double? = null,
    val settlementDate: String? = null,
    val sharingAmount: Double? = null,
    val statisticDate: String?,
    val updateStatus: String? = null,
    val chargeElectricCardAmount: Double?, // 充电卡收入
    val chargeElectricCardRefundAmount:Double?, // 充电卡退款
    val chargeElectricCardAmounts:Double?, // 充电卡收入
    val chargeElectricCardRefundAmounts:Double?, // 充电卡退款
    val totalEarnings:Double?,
    val payAccountRechargeAmount: Double?, // 充值金额
    val chargeRechargeFee: Double?, // 充值金额（充电卡）
    val chargeGivenFee: Double?, // 赠送金额（充电卡）
    val cardUsedTotalFee: Double?, // 充电卡金额（充电卡）
    val newElectricQuantityTotal: Double?, // 新充电电量
    val countOrderActualElectricQuantity: Double?, // 统计充电电量
    val cardActualElectricQuantityTotal: Double?, // 充电卡充电电量
    val otherOrderActualElectricQuantity: Double?, // 其他充电电量
    var isExpand: Boolean = false,
    var revenueDetailArray: List<BillItemTotalRevenueDetail> ?= null , // 充电详情
    var washRevenueDetailArray: List<BillItemTotalRevenueDetail> ?= null  // 洗车详情
)
