/*
 * Drives a bill screen's date filter in either a year-month mode or a year-only mode, and
 * implements BillHelper by delegating to its own methods. bindTimeText must be called first:
 * showPicker does nothing without the bound TextView, and both the picker callback and switchMode
 * write the chosen date into it. Each mode keeps its own calendar, so a date picked in one mode is
 * restored when switching back.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

import java.text.DecimalFormat
import java.util.Calendar

import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.main.R

class DatePickerHelper constructor() : BillHelper {
    private var tvTime: TextView? = null


    private val SIMPLE_DATE_FORMAT = "yyyy年MM月"
    private val SIMPLE_DATE_FORMAT_YEAR_MILL = "yyyyMM"
    private val SIMPLE_DATE_FORMAT_YEAR = "yyyy年"

    var isYearMillMode = true
        private set
    /**
     * Before the first switchMode this is a separate calendar; afterwards it is the same object as
     * yearMillCalendar or yearCalendar, so setting its time also updates that mode's calendar.
     */
    var selectedCalendar = Calendar.getInstance()
    var yearMillCalendar = Calendar.getInstance()
    var yearCalendar = Calendar.getInstance()

    fun bindTimeText(timeText: TextView) {
        tvTime = timeText
    }

    /**
     * dateListType is 1 in year-month mode and 0 in year mode, a null total is sent as 0.0, and a
     * null profitType or settlementDate appears in the query as the text null.
     */
    fun openBillList(totalPayAmount: Double?, profitType: String?, settlementDate: String?) {
        val userBusinessType = LoginManager.getUserBusinessType().urlSuffix()
        var url =
            "/#/pages/finance/FinanceBillListM4?" + "settlementDate=${settlementDate}&dateListType=${if (isYearMillMode) 1 else 0}&payAmount=${totalPayAmount ?: 0.0}&profitType=${profitType}"
        url += "" + userBusinessType
        WebServiceProvider.openH5Url("", url)

    }

    /**
     * Nothing happens without tipView, and without selectivityView the tip is only revealed. The
     * slide is posted with a 50 ms delay, so it reads the views' positions and widths at that
     * later time.
     */
    fun revealAndCenter(tipView: View?, selectivityView: View?) {
        tipView?.let { tipView ->
            if (tipView.visibility == View.INVISIBLE) {
                tipView.setVisible()
            }
            selectivityView?.postDelayed({
                animateToCenter(selectivityView, tipView)
            }, 50)
        }
    }

    private fun animateToCenter(selectivityView: View, tipView: View) {
        // Centers the tip under the anchor: anchor x 100, width 200 and tip width 40 give 100 +
        // 100 - 20 = 180; the anchor's half width uses integer division.
        val targetX =
            selectivityView.x + selectivityView.width / 2 - tipView.width.toFloat() / 2
        val animator = ValueAnimator.ofFloat(tipView.x, targetX)
        animator.duration = 300
        animator.addUpdateListener { animation ->
            tipView.x = animation.animatedValue as Float
        }
        animator.start()
    }

    fun showPicker(onPicked: ((String) -> Unit)?) {
        val tv = tvTime ?: return
        val ctx = tv.context
        val startCalendar = Calendar.getInstance()
        // Only the year is moved to 2022, so the earliest selectable date keeps today's month and
        // day; the range ends at the current moment.
        startCalendar[Calendar.YEAR] = 2022

        val endCalendar = Calendar.getInstance()

        val title =
            ResourceUtils.getStringById(if (isYearMillMode) R.string.select_month_year else R.string.select_year)

        PickerBuilder(ctx) { date, v ->
            val value: String
            if (isYearMillMode) {
                yearMillCalendar.time = date
                value = DateUtils.formatDate(date, SIMPLE_DATE_FORMAT)
            } else {
                yearCalendar.time = date
                value = DateUtils.formatDate(date, SIMPLE_DATE_FORMAT_YEAR)
            }
            selectedCalendar.time = date
            tvTime?.text = value
            onPicked?.invoke(value)
        }
            .setDate(selectedCalendar)
            .setRangeDate(startCalendar, endCalendar)
            .setTextSize(18)
            .setType(booleanArrayOf(true, isYearMillMode, false, false, false, false))
            .setLabels("", "", "", "", "", "")
            .setLineSpacingMultiplier(2f)
            .setOffsets(0, 0, 0, 40, 0, -40)
            .setCyclic(true)
            .setDividerColor(ResourceUtils.getColor(R.color.color_ededed))
            .setBgColor(ResourceUtils.getColor(lvcc.chargepile.cloud.common.R.color.white))
            .setTextColorOut(ResourceUtils.getColor(R.color.color_909193))
            .setTitleText(title)
            .setTextColorCenter(ResourceUtils.getColor(R.color.main_tab_color_normal))
            .setSubmitColor(ResourceUtils.getColor(R.color.color_3c9cff))
            .setSubmitText(ResourceUtils.getStringById(R.string.confirm))
            .setOutSideCancelable(false)
            .build()?.show()
    }

    /**
     * In year-month mode March 2024 gives 202403; in year mode the pattern yields 2024年, and
     * stripping 年 leaves 2024.
     */
    fun getFormattedDate(): String {
        return if (isYearMillMode) DateUtils.formatTime(
            selectedCalendar.getTimeInMillis(),
            SIMPLE_DATE_FORMAT_YEAR_MILL
        ) else DateUtils.formatTime(selectedCalendar.getTimeInMillis(), SIMPLE_DATE_FORMAT_YEAR).replace("年", "")

    }

    fun switchMode(
        selected: Boolean,
        isYearMill: Boolean,
        dateMonthTx: TextView?,
        dateYearTx: TextView?,
        selectivityView: View?,
        onPicked: ((String) -> Unit)?,
    ) {
        // Returns early only for an unselected call that keeps the current mode; with selected
        // true, the text, colors, callback and indicator are refreshed even when the mode is
        // unchanged.
        if (!selected && isYearMillMode == isYearMill) return

        isYearMillMode = isYearMill
        selectedCalendar = if (isYearMill) yearMillCalendar ?: Calendar.getInstance() else yearCalendar ?: Calendar.getInstance()

        val mSelectedTxColor = ResourceUtils.getColor(R.color.color_ff30bf62)
        val mUnSelectedTxColor = ResourceUtils.getColor(R.color.text_color_tint_909399)

        var selectedTx = dateMonthTx
        var unSelectedTx = dateYearTx
        val showDate: String
        if (isYearMillMode) {
            showDate = DateUtils.formatTime(selectedCalendar.timeInMillis, SIMPLE_DATE_FORMAT)
        } else {
            selectedTx = dateYearTx
            unSelectedTx = dateMonthTx
            showDate = DateUtils.formatTime(selectedCalendar.timeInMillis, SIMPLE_DATE_FORMAT_YEAR)
        }
        selectedTx?.setTextColor(mSelectedTxColor)
        unSelectedTx?.setTextColor(mUnSelectedTxColor)
        tvTime?.text = showDate
        onPicked?.invoke(showDate)

        // selectivityView is passed as the view to reveal and slide, and the selected label as the
        // view it is centered under.
        revealAndCenter(tip@ selectivityView, selectedTx)
    }

    fun formatAmount(totalAmount: Double?): String {
        // DecimalFormat rounds half-even by default, so 1234.5 gives 1234.50 and 0.125 gives 0.12.
        if (totalAmount == null) return "0.00"
        return DecimalFormat(
            "0.00"
        ).format(totalAmount)
    }

    /**
     * Returns without a target view; null shows --, exactly zero shows 0.00, and isFormatUs hands
     * off to setFormattedAmount; otherwise formatSize picks two decimals over the raw Double text,
     * such as 12.5 or 1.0E7.
     */
    override fun setAmount(
        totalAmount: Double?,
        amountTx: TextView?,
        isFormatUs: Boolean,
        formatSize: Boolean,
    ) {
        if (amountTx == null) return
        if (totalAmount == null) {
            amountTx.text = "--"
        } else if (totalAmount == 0.0) {
            amountTx.text = "0.00"
        } else {
            if (isFormatUs) {
                amountTx.setFormattedAmount(totalAmount, formatSize)
            } else {
                if (formatSize) {
                    amountTx.text = formatAmount(totalAmount)
                } else {
                    amountTx.text = "${totalAmount}"
                }
            }
        }


    }

    /**
     * With isMonth true the digits after the sixth are the day, so 20240305 shows 5日; otherwise
     * the fifth and sixth digits are the month, so 202403 shows 3月. A null or too-short date
     * leaves the text unchanged.
     */
    fun setDateText(isMonth: Boolean, date: Long?, dateTx: TextView?) {
        if (isMonth) {
            val month = date?.let {
                if (it.toString().length > 6)
                    it.toString().substring(6).toInt()
                else null
            }?.let { "${it}日" }
            month?.let { m ->
                dateTx?.text =
                    m.applyScaleSpan(
                        IntRange(m.length - 1, m.length), 0.6f
                    )
            }
        } else {
            val month = date?.let {
                if (it.toString().length >= 6)
                    it.toString().substring(4, 6).toInt()
                else null
            }?.let { "${it}月" }
            month?.let { m ->
                dateTx?.text =
                    m.applyScaleSpan(
                        IntRange(m.length - 1, m.length), 0.6f
                    )
            }
        }
    }

    override fun isExpanded(): Boolean = isYearMillMode

    override fun setDate(isMonth: Boolean, date: Long?, dateTx: TextView?) = setDateText(isMonth, date, dateTx)

    override fun onDetailClick(totalPayAmount: Double?, profitType: String?, settlementDate: String?) =
        openBillList(totalPayAmount, profitType, settlementDate)
}
