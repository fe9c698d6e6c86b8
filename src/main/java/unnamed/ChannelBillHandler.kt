/*
 * Extends UnionBillHandler and reuses its date-label and month-mode logic. It adds an overload for
 * numeric dates and replaces how a row's bill list opens.
 */
package unnamed

import android.widget.TextView
import lvcc.chargepile.cloud.common.provider.WebServiceProvider

/**
 * The month/year selection and amount display of a statement channel paid through a service
 * provider (WeChat service provider, ZhongXin); the same as the union one except that rows carry
 * their settlement date as digits and a row opens the channel's own H5 bill list.
 */
class ChannelBillHandler(
    private val billListPath: String = "/#/pages/finance/FinanceBillList"
) : UnionBillHandler() {

    /**
     * date is yyyyMMdd as digits: the day in month mode (isDay), the month in year mode.
     */
    fun setDateLabel(isDay: Boolean, date: Long?, dateTx: TextView?) {
        val digits = date?.toString()
        if (isDay) {
            // Keeps only the characters after the sixth, which is the dd part; text of six digits
            // or fewer passes null.
            setDateLabel(true, digits?.takeIf { it.length > 6 }?.substring(6), dateTx)
        } else {
            // In year mode all the digits are passed, and the parent's setDateLabel decides which
            // part is shown.
            setDateLabel(false, digits, dateTx)
        }
    }

    /**
     * The business type is appended, so the list shows the same businesses as the statement.
     */
    override fun openBillList(date: String?) {
        // dateListType is "1" in month mode and "0" in year mode, and the platformFlag suffix is
        // appended last.
        val path = "$billListPath?settlementDate=$date&dateListType=${if (isMonthMode()) "1" else "0"}" +
            LoginManager.getUserBusinessType().urlSuffix()
        WebServiceProvider.openH5Url("", path)
    }
}
