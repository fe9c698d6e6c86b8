/*
 * The last-press time lives in this object, so it is shared by every activity that calls
 * handlePress. The keyword helpers keep no state.
 */
package unnamed

import android.app.Activity

/**
 * Back pressed twice to leave, and the keyword clean-up the search screens report.
 */
object BackPressHelper {
    /** Two presses closer than this leave the screen. */
    private const val EXIT_INTERVAL = 2000L

    private var lastPressTime = 0L

    /**
     * The first press runs doubleClickBlock (the "press again" hint); a second press within
     * two seconds runs executor and finishes the activity.
     */
    fun handlePress(activity: Activity, doubleClickBlock: (() -> Unit)? = null, executor: (() -> Unit)? = null) {
        val now = System.currentTimeMillis()
        // With lastPressTime at zero, the first press always lands here. For example, presses at
        // 10000 and 11500 ms exit, while presses at 10000 and 12500 ms do not.
        if (now - lastPressTime > EXIT_INTERVAL) {
            lastPressTime = now
            doubleClickBlock?.invoke()
        } else {
            // Reset so that a third quick press after an exit starts a new pair.
            lastPressTime = 0L
            executor?.invoke()
            activity.finish()
        }
    }

    fun handleBackPress(activity: Activity, onFirstPress: (() -> Unit)? = null, onExit: (() -> Unit)? = null) =
        handlePress(activity, onFirstPress, onExit)

    /**
     * Keyword as reported: trimmed, with characters other than letters, digits and spaces removed.
     */
    fun normalize(keyword: String): String =
        keyword.replace(Regex("[^\\p{L}\\p{N}\\s]"), "").trim()

    /**
     * The same as normalize: for example, " hi, there! " becomes "hi there".
     */
    fun sanitize(keyword: String): String = normalize(keyword)
}
