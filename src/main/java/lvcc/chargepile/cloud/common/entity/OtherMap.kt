/*
 * Groups nullable report totals for revenue, refunds, recharge cards, charged energy by channel
 * and car washing into one data class value with generated equality and copy.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * No field has a default, so callers must pass each one, null included; totalPayAmount alone is a
 * var and can be reassigned after construction.
 */
data class OtherMap(
        val totalAmount: Double?,//'营收总计(收入总额-退款总额)',
        val totalChargeAmount: Double?,//'收入总额-退款总额',
        var totalPayAmount: Double?,//'收入(投币+微信+支付宝)',
        val totalChargeElectricCardAmount: Double?,//'投币',
        val totalChargeElectricCardRefundAmount: Double?, //'退款-复核退款金额',
        val totalProceedsAmount: Double?, //'收益总计',
        val totalPayAccountRechargeAmount: Double?,//'退款-用户余额手工退款',
        val totalPlatformAmount: Double?,//'退款-微信/支付宝退款金额',
        val totalCarWasherAmount: Double?, //'投洗车',
        val chargeRechargeFee: Double?,//'充值卡-支出金额',
        val chargeGivenFee: Double?,//'充值卡-赠送金额',
        val cardUsedTotalFee: Double?,//'充值卡-已用金额',
        val newElectricQuantityTotal: Double?, //'新接口走的充电总电量',
        val countOrderActualElectricQuantity: Double?,//'电卡充电总电量',
        val cardActualElectricQuantityTotal: Double?,//'二维码充电总电量',
        val otherOrderActualElectricQuantity: Double?,//'其它渠道充电电量',


		//洗车
		val washerCardAmount: Double?,
		val washerCardRefundAmount: Double?
)
