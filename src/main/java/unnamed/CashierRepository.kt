/*
 * Implements the cashier flow: it offers three fixed payment choices, turns a channel and amount
 * into a mini-program identity from the backend, reads a renewal order's amount using an id list
 * taken from the config's extra JSON, and opens an H5 page for corporate transfer. Network calls
 * run on Dispatchers.IO, and each result comes back wrapped in DataState. A response counts only
 * if its success flag is true and its key field is usable. Coroutine cancellation is rethrown, and
 * any other exception becomes a failure through ExceptionHandler.
 */
package unnamed

import android.content.Context
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.network.error.ApiException
import lvcc.chargepile.cloud.network.error.ExceptionHandler
import lvcc.chargepile.cloud.network.response.DataState
import lvcc.chargepile.payfea.cashier.CashierConfig

class CashierRepository : CashierService {

    /**
     * A new list is built on each call, and its order is the menu order; only the first two
     * entries are accepted by createPayment.
     */
    override fun getPayTypes(): List<PayMethod> = listOf(
        PayMethod(PaymentChannel.WECHAT, "微信支付"),
        PayMethod(PaymentChannel.ALIPAY, "支付宝"),
        PayMethod(PaymentChannel.PUBLIC_TRANSFER, "对公转账")
    )

    override suspend fun createPayment(payType: PaymentChannel, amount: String): DataState<CashierMiniProgramIdentity> {
        // Only WECHAT and ALIPAY map to the numeric channel codes the endpoint expects; any other
        // channel, PUBLIC_TRANSFER included, fails here before any network call.
        val channel = when (payType) {
            PaymentChannel.WECHAT -> 6
            PaymentChannel.ALIPAY -> 7
            else -> return DataState.failure(ApiException(null, "不支持的支付方式: $payType"))
        }
        return try {
            withContext(Dispatchers.IO) {
                val response = ApiManager.apiService.payAppletRecharge(channel, amount)
                val data = response.takeIf { it.success == true }?.data
                // A blank originalId counts as missing, so a success flag with an empty id still
                // yields a failure carrying the response's code and message; ownerId falls back to
                // 0 and appId may stay null.
                val orderNo = data?.originalId?.takeIf { it.isNotBlank() }
                val ownerId = data?.ownerId ?: 0
                val appId = data?.webAppWxAppId

                if (orderNo == null) {
                    DataState.failure(ApiException(response.code, response.message))
                } else {
                    DataState.success(
                        CashierMiniProgramIdentity(originalId = orderNo, webAppWxAppId = appId, ownerId = ownerId)
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so the caller's cancellation propagates instead of being turned into a
            // failure result.
            throw e
        } catch (e: Exception) {
            DataState.failure(ExceptionHandler.handleException(e))
        }
    }

    override suspend fun fetchRenewOrder(config: CashierConfig): DataState<RenewOrderResult> {
        val extra = config.extra?.parseJsonObject()
        val estateIds = extra?.get("estateIds")?.asStringOrNull()
            .orEmpty()
        // If extra is null or yields no string estateIds, the value is empty and the method fails
        // without calling the server.
        if (estateIds.isEmpty()) {
            return DataState.failure(ApiException(null, "estateIds 为空"))
        }

        return try {
            withContext(Dispatchers.IO) {
                val response = ApiManager.apiService.submitGaodeRenewOrder(estateIds)
                val data = response?.takeIf { it.success == true }?.data
                // Only an amount above zero counts: a payMoney of 0 or a missing one gives a
                // failure, while 12.50 becomes "12.50", and toPlainString keeps 1E+3 as "1000"
                // rather than exponent form.
                val payAmount = data?.payMoney?.takeIf { it > BigDecimal.ZERO }

                if (payAmount == null) {
                    DataState.failure(ApiException(response?.code, response?.message))
                } else {
                    DataState.success(
                        RenewOrderResult(
                            orderId = data?.orderId?.toString(),
                            amount = payAmount.toPlainString()
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DataState.failure(ExceptionHandler.handleException(e))
        }
    }

    override fun openCorporatePayment(context: Context, amount: String, orderId: String?) {
        // A null orderId becomes an empty query value, so orderId 42 gives
        // /#/pages/mapDrainage/CorporatePayment?orderId=42 and null gives ...?orderId= with
        // nothing after it.
        val url = String.format(
            "/#/pages/mapDrainage/CorporatePayment?orderId=%s",
            orderId.orEmpty()
        )
        WebServiceProvider.openH5Url("", url)
    }

    companion object
}
