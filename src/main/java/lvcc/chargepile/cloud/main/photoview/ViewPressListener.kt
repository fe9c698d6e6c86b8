/*
 * Handles a tap or long press reported by SwipeCloseHelper by reading the pager's current page and
 * composing a message from it and a tap or long-press label.
 */
package lvcc.chargepile.cloud.main.photoview

import android.view.View
import androidx.viewpager.widget.ViewPager
import unnamed.SwipeCloseHelper

class ViewPressListener : SwipeCloseHelper.OnPageActionListener {
    override fun onPageAction(view: View?, longPress: Boolean) {
        val pager = view as ViewPager
        val i: Int = pager.currentItem
        val message = StringBuilder().apply {
            append("$i")
            append(if (longPress) "被长按" else "被点击")
        }.toString()
    }
}
