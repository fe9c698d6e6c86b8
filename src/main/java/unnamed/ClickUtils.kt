/*
 * One shared timestamp and one activity identity decide every check, so the first tap after
 * switching activity always passes.
 */
package unnamed

import android.app.Activity
import android.os.SystemClock

/** Guards against taps that follow each other too closely, within an activity. */
object ClickUtils {

    private const val MIN_INTERVAL = 500L
    private var lastClickTime = 0L
    private var lastActivity = 0

    /** True when the last accepted tap in the same activity was under 500ms ago. */
    fun isFastClick(activity: Activity): Boolean {
        val now = SystemClock.uptimeMillis()
        val id = System.identityHashCode(activity)
        // Rejected taps leave lastClickTime unchanged. For example, taps at 1000, 1400 and 1600 ms
        // pass, fail, then pass.
        if (id == lastActivity && now - lastClickTime < MIN_INTERVAL) {
            return true
        }
        lastActivity = id
        lastClickTime = now
        return false
    }
}
