/*
 * Gives a tab a custom bold TextView in the theme colour at 16 sp. The tab's text is copied when
 * this is called, so later text changes on the tab are not shown.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import lvcc.chargepile.cloud.framework.R

/**
 * The look of the selected tab of the map screens: its text in bold and the theme colour, set as
 * the tab's custom view (TabUnselectClearListener takes it off again when the tab is left).
 */
object TabItemHelper {

    fun setTabItemLayout(context: Context, tab: TabLayout.Tab?) {
        // A null tab is ignored.
        tab ?: return
        tab.customView = TextView(context).apply {
            text = tab.text
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // typeface here is the new view's own, so only the weight changes.
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(ResourceUtils.getColor(R.color.app_theme_text_color_30BF62))
        }
    }
}
