package unnamed

import android.content.Context
import lvcc.chargepile.cloud.network.response.DataState
import lvcc.chargepile.payfea.cashier.CashierConfig

/**
 * Payment operations for the cashier. Failures come back as DataState.failure rather than thrown,
 * except coroutine cancellation.
 */
interface CashierService {

    /**
     * 获取支付方式列表，固定菜单项。
     */
    fun getPayTypes(): List<PayMethod>

    /**
     * 按支付方式获取小程序身份配置
     */
    suspend fun createPayment(payType: PaymentChannel, amount: String): DataState<CashierMiniProgramIdentity>

    /**
     * 续期提交订单（获取续费金额和订单 ID）。
     * 从 CashierConfig.extra 中提取 estateIds 参数。
     */
    suspend fun fetchRenewOrder(config: CashierConfig): DataState<RenewOrderResult>

    /**
     * 打开对公转账 H5 页面，传入订单 ID。
     */
    fun openCorporatePayment(context: Context, amount: String, orderId: String?)
}
