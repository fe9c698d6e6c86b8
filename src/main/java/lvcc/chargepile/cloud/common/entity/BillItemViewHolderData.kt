/*
 * Holds one bill row's title, nullable amount and default-amount setting, which is 0 unless given.
 */
package lvcc.chargepile.cloud.common.entity

data class BillItemViewHolderData(
    val holderTitle: String?,  //标题
    val holderValue: Double?,   //参考值
    val showDefaultAmount: Int = 0 //展示默认的金额
)
