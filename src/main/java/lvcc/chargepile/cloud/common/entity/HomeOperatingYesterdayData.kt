package lvcc.chargepile.cloud.common.entity

/**
 * 首页昨日运营数据
 */

data class HomeOperatingYesterdayData(
    val hasYesterdayHomeIncome: Boolean?,   // 是否显示【昨日总收入】
    val hasYesterdayHomeOrder: Boolean?,    // 是否显示【昨日充电单量】
    val hasYesterdayHomePower: Boolean?,    // 是否显示【昨日总充电量】
    var earnings: Double? = null,           // 昨日总收益
    var orderNumber: Int? = null,           // 昨日总单量
    var actualElectricQuantityTotal: Double? = null,    // 昨日充电总电量
    var newVersionTotalEarnings: Double? = null,        // 昨日新版本充电订单总收益
    var chargeSettlementEarnings: Double? = null,       // 电卡结算总收益
    var otherTotalEarnings: Double? = null,             // 其他总收益
    var chargeElectricCardRefundAmount: Double? = null, // 电卡退款总金额
)
