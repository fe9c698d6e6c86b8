/*
 * Immutable data class that carries one CashierPayResult as an event value.
 */
package unnamed

import lvcc.chargepile.payfea.cashier.CashierPayResult

data class CashierPayResultEvent(val result: CashierPayResult)
