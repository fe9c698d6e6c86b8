package lvcc.chargepile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.ui.wash.WashMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import lvcc.chargepile.cloud.common.R as CommonR

/** The car-wash business: its shell and home with the pop-up queue, its sites, its "mine" tab and its bills, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class CarWashTest {

    @Before
    fun pointAtStandIn() {
        LocalBackend.use().resetPopups()
    }

    @After
    fun closeScreens() = Ui.leaveApp()

    @Test
    fun theCarWashAccountLandsOnTheCarWashShellAndItsHomeShowsItsFigures() {
        val intent = LocalBackend.logInWithSms("13800000002")
        // The login chooses the shell by account: this account's intent already names the car-wash
        // activity.
        assertEquals(WashMainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(WashMainActivity::class.java, intent).setup().get()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        // Only visible menu items count; hidden ones stay in the menu but are left out here.
        assertEquals(listOf("首页", "站点", "财务账单", "我的"), (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() })
        Ui.waitFor("yesterday's earnings and orders") {
            // amount strips separators and parses, so a missing or non-numeric text reads as null
            // and the wait keeps polling.
            amount(main, R.id.tv_yesterday_settlement_earnings) == 1286.5 && amount(main, R.id.tv_yesterday_order_num) == 97.0
        }
        // the shortcuts the account's permissions allow, and the search bar's hint from the wash search page's ads
        listOf("用户列表", "设备管理", "工单", "订单管理", "洗车订单").forEach { assertFalse(it, Ui.find(main.window.decorView, it) == null) }
    }

    @Test
    fun theHomePopUpsComeInTheQueuesOrderAndWhatWasReadStaysAway() {
        val first = Robolectric.buildActivity(WashMainActivity::class.java, LocalBackend.logInWithSms("13800000002")).setup()
        // The system notice comes first, then the two notices, one at a time.
        assertEquals(listOf("洗车机固件升级通知", "冬季防冻提醒", "洗车卡新功能上线"), closeEachPopup())
        // Destroying the first screen ends that session before the next login.
        first.pause().stop().destroy()

        // the next login: the system notice popped up once and both notices were read
        Robolectric.buildActivity(WashMainActivity::class.java, LocalBackend.logInWithSms("13800000002")).setup()
        assertEquals(emptyList<String>(), closeEachPopup())
    }

    @Test
    fun theSitesTabListsTheAccountsSitesWithTheirDeviceCounts() {
        val main = Robolectric.buildActivity(WashMainActivity::class.java, LocalBackend.logInWithSms("13800000002")).setup().get()
        Ui.tap(main.findViewById(R.id.menu_wash_site))
        val list = main.findViewById<RecyclerView>(R.id.rv_site_list)
        // Seven rows are enough to include both sites checked below; siteNames reads attached rows
        // only.
        Ui.waitFor("the first page of sites") { siteNames(list).size >= 7 }
        val shekou = (0 until list.childCount).map { list.getChildAt(it) }.first { Ui.find(it, "洗车站·蛇口港") != null }
        // The three counts are total, online and offline devices, in that order.
        assertEquals(listOf("3", "3", "0"), listOf(R.id.tv_device_total_qty, R.id.tv_device_online_qty, R.id.tv_device_offline_qty).map { shekou.findViewById<TextView>(it).text.toString() })
        val qianhai = (0 until list.childCount).map { list.getChildAt(it) }.first { Ui.find(it, "洗车站·前海湾") != null }
        assertEquals(listOf("2", "1", "1"), listOf(R.id.tv_device_total_qty, R.id.tv_device_online_qty, R.id.tv_device_offline_qty).map { qianhai.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theDeviceTotalsSumEverySiteAndTheListPagesToItsEndAndFiltersByName() {
        val main = Robolectric.buildActivity(WashMainActivity::class.java, LocalBackend.logInWithSms("13800000002")).setup().get()
        Ui.tap(main.findViewById(R.id.menu_wash_site))
        // 22 sites over two pages: the totals count the second page's devices too
        Ui.waitFor("the totals") { text(main, R.id.tv_wash_total_devices) == "50" }
        // 39 online plus 11 offline makes the total of 50.
        assertEquals("39", text(main, R.id.tv_wash_online_devices))
        assertEquals("11", text(main, R.id.tv_wash_offline_devices))

        val adapter = main.findViewById<RecyclerView>(R.id.rv_site_list).adapter!!
        val refresh = main.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // The first page holds 20 of the 22 sites.
        Ui.waitFor("the first page") { adapter.itemCount == 20 }
        // a pull is taken only once the first page's refresh has settled (unless the list already loaded more itself)
        Ui.waitFor("the list to take a pull") { adapter.itemCount == 22 || refresh.autoLoadMore() }
        Ui.waitFor("the last page") { adapter.itemCount == 22 }

        // Filtering by name narrows the list to the one matching site, while the totals still
        // count every site.
        main.findViewById<EditText>(R.id.et_site_search).setText("蛇口")
        Ui.waitFor("the sites named 蛇口") { adapter.itemCount == 1 }
        assertEquals("50", text(main, R.id.tv_wash_total_devices))
    }

    @Test
    fun theMineTabShowsTheProfileAndTheMenusOfItsPermissions() {
        val main = Robolectric.buildActivity(WashMainActivity::class.java, LocalBackend.logInWithSms("13800000002")).setup().get()
        Ui.tap(main.findViewById(R.id.menu_wash_mine))
        // One menu entry is awaited as the sign that the permission menus are built.
        Ui.waitFor("the menus") { Ui.find(main.window.decorView, "系统用户") != null }
        val mine = main.window.decorView
        listOf("李洗车", "常用功能", "用户列表", "洗车黑白名单", "营销活动", "洗车优惠券", "系统管理").forEach { assertFalse(it, Ui.find(mine, it) == null) }
        // menus whose permission the account lacks stay away
        listOf("角色", "免费活动").forEach { assertEquals(it, null, Ui.find(mine, it)) }
    }

    @Test
    fun theBillTabShowsTheCarWashRecords() {
        val main = Robolectric.buildActivity(WashMainActivity::class.java, LocalBackend.logInWithSms("13800000002")).setup().get()
        Ui.tap(main.findViewById(R.id.menu_wash_bill))
        Ui.waitFor("the bill tab's statements") { main.findViewById<View>(R.id.layout_wechat_service) != null }
        val statements = main.findViewById<View>(R.id.layout_wechat_service)
        // this year's car-wash records: their sum (December's and November's), December's row
        Ui.waitFor("the year") { Ui.find(statements, "696.50") != null && Ui.find(statements, "12月") != null }
        // A row's own amount is checked as well as the year's sum.
        assertFalse(Ui.find(statements, "484.50") == null)
    }

    /** Closes each pop-up (system notice, notices) as it comes and returns their titles in order, until none comes for a while. */
    private fun closeEachPopup(): List<String> {
        val seen = mutableListOf<String>()
        // Stops after five pop-ups, so a pop-up that keeps coming back cannot loop forever; the
        // assertion then shows the extra titles.
        while (seen.size < 5) {
            // Returns the titles seen so far once no pop-up shows within the wait.
            val popup = waitForPopup() ?: return seen
            // An unknown pop-up is recorded by its visible texts, joined by dump, so a failing
            // assertion shows what appeared.
            seen += listOf("洗车机固件升级通知", "冬季防冻提醒", "洗车卡新功能上线").firstOrNull { Ui.find(popup, it) != null } ?: dump(popup)
            // Notices and the system notice use different close buttons; whichever one the pop-up
            // has is tapped.
            Ui.tap(popup.findViewById<View>(CommonR.id.img_dialog_close) ?: popup.findViewById(CommonR.id.img_close))
        }
        return seen
    }

    private fun waitForPopup(): View? {
        repeat(60) {
            repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
            val wm = WindowManagerGlobal.getInstance()
            // The last shown root window is the one on top.
            val top = wm.viewRootNames.map { wm.getRootView(it) }.lastOrNull { it.isShown }
            // Only a window with a shown close button counts as a pop-up, so the main window
            // itself never matches.
            if (top != null && (top.findViewById<View>(CommonR.id.img_dialog_close) ?: top.findViewById<View?>(CommonR.id.img_close))?.isShown == true) return top
        }
        return null
    }

    /**
     * Joins the texts of shown TextViews depth first, each followed by a bar.
     */
    private fun dump(v: View): String = if (!v.isShown) "" else if (v is TextView) v.text.toString() + "|" else if (v is ViewGroup) (0 until v.childCount).joinToString("") { dump(v.getChildAt(it)) } else ""

    /**
     * Reads the names of attached rows only.
     */
    private fun siteNames(list: RecyclerView): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_estate_title)?.text?.toString() }

    private fun text(main: WashMainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * Null when the view or a number is missing, so a wait keeps polling.
     */
    private fun amount(main: WashMainActivity, id: Int) = main.findViewById<TextView>(id)?.text?.toString()?.replace(",", "")?.toDoubleOrNull()
}
