package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Colours the characters from range.first up to (not including) range.last; with onClick the range
 * is also clickable (the TextView needs LinkMovementMethod). A range outside the text is ignored.
 */
fun CharSequence.applySpan(range: IntRange, color: Int, onClick: (() -> Unit)? = null): SpannableString {
    val span = SpannableString(this)
    val start = range.first
    val end = range.last
    if (start < 0 || end > length || start >= end) return span
    span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (onClick != null) {
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return span
}
