/*
 * Drives the message centre under Robolectric against LocalBackend. Each test logs in and taps the
 * home screen's message entry. It then builds the next activity by hand from the intent
 * Ui.nextScreen captured, because Robolectric records started activities but does not launch them.
 * Loaded data arrives asynchronously, so checks go through Ui.waitFor polling rather than a single
 * read. The @Before message reset gives every test the same unread total of 3 and the same 12 bill
 * messages. centreIntent and openCentre share the path from login to the centre.
 */
package lvcc.chargepile

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.ui.InvoiceNoticeListActivity
import lvcc.chargepile.cloud.main.ui.MainActivity
import lvcc.chargepile.cloud.main.ui.MessageCenterActivity
import lvcc.chargepile.cloud.main.ui.MessageCenterSettingActivity
import lvcc.chargepile.cloud.main.ui.MessageListBillActivity
import lvcc.chargepile.cloud.main.ui.MessageListSysActivity
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The message centre from the home tab and its settings, and the message lists it opens. */
@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {

    @Before
    fun pointAtStandIn() {
        // Runs before each test because two tests change read state, and the counts the others
        // expect assume fresh messages.
        LocalBackend.use().resetMessages()
    }

    @After
    fun closeScreens() = Ui.leaveApp()

    @Test
    fun theCentreShowsTheUnreadCountsAndReadAllClearsThem() {
        // logIn returns the intent MainActivity is built with. Ui.idle then lets the home screen
        // settle before its message entry is tapped.
        val main = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn("13800000004", "Operate#2024")).setup().get()
        Ui.idle()
        Ui.tap(main.findViewById(R.id.clMessage_search))
        // The tap only queues a start, so the centre is built from the intent Ui.nextScreen takes
        // from that queue.
        val centre = Robolectric.buildActivity(MessageCenterActivity::class.java, Ui.nextScreen("the message centre")).setup().get()
        val title = centre.findViewById<TextView>(R.id.txTitle)
        // Both conditions must hold in the same poll. The title shows the unread total in
        // parentheses, and the notice text shows that the list itself has loaded.
        Ui.waitFor("the unread counts") {
            title.text.toString() == "消息中心(3)" && Ui.find(centre.window.decorView, "12月20日凌晨系统升级，期间暂停提现") != null
        }

        Ui.tap(centre.findViewById(R.id.ivOneKeyRead))
        // Read-all asks for confirmation, so the confirm text is tapped in the latest dialog's
        // window.
        Ui.tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // With nothing unread the title drops the suffix entirely rather than showing (0).
        Ui.waitFor("all read") { title.text.toString() == "消息中心" }

        // the server keeps them read: the centre opened again, once loaded, has no count
        val again = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        // Waiting on the notice text, not the title, matters here. The title reads the same before
        // loading and after all are read, so only the loaded list shows the assertion sees server
        // data.
        Ui.waitFor("the centre again") { Ui.find(again.window.decorView, "12月20日凌晨系统升级，期间暂停提现") != null }
        assertEquals("消息中心", again.findViewById<TextView>(R.id.txTitle).text.toString())
    }

    @Test
    fun aListLoadsPageByPageAndEndsWithTheNoMoreFooter() {
        val centre = openCentre()
        Ui.waitFor("the categories") { Ui.find(centre.window.decorView, "账单消息") != null }
        Ui.tap(centre.window.decorView, "账单消息")
        val bills = Robolectric.buildActivity(MessageListBillActivity::class.java, Ui.nextScreen("the bill messages")).setup().get()
        val adapter = bills.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as BaseRecyclerViewAdapter<*, *>
        // The first page holds 10 of the 12 seeded messages, so the no-more footer must still be
        // hidden.
        Ui.waitFor("the first page") { adapter.data.size == 10 }
        assertFalse(adapter.noMoreView!!.visibility == View.VISIBLE)

        // autoLoadMore returns false when it cannot start a load, so the call is retried on each
        // poll until it is accepted or the second page (12 = 10 + 2) has already arrived.
        Ui.waitFor("the list to take a pull") { adapter.data.size == 12 || bills.findViewById<SmartRefreshLayout>(R.id.mRefreshView).autoLoadMore() }
        Ui.waitFor("the last page") { adapter.data.size == 12 }
        // The short second page ends the list, so the footer now shows.
        assertTrue(adapter.noMoreView!!.visibility == View.VISIBLE)
    }

    @Test
    fun openingAnUnreadMessageMarksItReadAndTheCentreCountsOneLess() {
        // The controller is kept, not only the activity, so the same centre can be stepped through
        // its lifecycle later.
        val centre = Robolectric.buildActivity(MessageCenterActivity::class.java, centreIntent()).setup()
        val title = centre.get().findViewById<TextView>(R.id.txTitle)
        Ui.waitFor("the unread counts") { title.text.toString() == "消息中心(3)" }
        Ui.tap(centre.get().window.decorView, "系统公告")
        // System notices open their own list activity from the intent the category tap queued.
        val list = Robolectric.buildActivity(MessageListSysActivity::class.java, Ui.nextScreen("the system notices")).setup().get()
        Ui.waitFor("the notices") { Ui.find(list.window.decorView, "系统升级公告") != null }
        Ui.tap(list.window.decorView, "系统升级公告")
        // The notice page's intent is only taken from the queue; that page is never built.
        Ui.nextScreen("the notice page")

        // Coming back to the centre is played by stepping the same controller from pause through
        // resume. The title must then show 2 instead of 3.
        centre.pause().stop().restart().start().resume()
        Ui.waitFor("one less unread") { title.text.toString() == "消息中心(2)" }
    }

    @Test
    fun aTypeSwitchedOffInTheSettingsStaysOff() {
        val centre = openCentre()
        Ui.tap(centre.findViewById(R.id.ivSet))
        val settings = Robolectric.buildActivity(MessageCenterSettingActivity::class.java, Ui.nextScreen("the settings")).setup().get()
        val other = settings.findViewById<SwitchCompat>(R.id.sc_other_message_reminders)
        // The other-reminders switch starts on, so waiting for isChecked also waits for the saved
        // settings to load.
        Ui.waitFor("the saved switches") { other.isChecked }
        Ui.tap(other)
        // The toast confirms the change was saved before a new settings screen is built.
        Ui.waitFor("saved") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "设置成功" }

        // A fresh activity built without an intent reads the settings anew.
        val again = Robolectric.buildActivity(MessageCenterSettingActivity::class.java).setup().get()
        Ui.idle()
        // The main switch turning on shows this screen has loaded. The other switch's off state is
        // then the saved value, not a default.
        Ui.waitFor("the settings again") { again.findViewById<SwitchCompat>(R.id.sc_message_reminder).isChecked }
        assertFalse(again.findViewById<SwitchCompat>(R.id.sc_other_message_reminders).isChecked)
    }

    @Test
    fun theInvoiceNoticeListShowsTheSeededNotices() {
        // Only the login's effect is needed; the list is built without the returned intent.
        LocalBackend.logIn("13800000004", "Operate#2024")
        val list = Robolectric.buildActivity(InvoiceNoticeListActivity::class.java).setup().get()
        Ui.waitFor("the invoice notices") { Ui.find(list.window.decorView, "11月服务费发票已开具") != null }
        assertTrue(Ui.find(list.window.decorView, "2026年12月05日 11:00:00") != null)
        // signTx stays gone for these notices.
        assertEquals(View.GONE, list.findViewById<View>(R.id.signTx).visibility)
    }

    /**
     * Logs in, opens the home screen, taps its message entry and returns the intent that tap
     * queued.
     */
    private fun centreIntent(): android.content.Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn("13800000004", "Operate#2024")).setup().get()
        Ui.idle()
        Ui.tap(main.findViewById(R.id.clMessage_search))
        return Ui.nextScreen("the message centre")
    }

    private fun openCentre() = Robolectric.buildActivity(MessageCenterActivity::class.java, centreIntent()).setup().get()
}
