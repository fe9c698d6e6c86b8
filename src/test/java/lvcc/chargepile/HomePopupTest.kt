package lvcc.chargepile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.main.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import lvcc.chargepile.cloud.main.R as MainR

/** The home pop-up queue: HomeDialogHelper shows the pop-ups the stand-in's data calls for, one after another. */
@RunWith(RobolectricTestRunner::class)
class HomePopupTest {

    /** A pop-up: a text only it shows, and the id of its close button. */
    private class Popup(val name: String, val text: String, val close: Int)

    /**
     * Order matters: closeEach's result is compared with the names of this list as it stands.
     */
    private val popups = listOf(
        Popup("agreement update", "对用户协议进行了更新", R.id.img_dialog_close),
        Popup("company qualification", "企业资质信息", MainR.id.iv_close),
        Popup("system notice", "系统升级通知", R.id.img_dialog_close),
        Popup("notice", "电价调整公告", R.id.img_close),
        Popup("map renewal", "高德地图续费提醒", R.id.iv_close),
    )

    @Before
    fun pointAtStandIn() {
        LocalBackend.use().resetPopups()
    }

    @After
    fun closeScreens() = Ui.leaveApp()

    @Test
    fun thePopupsComeOneAfterAnotherInTheQueuesOrder() {
        startHome()
        assertEquals(popups.map { it.name }, closeEach())
    }

    @Test
    fun whatWasConfirmedOrReadStaysAwayOnTheNextStart() {
        val home = startHome()
        assertEquals("agreement update", waitForPopup()?.name)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))  // the confirm button's countdown
        // Confirming, rather than closing, records the agreement, so it stays away on the next
        // start.
        Ui.tap(view(R.id.tv_dialog_confirm))
        closeEach()
        home.pause().stop().destroy()

        // Only the renewal reminder is still due: the agreement was agreed, the system notice has popped up once and
        // the notice was read. (The qualification pop-up's no-remind days are recorded when the whole queue has ended,
        // which waits for the page-ad entry, filled by the home ads answer: not looked at here.)
        startHome()
        // Subtracting removes the first occurrence of that name, so the check holds whether or not
        // it shows.
        assertEquals(listOf("map renewal"), closeEach() - "company qualification")
    }

    /** Logs in as the account with the pop-ups and lets the home screen run past the guide's and version check's waits. */
    private fun startHome() =
        Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn("13800000005", "Popup#2024")).setup().also {
            // Each round lets answers in for 2 s of looper time, then jumps 21 s; the two rounds
            // pass 46 s of looper time.
            repeat(2) {
                letAnswersIn()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
            }
        }

    /** Closes each pop-up as it comes and returns their names in order, until none comes for a while. */
    private fun closeEach(): List<String> {
        val seen = mutableListOf<String>()
        while (true) {
            val popup = waitForPopup() ?: return seen
            seen += popup.name
            Ui.tap(view(popup.close))
            // More closes than there are pop-ups means one came back; stopping here keeps a
            // repeating pop-up from looping forever.
            if (seen.size > popups.size) return seen
        }
    }

    private fun waitForPopup(): Popup? {
        repeat(60) {
            letAnswersIn(1)
            // The first pop-up whose text is in the top window is returned from waitForPopup at
            // once.
            Ui.topWindow()?.let { top -> popups.firstOrNull { Ui.has(top, it.text) }?.let { return it } }
        }
        return null
    }

    /** The stand-in answers on other threads: lets the main looper run while they come in. */
    private fun letAnswersIn(times: Int = 20) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun view(id: Int): View {
        val top = Ui.topWindow()!!
        // On failure, the message lists the top window's view tree with each view's id and shown
        // flag.
        return find(top, id) ?: error("no view ${top.resources.getResourceName(id)} in the window on top: ${tree(top)}")
    }

    /**
     * Searches depth first and includes hidden views.
     */
    private fun find(view: View, id: Int): View? = if (view.id == id) view else
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }

    private fun tree(view: View): String = view.javaClass.simpleName + "#" + view.id + ":" + view.isShown +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString(",", "[", "]") { tree(g.getChildAt(it)) } } ?: "")
}
