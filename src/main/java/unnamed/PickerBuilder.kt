/*
 * Builds, in build(), a dialog holding a title bar with a submit button, a divider and one
 * NumberPicker per enabled field. The setters only store values and return the builder, so they
 * must be called before build. A working copy of the start date is clamped wheel by wheel to the
 * calendar and to the optional range. Every wheel change updates that copy and clamps it again,
 * and the submit button hands its time to the listener.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.util.Calendar
import java.util.Date

/**
 * A bottom date picker: wheels for year, month, day, hour, minute and second, each shown or not
 * (setType); the picked date goes to the listener when the submit button is pressed.
 */
class PickerBuilder(
    private val context: Context,
    private val listener: (Date, View?) -> Unit
) {
    /**
     * Initial selection; setDate stores a clone, so later changes to the caller's Calendar do not
     * reach the picker.
     */
    private var date: Calendar = Calendar.getInstance()
    /**
     * Optional bounds, stored as given rather than cloned; either may be null for an open end.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var textSize = 18
    /**
     * Visibility per field, indexed year, month, day, hour, minute, second; the default shows the
     * date only.
     */
    private var type = booleanArrayOf(true, true, true, false, false, false)
    /**
     * Unit text shown after each wheel, with the same indexing; an empty label adds no view.
     */
    private var labels = arrayOf("", "", "", "", "", "")
    private var lineSpacingMultiplier = 1.6f
    private var offsets = IntArray(6)
    private var cyclic = false
    private var dividerColor = Color.LTGRAY
    private var textColorCenter = Color.BLACK
    private var textColorOut = Color.GRAY
    private var titleText: String? = null
    private var bgColor = Color.WHITE
    private var submitColor = Color.BLUE
    private var submitText: String = "确定"
    private var outSideCancelable = true

    fun setDate(date: Calendar?) = apply { date?.let { this.date = it.clone() as Calendar } }

    fun setRangeDate(startDate: Calendar?, endDate: Calendar?) = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setTextSize(size: Int) = apply { textSize = size }

    /**
     * An array shorter than six hides the missing trailing fields, since build reads it with
     * getOrElse.
     */
    fun setType(type: BooleanArray) = apply { this.type = type }

    fun setLabels(year: String, month: String, day: String, hours: String, mins: String, seconds: String) =
        apply { labels = arrayOf(year, month, day, hours, mins, seconds) }

    fun setLineSpacingMultiplier(multiplier: Float) = apply { lineSpacingMultiplier = multiplier }

    fun setOffsets(year: Int, month: Int, day: Int, hours: Int, mins: Int, seconds: Int) =
        apply { offsets = intArrayOf(year, month, day, hours, mins, seconds) }

    fun setCyclic(cyclic: Boolean) = apply { this.cyclic = cyclic }

    fun setDividerColor(color: Int) = apply { dividerColor = color }

    fun setTextColorCenter(color: Int) = apply { textColorCenter = color }

    fun setTextColorOut(color: Int) = apply { textColorOut = color }

    fun setTitleText(title: String?) = apply { titleText = title }

    fun setBgColor(color: Int) = apply { bgColor = color }

    fun setSubmitColor(color: Int) = apply { submitColor = color }

    fun setSubmitText(text: String) = apply { submitText = text }

    fun setOutSideCancelable(cancelable: Boolean) = apply { outSideCancelable = cancelable }

    fun build(): Dialog {
        val dialog = Dialog(context)
        val dp = context.resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(bgColor)
        }
        val bar = FrameLayout(context)
        val titleView = TextView(context).apply {
            text = titleText
            setTextColor(textColorCenter)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            gravity = Gravity.CENTER
        }
        val submitView = TextView(context).apply {
            text = submitText
            setTextColor(submitColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding((16 * dp).toInt(), (12 * dp).toInt(), (16 * dp).toInt(), (12 * dp).toInt())
        }
        bar.addView(titleView, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        bar.addView(submitView, FrameLayout.LayoutParams(-2, -2, Gravity.END or Gravity.CENTER_VERTICAL))
        root.addView(bar, LinearLayout.LayoutParams(-1, (48 * dp).toInt()))
        root.addView(View(context).apply { setBackgroundColor(dividerColor) }, LinearLayout.LayoutParams(-1, 1))

        val wheels = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            // Vertical padding grows with the line spacing multiplier: density 2 and 1.6 give 8 ×
            // 2 × 1.6 = 25.6, truncated to 25 px.
            setPadding(0, (8 * dp * lineSpacingMultiplier).toInt(), 0, (8 * dp * lineSpacingMultiplier).toInt())
        }
        val fields = intArrayOf(
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
        )
        // Slots stay null for hidden fields; refresh and the listeners skip them, so those fields
        // keep their starting value.
        val pickers = arrayOfNulls<NumberPicker>(6)
        fields.forEachIndexed { index, field ->
            if (type.getOrElse(index) { false }) {
                val picker = NumberPicker(context).apply {
                    // Blocks focus to the picker's inner text field, so tapping a wheel does not
                    // open the keyboard.
                    descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    wrapSelectorWheel = cyclic
                    translationX = offsets[index] * dp
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) textColor = textColorCenter
                }
                pickers[index] = picker
                wheels.addView(picker, LinearLayout.LayoutParams(0, -2, 1f))
                if (labels[index].isNotEmpty()) {
                    wheels.addView(TextView(context).apply {
                        text = labels[index]
                        setTextColor(textColorOut)
                    })
                }
            }
        }
        root.addView(wheels, LinearLayout.LayoutParams(-1, -2))

        // The wheels edit this copy and submit returns it; the builder's own date stays unchanged,
        // so each build starts from it.
        val current = date.clone() as Calendar
        // The allowed values of each wheel depend on the wheels before it and on the range.
        fun refresh() {
            // Runs from year down to second, so each field is clamped only after the fields before
            // it are final.
            fields.forEachIndexed { index, field ->
                val picker = pickers[index] ?: return@forEachIndexed
                var min = current.getActualMinimum(field)
                var max = current.getActualMaximum(field)
                val start = startDate
                val end = endDate
                // True when every earlier field of current equals that of other. Only then does
                // the bound limit this field: the start's month is a minimum only while the year
                // equals the start's year.
                val samePrefix = { other: Calendar -> (0 until index).all { current.get(fields[it]) == other.get(fields[it]) } }
                if (index == 0) {
                    // The year has no calendar limit of its own: without a bound it spans 50 years
                    // either side, so from year Y the wheel runs Y-50 to Y+50.
                    min = start?.get(field) ?: (current.get(field) - 50)
                    max = end?.get(field) ?: (current.get(field) + 50)
                } else {
                    if (start != null && samePrefix(start)) min = maxOf(min, start.get(field))
                    if (end != null && samePrefix(end)) max = minOf(max, end.get(field))
                }
                // Writing the clamped value back keeps current inside the range, so later fields
                // and the submit result see it.
                val value = current.get(field).coerceIn(min, max)
                current.set(field, value)
                // The picker is reset to 0..0 with no displayed values before the new bounds are
                // set, so it starts each time from a plain numeric state.
                picker.minValue = 0
                picker.maxValue = 0
                picker.displayedValues = null
                picker.minValue = min
                picker.maxValue = max
                picker.value = value
                if (field == Calendar.MONTH) {
                    // Calendar.MONTH counts from 0, so the wheel shows value + 1, e.g. 0 as 1.
                    picker.setFormatter { (it + 1).toString() }
                }
            }
        }
        refresh()
        fields.forEachIndexed { index, field ->
            pickers[index]?.setOnValueChangedListener { _, _, newVal ->
                val day = current.get(Calendar.DAY_OF_MONTH)
                // The day is parked at 1 while the field changes so a lenient Calendar cannot roll
                // over. On day 31, moving to a 30-day month gives min(31, 30) = 30 instead of the
                // first of the next month.
                current.set(Calendar.DAY_OF_MONTH, 1)
                current.set(field, newVal)
                // When the day wheel itself moved, its new value is kept as set.
                if (field != Calendar.DAY_OF_MONTH) {
                    current.set(Calendar.DAY_OF_MONTH, minOf(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)))
                }
                // Later wheels are clamped again, since their limits may depend on the changed
                // field.
                refresh()
            }
        }
        submitView.setOnClickListener {
            // The dialog is dismissed before the listener gets the working time and the submit
            // view.
            dialog.dismiss()
            listener(current.time, it)
        }

        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(outSideCancelable)
        // A transparent window background, bottom gravity and full width make the dialog a bottom
        // sheet.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }
}
