package lvcc.chargepile

import android.widget.TextView
import com.bumptech.glide.Glide
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.ui.MainActivity
import lvcc.chargepile.cloud.main.ui.MessageCenterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The message centre from the home tab (J19). */
@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {

    @Before
    fun pointAtStandIn() {
        LocalBackend.use()
    }

    @After
    fun stopImageLoads() = Glide.tearDown()

    @Test
    fun theCentreShowsTheUnreadCountsAndReadAllClearsThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn("13800000004", "Operate#2024")).setup().get()
        Ui.idle()
        Ui.tap(main.findViewById(R.id.clMessage_search))
        val centre = Robolectric.buildActivity(MessageCenterActivity::class.java, Ui.nextScreen("the message centre")).setup().get()
        val title = centre.findViewById<TextView>(R.id.txTitle)
        Ui.waitFor("the unread counts") {
            title.text.toString() == "消息中心(3)" && Ui.find(centre.window.decorView, "12月20日凌晨系统升级，期间暂停提现") != null
        }

        Ui.tap(centre.findViewById(R.id.ivOneKeyRead))
        Ui.tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        Ui.waitFor("all read") { title.text.toString() == "消息中心" }

        // the server keeps them read: the centre opened again, once loaded, has no count
        val again = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        Ui.waitFor("the centre again") { Ui.find(again.window.decorView, "12月20日凌晨系统升级，期间暂停提现") != null }
        assertEquals("消息中心", again.findViewById<TextView>(R.id.txTitle).text.toString())
    }
}
