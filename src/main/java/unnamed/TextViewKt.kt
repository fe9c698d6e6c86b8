/*
 * Extension helpers that switch a TextView between the default bold and normal typefaces, with two
 * identically behaving names for each, plus a chainable drawable setter.
 */
package unnamed

import android.graphics.Typeface
import android.widget.TextView

fun TextView.setBold() {
    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
}

fun TextView.setRegular() {
    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
}

/**
 * Each argument is a drawable resource id; the default 0 leaves that side empty.
 */
fun TextView.setDrawablesRelative(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0): TextView {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    return this
}

fun TextView.setBoldStyle() {
    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
}

fun TextView.setRegularStyle() {
    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
}
