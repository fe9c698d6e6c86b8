/*
 * The init block runs after whichever constructor was used and turns off includeFontPadding, so
 * the line height comes from the font's ascent and descent alone.
 */
package lvcc.chargepile.cloud.framework.weights

import android.content.Context
import android.util.AttributeSet
import lvcc.chargepile.cloud.framework.base.BaseTextView

/**
 * A TextView without the font's extra top and bottom padding, so its text lines up with the
 * views beside it (the map's site cards).
 */
class NoPaddingTextView : BaseTextView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        includeFontPadding = false
    }
}
