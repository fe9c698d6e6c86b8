/*
 * Carries one flat set of charge, fee, card, earnings and electricity figures, plus an optional
 * nested list of UnionPayStatementList entries, and computes nothing itself.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * All thirty-six properties are nullable with no defaults, so each constructor call must pass
 * every value and use null where one is absent. Dates stay unparsed Strings. Paired fields like
 * chargeAmount and chargeAmounts are not linked by any rule here.
 */
data class UnionPayDataEntity(
	val actualElectricQuantityTotal: Double?,
	val actualElectricQuantityTotals: Double?,
	val amount: Double?,
	val chargeAmount: Double?,
	val chargeAmounts: Double?,
	val chargeFee: Double?,
	val communityArrears: Double?,
	val days: String?,
	val deviceName: String?,
	val earnings: Double?,
	val electricFee: Double?,
	val estateName: String?,
	val joinFee: Double?,
	val loanArrears: Double?,
	val moon: String?,
	val orderNumber: Int?,
	val orderNumbers: Int?,
	val serviceFee: Double?,
	val settlementDate: String?,
	val sharingAmount: Double?,
	val statisticDate: String?,
	val unionPayStatementList: List<UnionPayStatementList>?,
	val updateStatus: String?,
	val chargeElectricCardAmount: Double?,
	val chargeElectricCardRefundAmount: Double?,
	val chargeElectricCardAmounts: Double?,
	val chargeElectricCardRefundAmounts: Double?,
	val totalEarnings: Double?,
	val payAccountRechargeAmount: Double?,
	val chargeRechargeFee: Double?,
	val chargeGivenFee: Double?,
	val cardUsedTotalFee: Double?,
	val newElectricQuantityTotal: Double?,
	val countOrderActualElectricQuantity: Double?,
	val cardActualElectricQuantityTotal: Double?,
	val otherOrderActualElectricQuantity: Double?
)
