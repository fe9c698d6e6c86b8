/*
 * Declares the contract only. bindAmountBold is bindAmount with a bold flag added, and every value
 * and view is nullable, so implementations must handle a missing date, amount or view.
 */
package unnamed

import android.widget.TextView

/**
 * Fills the date and amount views of a bill row; the bill adapters hand every row to it.
 */
interface BillListener {

    /**
     * date is a settlement date written as digits (yyyyMMdd); showDate false leaves the view
     * empty.
     */
    fun bindDate(showDate: Boolean, date: Long?, dateTx: TextView?)

    fun bindAmount(amount: Double?, amountTx: TextView?)

    fun bindAmountBold(amount: Double?, amountTx: TextView?, bold: Boolean)
}
