/*
 * Drives a bill summary header that switches between month and year views, keeps the chosen period
 * in calendars, and writes amounts and date labels into TextViews. switchMode and showDatePicker
 * both update the bound time view and pass the new label to the same callback. getDisplayDate and
 * openBillList then read the mode and calendar those two leave behind. bindTimeView must be called
 * before showDatePicker, which otherwise returns without showing anything.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.main.R

open class UnionBillHandler {

    private val yearMonthFormat = "yyyy年MM月"
    private val monthCompactFormat = "yyyyMM"
    private val yearFormat = "yyyy年"

    private var timeView: TextView? = null
    private var monthMode = true

    /**
     * monthCalendar and yearCalendar keep the last date picked in each mode. switchMode assigns
     * one of them to currentCalendar by reference, so after a switch both names point at one
     * object.
     */
    private var currentCalendar = Calendar.getInstance()
    private var monthCalendar = Calendar.getInstance()
    private var yearCalendar = Calendar.getInstance()

    fun bindTimeView(timeText: TextView) {
        timeView = timeText
    }

    fun isMonthMode(): Boolean = monthMode

    /**
     * Month mode gives a value such as 202403; year mode formats 2024年 and strips the character to
     * give 2024.
     */
    fun getDisplayDate(): String {
        return if (monthMode) {
            DateUtils.formatMillis(currentCalendar.timeInMillis, monthCompactFormat)
        } else {
            DateUtils.formatMillis(currentCalendar.timeInMillis, yearFormat).replace("年", "")
        }
    }

    fun formatAmount(totalAmount: Double?): String {
        // A null amount also yields 0.00. For example, 3.456 becomes 3.46 under DecimalFormat's
        // default half-even rounding.
        return totalAmount?.let { DecimalFormat("0.00").format(it) } ?: "0.00"
    }

    fun setAmountText(
        totalAmount: Double?,
        amountTx: TextView?,
        isFormatUs: Boolean = false,
        formatSize: Boolean = true,
    ) {
        if (amountTx == null) return
        // null shows -- and exactly 0.0 shows 0.00 before either flag is looked at. Otherwise
        // isFormatUs takes precedence over formatSize, and with both false the raw Double text,
        // such as 12.5, is shown.
        when (totalAmount) {
            null -> amountTx.text = "--"
            0.0 -> amountTx.text = "0.00"
            else -> {
                if (isFormatUs) {
                    amountTx.setFormattedAmount(totalAmount, formatSize)
                } else if (formatSize) {
                    amountTx.text = formatAmount(totalAmount)
                } else {
                    amountTx.text = totalAmount.toString()
                }
            }
        }
    }

    fun setDateLabel(isDay: Boolean, date: String?, dateTx: TextView?) {
        if (isDay) {
            date?.let {
                // Day mode parses date as an integer and pads it, so 5 becomes 05日, with the 0.6
                // scale span starting at the trailing unit character. A non-numeric value throws
                // NumberFormatException.
                val langDay = "${String.format("%02d", it.toInt())}日"
                dateTx?.run {
                    text = langDay.applyScaleSpan(
                        range = IntRange(
                            langDay.length - 1,
                            langDay.length,
                        ),
                        scale = 0.6f
                    )
                }
            } ?: let {
                dateTx?.run {
                    text = "-"
                }
            }
        } else {
            date?.let {

                // Month mode expects yyyyMM, so 202403 gives 03 and then 3月. A shorter string
                // leaves the label unchanged.
                if (it.length >= 6) {
                    val month = it.substring(startIndex = 4, endIndex = 6)
                    val langMonth = "${month.toInt()}月"
                    dateTx?.run {
                        text = langMonth.applyScaleSpan(
                            range = IntRange(
                                langMonth.length - 1,
                                langMonth.length,
                            ),
                            scale = 0.6f
                        )
                    }
                }
            } ?: let {
                dateTx?.run {
                    text = "-"
                }
            }
        }
    }

    fun switchMode(
        isMonth: Boolean,
        monthTv: TextView?,
        yearTv: TextView?,
        setting: View?,
        onSelectionChanged: ((String) -> Unit)?,
    ) {
        // Asking for the current mode returns at once, so the colours, label, callback and
        // indicator all stay as they are.
        if (monthMode == isMonth) return
        monthMode = isMonth
        currentCalendar = if (isMonthMode()) {
            monthCalendar ?: Calendar.getInstance()
        } else {
            yearCalendar ?: Calendar.getInstance()
        }
        val selectedColor = ResourceUtils.getColor(R.color.color_ff30bf62)
        val unselectedColor = ResourceUtils.getColor(R.color.text_color_tint_909399)
        // Month mode gives labels such as 2024年03月 and year mode gives 2024年. The chosen view gets
        // the selected colour and the other view gets the unselected one.
        val (date, selectedTextView, unselectedTextView) = if (isMonth) {
            Triple(
                DateUtils.formatMillis(currentCalendar.timeInMillis, yearMonthFormat),
                monthTv,
                yearTv,
            )
        } else {
            Triple(
                DateUtils.formatMillis(currentCalendar.timeInMillis, yearFormat),
                yearTv,
                monthTv,
            )
        }

        selectedTextView?.setTextColor(selectedColor)
        unselectedTextView?.setTextColor(unselectedColor)
        timeView?.text = date
        onSelectionChanged?.invoke(date)
        animateToView(setting, selectedTextView)
    }

    fun animateToView(accont: View?, monthTv: View?) {
        accont?.run {

            // An invisible indicator is only handed to setVisible, without animating, so the first
            // call leaves it at its current x.
            if (accont.visibility == View.INVISIBLE) {
                accont.setVisible()
                return
            }

            monthTv?.run {
                // centre the indicator under the target view
                val toX = this.x + this.width / 2 - accont.width.toFloat() / 2
                val animator = ValueAnimator.ofFloat(accont.x, toX).apply {
                    duration = 300
                    addUpdateListener { animation ->
                        accont.x = animation.animatedValue as Float
                    }
                }
                animator.start()
            }
        }
    }

    open fun openBillList(date: String?) {
        val path =
            "/#/pages/finance/UnionFinanceBillList?settlementDate=$date&dateListType=${if (monthMode) "1" else "0"}"
        WebServiceProvider.openH5Url("", path)
    }

    fun showDatePicker(
        onSelectionChanged: ((String) -> Unit)?,
    ) {

        val context = timeView?.context ?: return
        // The selectable range runs from today's month and day in 2022 up to now.
        val startCalendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2022)
        }
        val endCalendar = Calendar.getInstance()
        val title = ResourceUtils.getStringById(
            if (isMonthMode()) R.string.select_month_year else R.string.select_year
        )
        // On confirm, the picked date goes into the current mode's calendar and into
        // currentCalendar, which may be the same object after a switch.
        val build = PickerBuilder(context) { date: Date, view: View? ->
            val dateText = if (isMonthMode()) {
                monthCalendar.time = date
                DateUtils.formatDate(date, yearMonthFormat)
            } else {
                yearCalendar.time = date
                DateUtils.formatDate(date, yearFormat)
            }
            currentCalendar.time = date
            timeView?.text = dateText
            onSelectionChanged?.invoke(dateText)

        }.setDate(currentCalendar)
            .setRangeDate(startCalendar, endCalendar)
            .setTextSize(18)
            .setType(booleanArrayOf(true, isMonthMode(), false, false, false, false))
            .setLabels("", "", "", "", "", "")
            .setLineSpacingMultiplier(2f)
            .setOffsets(0, 0, 0, 40, 0, -40)
            .setCyclic(true)
            .setDividerColor(ResourceUtils.getColor(R.color.color_ededed))
            .setTextColorCenter(ResourceUtils.getColor(lvcc.chargepile.cloud.common.R.color.white))
            .setTextColorOut(ResourceUtils.getColor(R.color.color_909193))
            .setTitleText(title)
            .setBgColor(ResourceUtils.getColor(R.color.main_tab_color_normal))
            .setSubmitColor(ResourceUtils.getColor(R.color.color_3c9cff))
            .setSubmitText(ResourceUtils.getStringById(R.string.confirm))
            .setOutSideCancelable(false)
            .build()
        build?.show()
    }
}
