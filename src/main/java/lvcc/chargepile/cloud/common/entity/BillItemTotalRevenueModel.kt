package lvcc.chargepile.cloud.common.entity

//账单单项总收益Model
data class BillItemTotalRevenueModel(
    var isExpand: Boolean = false,       //展开收起状态
    val totalRevenue: Double?,           //总收益
    val chargeRevenue: List<BillItemViewHolderData>?,   //充电收益
    val washRevenue: List<BillItemViewHolderData>?      //洗车收益
)
