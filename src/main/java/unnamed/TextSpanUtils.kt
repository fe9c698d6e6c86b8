/*
 * Formats numbers as US-style amounts. It also wraps text in a SpannableString that carries one
 * click, color or size span over a given range. Each span helper copies the receiver and keeps the
 * spans already on it, so the calls can be chained.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import java.text.NumberFormat
import java.util.Locale
import lvcc.chargepile.cloud.framework.R

/**
 * 格式化金额, 兼容[Double],[BigDecimal], 分隔符, 反正就是 [Number]
 */
fun TextView.setFormattedAmount(amount: Number?, formatDecimal: Boolean? = false): TextView {
    text = formatAmount(amount, formatDecimal)
    return this
}

/**
 * A null amount gives an empty string; otherwise US grouping is used, so 1234.5 gives "1,234.5",
 * or "1,234.50" when formatDecimal is true, which fixes the output at two decimals.
 */
fun formatAmount(amount: Number?, formatDecimal: Boolean? = false): String {
    amount ?: return ""
    val formatter = NumberFormat.getNumberInstance(Locale.US)
    if (formatDecimal == true) {
        // Ensure we always have exactly two decimal places
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
    }
    return formatter.format(amount)
}

fun CharSequence.applyClickSpan(
    range: IntRange,
    color: Int = ResourceUtils.getColor(R.color.app_theme_text_color_30BF62),
    underline: Boolean = false,
    onSpanClick: (() -> Unit)? = null
) = SpannableString(this).apply {
    // Clicks reach onSpanClick only if the TextView has a movement method such as
    // LinkMovementMethod.
    val span = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onSpanClick?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underline
        }
    }
    // The end passed to setSpan is exclusive, so the range 2..5 styles indices 2 to 4. A range
    // that runs past the text throws IndexOutOfBoundsException.
    setSpan(span, range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun CharSequence.applyColorSpan(
    range: IntRange,
    color: Int = ResourceUtils.getColor(R.color.app_theme_text_color_30BF62),
) = SpannableString(this).apply {
    setSpan(
        ForegroundColorSpan(color),
        range.first,
        range.last,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

fun CharSequence.applyScaleSpan(
    range: IntRange,
    scale: Float,
) = SpannableString(this).apply {
    setSpan(
        RelativeSizeSpan(scale),
        range.first,
        range.last,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
}
