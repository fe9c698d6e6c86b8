/*
 * Declares the contract only. setAmount's defaults, isFormatUs false and formatSize true, let a
 * row pass just the amount and its view. Every value and view parameter may be null.
 */
package unnamed

import android.widget.TextView

/**
 * What a main-account earnings row needs from its page: the date mode, date and amount display,
 * and opening the detail list of a row.
 */
interface BillHelper {

    /**
     * True while the page shows a month (its rows are days), false for a year (rows are months).
     */
    fun isExpanded(): Boolean

    fun setDate(isMonth: Boolean, date: Long?, dateTx: TextView?)

    fun setAmount(
        totalAmount: Double?,
        amountTx: TextView?,
        isFormatUs: Boolean = false,
        formatSize: Boolean = true,
    )

    fun onDetailClick(totalPayAmount: Double?, profitType: String?, settlementDate: String?)
}
