/*
 * Helpers the tests share for driving screens while Robolectric's main looper is paused. Taps
 * first move the clock one second, then click and idle. find walks the view tree for an exact
 * shown text. The waits alternate looper time with real sleeps so answers from other threads can
 * arrive. Test classes call leaveApp from their @After step once their own controllers are gone.
 */
package lvcc.chargepile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.bumptech.glide.Glide
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ActivityStack
import java.time.Duration

/** What a user does on a screen: taps a second apart (the app's click throttle drops taps within 500 ms of uptime), and waits for answers. */
object Ui {
    fun tap(root: View, text: String) = tap(find(root, text) ?: error("no view shows \"$text\""))

    fun tap(view: View) {
        // One second of looper time before each tap keeps consecutive taps outside the 500 ms
        // throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A touch on a label reaches the nearest clickable view around it (a tab's item).
        var target: View = view
        // If nothing up the tree is clickable, the climb ends at the topmost View, and that one is
        // clicked.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        // pressed while the click runs, as under a finger (some handlers act only on a pressed view)
        target.isPressed = true
        target.performClick()
        target.isPressed = false
        idle()
    }

    fun find(view: View, text: String): View? {
        // Robolectric's ViewAnimator shadow keeps the displayed child apart from the real field, so
        // TextSwitcher.setText always fills the same child, shown or not: both children count as shown
        val shown = view.isShown || (view.parent as? TextSwitcher)?.isShown == true
        // Only an exact match of the whole text counts, and the first match in depth-first order
        // is returned.
        if (shown && view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /**
     * Runs what is due now on the main looper without moving its clock, so delayed posts stay
     * queued.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Leaves the app at the end of a test: destroys the screens it still holds, as leaving it does, so
     * that their timers (the notice tickers) stop with the test, then stops the image loads still
     * running. Either one, posting while Robolectric sets up the next test, reaches that test; a post
     * before its Application exists fails it.
     */
    fun leaveApp() {
        // Iterates a copy, so the stack may change while screens are destroyed.
        ActivityStack.activities.toList().forEach { InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) }
        Glide.tearDown()
    }

    /** Lets the main looper run while network answers come in, until [done] or 10 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        // 200 rounds of 50 ms looper time plus 50 ms real sleep, about 10 s; done is checked only
        // after the looper has run.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
        // The latest toast is put into the failure message to show what the app reported last.
        fail("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
    }

    /** Waits for the next activity the app starts and returns its intent. */
    fun nextScreen(what: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        waitFor(what) { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** The window on top: a dialog or a popup window over the screen. */
    fun topWindow(): View? {
        val wm = WindowManagerGlobal.getInstance()
        // The last shown root the window manager holds counts as on top; null when no root is
        // shown.
        return wm.viewRootNames.map { wm.getRootView(it) }.lastOrNull { it.isShown }
    }

    /** Whether a shown view under [view] has [text] in its text. */
    fun has(view: View, text: String): Boolean = when {
        // Unlike find, a partial match counts, and a hidden view hides its whole subtree.
        !view.isShown -> false
        view is TextView && view.text.contains(text) -> true
        view is ViewGroup -> (0 until view.childCount).any { has(view.getChildAt(it), text) }
        else -> false
    }
}
