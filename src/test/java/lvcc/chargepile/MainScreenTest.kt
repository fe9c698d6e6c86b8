/*
 * Checks the main screen built from the intent LocalBackend.logIn returns. The tests cover which
 * bottom tabs each account sees, the home figures and notice loaded from the server, and how a
 * refresh picks up data changed on the server. They also cover the notice's turning ending with
 * the screen and the analytics calls the server records. Each test logs in afresh and reads what
 * is visible through the view tree.
 */
package lvcc.chargepile

import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import lvcc.chargepile.cloud.common.view.AutoVerticalTextView
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen after login, its home tab, and the analytics its tabs report. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun pointAtStandIn() {
        LocalBackend.use()
    }

    /** Neither a screen left open nor an image still loading (a captcha picture) may reach the next test. */
    @After
    fun closeScreens() = Ui.leaveApp()

    @Test
    fun theTabsFollowTheAccountsPermissions() {
        assertEquals(listOf("首页", "运营", "账单", "小区", "我的"), tabsAfterLogIn("13800000001", "Charge@2024"))
        // The second account lacks the 账单 tab; tabs are compared by their visible titles and in
        // menu order.
        assertEquals(listOf("首页", "运营", "小区", "我的"), tabsAfterLogIn("13800000004", "Operate#2024"))
    }

    @Test
    fun theHomeTabShowsTheAccountsFiguresAndARefreshPicksUpAChange() {
        val main = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn("13800000001", "Charge@2024")).setup().get()
        val home = main.window.decorView
        Ui.waitFor("today's figures, the notice and the to-dos") {
            // All three texts must be on screen at the same time before the condition passes.
            listOf("736.5", "12月20日凌晨系统升级，期间暂停提现", "3台设备离线超过24小时").all { Ui.find(home, it) != null }
        }
        // Changes what the server returns for this account's today figures; 802.25 is then the
        // value looked for on screen after the refresh.
        LocalBackend.server.setHomeFigure("13800000001", "today", """{"actualElectricQuantityTotal": 802.25, "amount": 1003.4, "orderNumber": 95}""")
        // autoRefresh starts the pull-to-refresh from code, with no gesture needed.
        main.findViewById<SmartRefreshLayout>(R.id.homeRefreshView).autoRefresh()
        Ui.waitFor("the changed figure") { Ui.find(home, "802.25") != null }
    }

    /** The home notice turns every 3 s while the screen is open and stops once it is closed. */
    @Test
    fun theHomeNoticeStopsTurningOnceTheScreenIsClosed() {
        val screen = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn("13800000001", "Charge@2024")).setup()
        val notice = screen.get().findViewById<AutoVerticalTextView>(R.id.noticeTextView)
        fun shown() = (0 until notice.childCount).map { (notice.getChildAt(it) as TextView).text.toString() }
        // Seeing the second item shows the notice has turned at least once before the screen is
        // closed.
        Ui.waitFor("the notice's second item") { "新版对账单已上线" in shown() }
        screen.pause().stop().destroy()
        val last = shown()
        // 3500 ms is just over one 3 s turn, so a turn still scheduled after destroy would be due
        // by the time the children are read again.
        Thread.sleep(3500)
        Ui.idle()
        assertEquals(last, shown())
    }

    @Test
    fun aTabSwitchArrivesInTheAnalyticsLog() {
        val main = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn("13800000001", "Charge@2024")).setup().get()
        Ui.idle()
        // Entries already logged are counted, so only those after the tab switch are searched.
        val reported = LocalBackend.server.analyticsLog().size
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_me
        Ui.waitFor("the tab switch in the analytics log") {
            // An entry matches on its call line and on the code 002C04 inside the chooseEvent JSON
            // string; an entry without chooseEvent counts as empty.
            LocalBackend.server.analyticsLog().drop(reported).any { it["call"] == "POST /buryingPoint/addBuryingPoint" && it["chooseEvent"].orEmpty().contains("\"code\":\"002C04\"") }
        }
        // The device report may have been logged at any point, including before the tab switch, so
        // the whole log is searched.
        assertTrue(LocalBackend.server.analyticsLog().any { it["call"] == "POST /operatorUserInfo/deviceInfoReport" })
    }

    private fun tabsAfterLogIn(phone: String, password: String): List<String> {
        val main = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn(phone, password)).setup().get()
        Ui.idle()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        // Hidden menu items are dropped, so the list holds only the tabs this account may see, in
        // menu order.
        return (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
    }
}
