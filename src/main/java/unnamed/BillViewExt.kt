/*
 * Stateless top-level helpers. Colours are read from ResourceUtils by resource id, so they follow
 * the app's colour resources.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import lvcc.chargepile.cloud.main.R

/**
 * The "no more data" footer text of the bill lists: small, grey and centred.
 */
fun TextView.setFootStyle() {
    gravity = Gravity.CENTER
    // TextView's textSize setter takes scaled pixels, so 12f means 12sp.
    textSize = 12f
    setTextColor(ResourceUtils.getColor(R.color.text_color_tint_909399))
}

/**
 * Turns an arrow icon up when its section is expanded and down when collapsed.
 */
fun ImageView.setExpanded(expanded: Boolean) {
    // The rotation is absolute, so repeated calls with the same flag keep the same angle.
    rotation = if (expanded) 180f else 0f
}

fun ImageView.setArrowExpanded(expanded: Boolean) = setExpanded(expanded)

/**
 * The text with the given range (end exclusive) in the app's green and bold.
 */
fun highlightSpan(text: String, range: IntRange): CharSequence {
    return SpannableString(text).apply {
        // Both spans share the same bounds, ending at range.last. For example, 0..3 on "abcdef"
        // styles "abc".
        setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_ff30bf62)),
            range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            android.text.style.StyleSpan(Typeface.BOLD),
            range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
