package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import lvcc.chargepile.cloud.main.R

object TextSpanUtils {

    /**
     * Colours the characters from range.first up to (not including) range.last, e.g.
     * colorize("ab/c", 0..2) colours "ab".
     */
    fun colorize(text: String, range: IntRange, color: Int = ResourceUtils.getColor(R.color.color_30BF62)): CharSequence {
        val start = range.first.coerceIn(0, text.length)
        val end = range.last.coerceIn(start, text.length)
        val span = SpannableString(text)
        span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
