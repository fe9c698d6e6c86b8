package unnamed

import android.app.Activity
import android.os.SystemClock

/**
 * 双击返回退出，以及搜索关键字上报前的清理
 */
object BackPressHelper {

    /** A second press within this window exits. */
    private const val EXIT_INTERVAL = 2000L

    private var lastPressTime = 0L

    /**
     * The first press runs onFirstPress (the "press again" hint); a second press within
     * EXIT_INTERVAL runs onExit and finishes every activity.
     */
    fun handleBackPress(activity: Activity, onFirstPress: () -> Unit, onExit: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastPressTime == 0L || now - lastPressTime > EXIT_INTERVAL) {
            lastPressTime = now
            onFirstPress()
            return
        }
        lastPressTime = 0L
        onExit()
        ActivityStack.finishAll()
        activity.finish()
    }

    fun handlePress(activity: Activity, doubleClickBlock: () -> Unit, executor: () -> Unit) =
        handleBackPress(activity, doubleClickBlock, executor)

    /**
     * Trims the keyword and folds runs of whitespace into one space.
     */
    fun sanitize(keyword: String): String = keyword.trim().replace(Regex("\\s+"), " ")

    fun normalize(keyword: String): String = sanitize(keyword)
}
