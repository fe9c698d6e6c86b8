/*
 * Holds an immutable snapshot of a cashier screen: the amount, an optional description, the pay
 * methods to offer and any prepare-order error. fromConfig builds the first snapshot with the
 * built-in default methods. The with functions return copies, so callers must keep the returned
 * value.
 */
package unnamed

import lvcc.chargepile.payfea.cashier.CashierConfig

data class CashierPaymentState(
    val amount: String,
    val amountDescription: String?,
    val payMethods: List<PayMethod>,
    val prepareOrderErrorMessage: String? = null,
) {

    val amountStripped: String get() = strip(amount, "")

    val amountLabel: String get() = if (!amount.startsWith("")) "" else ""

    /**
     * A null message means order preparation succeeded, so withPrepareError(null) marks the state
     * ok again.
     */
    val isPrepareOrderOk: Boolean get() = prepareOrderErrorMessage == null

    fun withPrepareError(message: String?): CashierPaymentState =
        copy(prepareOrderErrorMessage = message)

    /**
     * Replacing the amount and methods together also clears any earlier prepare-order error.
     */
    fun withAmountAndMethods(amount: String, servicePayMethods: List<PayMethod>): CashierPaymentState =
        copy(
            amount = amount.normalizeAmount(),
            payMethods = servicePayMethods.filterServicePayMethods(),
            prepareOrderErrorMessage = null
        )

    fun withServiceMethods(servicePayMethods: List<PayMethod>): CashierPaymentState =
        copy(payMethods = servicePayMethods.filterServicePayMethods())

    companion object {
        private fun String.normalizeAmount(): String = if (isBlank()) "" else {
            var ammount = this
            if (!startsWith("")) {
                ammount = "" + ammount
            }
            ammount

        }

        // Keeps only enabled methods; if none remain, including when the input is empty, the three
        // defaults are offered instead, so these functions never leave payMethods empty.
        private fun List<PayMethod>.filterServicePayMethods(): List<PayMethod> {
            val filtered = filter { it.enabled }
            return filtered.ifEmpty { defaultPayMethods }
        }

        fun fromConfig(config: CashierConfig): CashierPaymentState =
            CashierPaymentState(
                amount = config.amount.normalizeAmount(),
                amountDescription = config.description?.takeIf { it.isNotBlank() },
                payMethods = defaultPayMethods,
            )

        private val defaultPayMethods: List<PayMethod> = listOf(
            PayMethod(PaymentChannel.WECHAT, ""),
            PayMethod(PaymentChannel.ALIPAY, ""),
            PayMethod(PaymentChannel.PUBLIC_TRANSFER, ""),
        )
    }
}
