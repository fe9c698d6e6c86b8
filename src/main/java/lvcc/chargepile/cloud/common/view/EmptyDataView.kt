/*
 * Inflates view_no_data into itself once, as an attached child, at construction. The screen that
 * shows the placeholder needs to do no further setup.
 */
package lvcc.chargepile.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import lvcc.chargepile.cloud.main.R

/**
 * The "no data" placeholder a list screen shows in place of an empty list.
 */
class EmptyDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_no_data, this, true)
    }
}
