package lvcc.chargepile.cloud.common.entity

/**
 * 首页今日运营数据
 */
data class HomeOperatingTodayData(
    val hasTodayHomeTotalPrice: Boolean?,   // 是否显示【今日总收入】
    val hasTodayHomeTotalOrder: Boolean?,   // 是否显示【今日充电单量】
    val hasTodayHomeTotalPower: Boolean?,   // 是否显示【今日总充电量】
    val hasLookMore: Boolean?,              // 是否显示今日数据的【查看更多】按钮

    var amount: Double? = null,                         // 今日金额
    var orderNumber: Int? = null,                       // 今日支付成功订单量
    var actualElectricQuantityTotal: Double? = null,    // 今日充电总电量

    var includeFleetData: Boolean? = null,              // 是否包含车队数据
    var fleetOrderNumber: Int? = null,                  // 今日车队支付成功订单量
    var fleetActualElectricQuantityTotal: Double? = null,// 今日车队充电总电量
    var fleetAmount: Double? = null                     // 今日车队充电总收入
)
