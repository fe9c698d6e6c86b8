package lvcc.chargepile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.CommunityInfoAdapter
import lvcc.chargepile.cloud.main.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The bill tab and the community tab from the main screen, against the stand-in's records and estates. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class BillsAndCommunityTest {

    @Before
    fun pointAtStandIn() {
        LocalBackend.use()
    }

    @After
    fun closeScreens() = Ui.leaveApp()

    @Test
    fun theBillTabShowsTheChosenMonthsRecordsAndASubAccountItsOwn() {
        val main = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn("13800000001", "Charge@2024")).setup().get()
        // Runs the main-looper work that setup left queued before the bill tab is looked for.
        Ui.idle()
        val wechat = openBills(main)
        // the main account's year: a row a month, the car-wash record of a charging account left out
        Ui.waitFor("this year's months") { rows(wechat) == listOf("12月", "11月") && Ui.find(wechat, "2,174.50") != null }

        // Tapping the month text switches the view from the year's months to the current month's
        // days.
        Ui.tap(wechat.findViewById(R.id.monthTx))
        // The figure is this month's total, shown with a thousands separator.
        Ui.waitFor("this month's days") { rows(wechat) == listOf("12日", "5日") && Ui.find(wechat, "1,268.40") != null }

        pickMonth(wechat, 10)
        Ui.waitFor("the empty view of a month without records") { wechat.findViewById<View>(R.id.tvNoData).isShown }
        // The list is hidden with GONE rather than just emptied, which is why rows reads nothing
        // for such a month.
        assertEquals(View.GONE, wechat.findViewById<View>(R.id.dataRecyclerView).visibility)

        // Picking again from the empty state shows that the list comes back once the chosen month
        // has records.
        pickMonth(wechat, 11)
        Ui.waitFor("November's days") { rows(wechat) == listOf("28日", "3日") && Ui.find(wechat, "1,532.70") != null }

        // a sub-account gets the statements view with its own records
        val sub = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logInWithSms("13800000003")).setup().get()
        Ui.idle()
        val statements = openBills(sub)
        // Only the first row is checked; the figure is the sub-account's own, and the main
        // account's year total must be absent below.
        Ui.waitFor("the sub-account's months") { rows(statements).firstOrNull() == "12月" && Ui.find(statements, "754.70") != null }
        // its year's totals by type: charging and recharge of its charging records (its car-wash record left out)
        assertEquals(listOf("1,277.50", "1067.50", "210.00"), listOf("1,277.50", "1067.50", "210.00").filter { Ui.find(statements, it) != null })
        // The main account's year total is absent, so the sub-account sees only its own records.
        assertNull(Ui.find(statements, "2,174.50"))
    }

    @Test
    fun theCommunityTabShowsTheEstatesOfTheChosenAreaWithTheirCounts() {
        val main = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn("13800000001", "Charge@2024")).setup().get()
        Ui.idle()
        val list = openCommunity(main)
        // The port figure sits in a banner outside the list, so it is searched for in the whole
        // window.
        Ui.waitFor("the estates and the port banner") {
            "阳光小区" in estateNames(list) && Ui.find(main.window.decorView, "1618") != null
        }

        // Opens the area filter; each level's entries appear in the popup only after the level
        // above is picked, hence a wait before each tap.
        Ui.tap(main.findViewById(R.id.tv_sift_filter))
        for (area in listOf("广东省", "深圳市", "福田区")) {
            // popup returns null while no shown window holds the dialog's title, so the lookup
            // inside the wait is null-guarded.
            Ui.waitFor(area) { popup()?.let { Ui.find(it, area) } != null }
            Ui.tap(Ui.find(popup()!!, area)!!)
        }
        // Compared in full and in order, so any estate of another area left in the list fails the
        // check.
        Ui.waitFor("the estates of 福田区") { estateNames(list) == listOf("香蜜小区", "景田小区", "梅林小区", "皇岗小区") }
        // Finds the row view of this estate among the list's attached children.
        val jingtian = (0 until list.childCount).map { list.getChildAt(it) }.first { Ui.find(it, "景田小区") != null }
        assertEquals("5", jingtian.findViewById<TextView>(R.id.tv_device_total_qty).text.toString())
        assertEquals("5", jingtian.findViewById<TextView>(R.id.tv_device_online_qty).text.toString())
        // The port usage rate is shown as a whole percentage.
        assertEquals("6%", jingtian.findViewById<TextView>(R.id.tv_port_usage_rate).text.toString())
    }

    @Test
    fun theBillTotalsAreThePeriodsSumsPerTypeAndAYearHoldsOnlyItsOwnRecords() {
        val main = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn("13800000001", "Charge@2024")).setup().get()
        Ui.idle()
        val wechat = openBills(main)
        // 2026: main revenue, collected and refunded summed over both months; the total is main + collected - refunded
        Ui.waitFor("this year's totals") { text(wechat, R.id.tv_main_revenue_value) == "4552.10" }
        assertEquals("850.50", text(wechat, R.id.tv_collection_revenue_value))
        assertEquals("97.30", text(wechat, R.id.tv_refund_expenditure_value))
        // The total is 4552.10 + 850.50 - 97.30 = 5,305.30, formatted with a separator while the
        // three parts are not.
        assertEquals("5,305.30", text(wechat, R.id.totalTx))

        // the refunds by month
        Ui.tap(wechat.findViewById(R.id.card_refund_expenditure))
        // The refund card switches the rows to refund amounts, still one row per month.
        Ui.waitFor("the refund rows") { Ui.find(wechat, "60.50") != null && Ui.find(wechat, "36.80") != null && rows(wechat) == listOf("12月", "11月") }

        // 2025 holds only its December record
        Ui.tap(wechat.findViewById(R.id.card_main_revenue))
        // the card reloads the rows: the year is picked once this year's main revenue is in, or its late answer would cover 2025's
        Ui.waitFor("this year's main revenue rows") { Ui.find(wechat, "60.50") == null && rows(wechat).isNotEmpty() }
        pickYear(wechat, 2025)
        // The year figure drops to 2025's single December record.
        Ui.waitFor("2025") { rows(wechat) == listOf("12月") && text(wechat, R.id.tv_main_revenue_value) == "702.30" }
    }

    @Test
    fun theEstateListLoadsPageByPageAndStopsAfterTheLast() {
        val main = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn("13800000001", "Charge@2024")).setup().get()
        Ui.idle()
        val list = openCommunity(main)
        val refresh = main.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // The first page holds 20 estates; the list may already have asked for the next page by
        // itself.
        Ui.waitFor("the first page") { estateNames(list).size >= 20 }
        // A pull is made only while exactly the first page is in; if more rows have arrived, the
        // list loaded them itself.
        if (estateNames(list).size == 20) {
            assertTrue(refresh.autoLoadMore())
        }
        // There are 23 estates in all: 20 on the first page and 3 on the second.
        Ui.waitFor("the last page") { estateNames(list).size == 23 }
        assertEquals("西溪小区", estateNames(list).last())
        // No estate appears twice, so the second page was appended once and not repeated.
        assertEquals(23, estateNames(list).toSet().size)
        // past the last page a pull brings nothing more
        assertFalse(refresh.autoLoadMore())
    }

    /** Opens the bill tab once the account's tabs are there; its statements view once built. */
    private fun openBills(main: MainActivity): View {
        // The bill tab shows only once the account's tabs are set up, so it is awaited before the
        // tap.
        Ui.waitFor("the bill tab") { main.findViewById<View>(R.id.navigation_bill)?.isShown == true }
        Ui.tap(main.findViewById(R.id.navigation_bill))
        // The statements view may not exist right after the tap, so its presence is awaited.
        Ui.waitFor("the bill tab's statements") { main.findViewById<View>(R.id.layout_wechat_service) != null }
        return main.findViewById(R.id.layout_wechat_service)
    }

    /** Opens the community tab once the account's tabs are there; its estate list once built. */
    private fun openCommunity(main: MainActivity): RecyclerView {
        Ui.waitFor("the community tab") { main.findViewById<View>(R.id.navigation_community)?.isShown == true }
        Ui.tap(main.findViewById(R.id.navigation_community))
        Ui.waitFor("the estate list") { main.findViewById<View>(R.id.rv_community_list) != null }
        return main.findViewById(R.id.rv_community_list)
    }

    /** The days (month) or months (year) of the bill rows on screen, in order. */
    private fun rows(service: View): List<String> {
        val list = service.findViewById<RecyclerView>(R.id.dataRecyclerView)
        // A hidden list counts as no rows, so a month without records yields an empty list and not
        // stale rows.
        if (!list.isShown) return emptyList()
        // Only attached children are read, so the result covers the rows laid out on the fixed
        // screen, not the whole adapter.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.dateTx)?.text?.toString() }
            .filter { it.isNotEmpty() }
    }

    /**
     * Reads the adapter's items rather than the views, so estates scrolled out of sight count too.
     */
    private fun estateNames(list: RecyclerView): List<String?> = (list.adapter as CommunityInfoAdapter).items.map { it.name }

    /** The popup window on top (the area dialog), if one shows. */
    private fun popup(): View? {
        val wm = WindowManagerGlobal.getInstance()
        // Goes through every root window and takes the last one that is shown and holds the area
        // dialog's title; null if none does.
        return wm.viewRootNames.map { wm.getRootView(it) }.lastOrNull { it.isShown && Ui.find(it, "选择区域") != null }
    }

    /** Opens the month picker and turns its month wheel to month (1-12) of this year, as a user scrolls it, then confirms. */
    private fun pickMonth(service: View, month: Int) {
        Ui.tap(service.findViewById(R.id.timeLinearLayout))
        // The latest dialog is the period picker that the tap just opened.
        val dialog = ShadowDialog.getLatestDialog()
        val wheels = pickers(dialog.window!!.decorView)
        // The second wheel is the month, and its value is the month minus one: November, 11, is
        // value 10.
        turn(wheels[1], month - 1)
        Ui.tap(dialog.window!!.decorView, "确定")
    }

    /** Turns a wheel to value one step at a time, as a user scrolls it. */
    private fun turn(wheel: NumberPicker, value: Int) {
        // Steps until the wheel shows the target; each pass turns it one step forward or back.
        while (wheel.value != value) {
            val before = wheel.value
            val action = if (before < value) AccessibilityNodeInfo.ACTION_SCROLL_FORWARD else AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
            // Scrolling through the accessibility provider moves the wheel as a swipe would and
            // fires its change listener, which NumberPicker.setValue does not do.
            wheel.accessibilityNodeProvider!!.performAction(View.NO_ID, action, null)
            // the wheel turns by a short animation
            repeat(20) {
                // Advances the fake clock by one second in 20 steps of 50 ms, so the scroller runs
                // its animation to the end.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                wheel.computeScroll()
            }
            // Fails instead of looping forever when a step does not move the wheel, for example at
            // the wheel's end.
            check(wheel.value != before) { "the wheel did not turn" }
        }
    }

    /** Opens the year picker and turns its wheel to year, then confirms. */
    private fun pickYear(service: View, year: Int) {
        Ui.tap(service.findViewById(R.id.timeLinearLayout))
        val dialog = ShadowDialog.getLatestDialog()
        // The year wheel is the first in the dialog and its value is the year itself.
        turn(pickers(dialog.window!!.decorView)[0], year)
        Ui.tap(dialog.window!!.decorView, "确定")
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Collects the NumberPickers depth first, so their order follows the layout.
     */
    private fun pickers(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { pickers(view.getChildAt(it)) }
        else -> emptyList()
    }
}
