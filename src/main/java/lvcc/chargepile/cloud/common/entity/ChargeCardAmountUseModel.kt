package lvcc.chargepile.cloud.common.entity

/**
 *   @param totalUse 总消费金额
 */
data class ChargeCardAmountUseModel(
    var isExpand: Boolean = false,
    val totalUse: Double?,
    val chargeCardUse: MutableList<BillItemViewHolderData>?,
)
