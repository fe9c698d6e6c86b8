/*
 * Works in two steps: setLight only configures, so nothing shows until apply runs init on the same
 * activity.
 */
package unnamed

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/**
 * Status-bar styling through ImmersionBar, whose instance is kept per activity: setLight sets up
 * a light bar (dark icons) of the given colour, apply puts the set-up style on the window.
 */
object StatusBarStyler {

    fun setLight(activity: Activity, color: Int) {
        // Dark font means dark status-bar icons on the light colour.
        ImmersionBar.with(activity).statusBarColorInt(color).statusBarDarkFont(true)
    }

    fun apply(activity: Activity) {
        ImmersionBar.with(activity).init()
    }
}
