/*
 * Carries one record of charging and car-wash money figures and electricity quantities, with every
 * reported value nullable, plus an expand flag and two detail lists that callers may set after
 * construction.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Because isExpand and both detail lists are in the primary constructor, toggling or filling them
 * changes equals, hashCode and copy results; actualElectricQuantityTotal is a String while the
 * other quantities are Double.
 */
data class DatumEntity(
    val actualElectricQuantityTotal: String?,
    val amount: Double?,
    val chargeAmount: Double?,
    val id: Long?,
    val inTime: Long?,
    val orderNumber: Long?,
    val ownerId: Long?,
    val payAmount: Double?,
    val settlementDate:Long?,
    val sysUserId: Long?,
    val chargeElectricCardAmount: Double?,
    val chargeElectricCardRefundAmount: Double?,
    val totalAmount: Double?,
    val payAccountRechargeAmount: Double?,
    val platformAmount: Double?,    //平台服务费
    val carWasherAmount: Double?,   //洗车流水
    val chargeRechargeFee: Double?,  //给自己充值总额
    val chargeGivenFee: Double?,  //赠送总额
    val cardUsedTotalFee: Double?,  //刷卡未充值金额
    val newElectricQuantityTotal: Double?, //用电量
    val countOrderActualElectricQuantity: Double?, //计时用电量
    val cardActualElectricQuantityTotal: Double?,  //刷卡用电量
    val otherOrderActualElectricQuantity: Double?, //其他用电量
    val washerCardAmount: Double?,  //洗车卡应收
    val washerCardRefundAmount: Double?, //洗车卡退款
    var isExpand: Boolean = false,
    //详情
    var revenueDetailArray:List<BillItemTotalRevenueDetail>?=null,
    var washRevenueDetailArray:List<BillItemTotalRevenueDetail>?=null
)
