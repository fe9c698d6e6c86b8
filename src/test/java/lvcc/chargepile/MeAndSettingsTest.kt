/*
 * Covers the me tab and the screens reached from it against the shared BackendStandIn: editing the
 * user name, confirming or cancelling a computer login after a scan, and the service phone
 * dialogs. It also covers the default business and switching between remembered accounts. @Before
 * applies the environment and calls resetMe, so each test starts from the same server data. meTab
 * and settings open the screens each test starts from, and menu scrolls a settings row into view
 * before tapping it by its text. Most checks wait on a toast or a finishing screen, then ask the
 * server or LoginManager what was kept.
 */
package lvcc.chargepile

import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.android.phone.scancode.export.adapter.MPScan
import com.alipay.android.phone.scancode.export.adapter.MPScanActivity
import lvcc.chargepile.backend.BackendStandIn
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.SettingMenuAdapter
import lvcc.chargepile.cloud.main.fragment.MeFragment
import lvcc.chargepile.cloud.main.ui.ConfirmScanLoginActivity
import lvcc.chargepile.cloud.main.ui.HomeDefaultBusinessActivity
import lvcc.chargepile.cloud.main.ui.LoginActivity
import lvcc.chargepile.cloud.main.ui.MainActivity
import lvcc.chargepile.cloud.main.ui.ModifyUserNameActivity
import lvcc.chargepile.cloud.main.ui.SettingActivity
import lvcc.chargepile.cloud.main.ui.SwitchAccountsSettingActivity
import lvcc.chargepile.cloud.main.ui.wash.WashMainActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.LoginManager
import unnamed.CenteredImageSpan
import java.time.Duration

/** The me tab and its user name, a web/PC login confirmed after a scan, the settings: service phones, default business, switching accounts. */
@RunWith(RobolectricTestRunner::class)
class MeAndSettingsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun pointAtStandIn() {
        backend = LocalBackend.use()
        // Called after use(), so changes an earlier test made to this data are undone.
        backend.resetMe()
    }

    @After
    fun closeScreens() = Ui.leaveApp()

    /** Logs in and opens the me tab; returns the main screen. */
    private fun meTab(phone: String, password: String, name: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn(phone, password)).setup().get()
        Ui.tap(main.window.decorView, "我的")
        // Waiting for the expected name shows the account's data has loaded on the me tab.
        Ui.waitFor("the account's name") { nickname(main) == name }
        return main
    }

    /**
     * Trimmed so whitespace around the name does not affect comparisons.
     */
    private fun nickname(main: MainActivity) = main.findViewById<TextView>(R.id.tv_nickname).text.toString().trim()

    /**
     * The label quotes the text, so a timeout names the toast it waited for.
     */
    private fun waitForToast(text: String) = Ui.waitFor("\"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun theNameIsChangedFromTheMeTabAndTheServerKeepsIt() {
        val main = meTab("13800000006", "Both#2024", "吴双业")
        val name = main.findViewById<TextView>(R.id.tv_nickname)
        // The name is tapped only once its text carries a CenteredImageSpan, the edit icon after
        // the name.
        Ui.waitFor("the edit icon after the name") { (name.text as? Spanned)?.getSpans(0, name.text.length, CenteredImageSpan::class.java)?.isNotEmpty() == true }
        Ui.tap(name)
        val edit = Robolectric.buildActivity(ModifyUserNameActivity::class.java, Ui.nextScreen("the name screen")).setup().get()
        assertEquals("吴双业", edit.findViewById<EditText>(R.id.userNameEx).text.toString())
        edit.findViewById<EditText>(R.id.userNameEx).setText("吴新名")
        // Clears earlier toasts, so the wait below can only match one shown after submit.
        ShadowToast.reset()
        Ui.tap(edit.findViewById(R.id.submitTx))
        waitForToast("修改成功")
        Ui.waitFor("the name screen to close") { edit.isFinishing }
        Ui.waitFor("the new name on the me tab") { nickname(main) == "吴新名" }

        // a later login gets the name from the server
        LocalBackend.logIn("13800000006", "Both#2024")
        assertEquals("吴新名", LoginManager.getUserName())
    }

    @Test
    fun aBlankNameIsRefusedOnTheScreenAnEmojiIsDroppedAndANameStopsAtTwentyCharacters() {
        LocalBackend.logIn("13800000001", "Charge@2024")
        val edit = Robolectric.buildActivity(ModifyUserNameActivity::class.java).setup().get()
        val field = edit.findViewById<EditText>(R.id.userNameEx)
        field.setText("   ")
        Ui.tap(edit.findViewById(R.id.submitTx))
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        // A blank name keeps the screen open.
        assertFalse(edit.isFinishing)

        field.setText("王😀运营")
        // The field's input filter acts as the text is set: the emoji is removed, the rest kept in
        // order.
        assertEquals("王运营", field.text.toString())

        field.setText("名".repeat(21))
        // 21 characters in, 20 kept, so the limit is 20.
        assertEquals("名".repeat(20), field.text.toString())
    }

    @Test
    fun aScannedWebLoginIsConfirmedOrLeftPending() {
        val main = meTab("13800000006", "Both#2024", "吴双业")
        // single fails unless exactly one MeFragment is attached.
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()

        // the web page's QR code held up to the scanner that the me tab's computer login opens
        val confirmed = backend.newScanLogin()
        // Camera permission is granted so the computer-login entry goes on to open the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        // The server's new code is handed to MPScan before the scanner opens.
        MPScan.handCode(confirmed)
        Ui.tap(main.window.decorView, "电脑端登录")
        Robolectric.buildActivity(MPScanActivity::class.java, Ui.nextScreen("the scanner")).setup()
        val confirm = Robolectric.buildActivity(ConfirmScanLoginActivity::class.java, Ui.nextScreen("the confirmation")).setup().get()
        Ui.tap(confirm.findViewById(R.id.tv_confirm))
        Ui.waitFor("the confirmation to close") { confirm.isFinishing }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        // The server records which user id confirmed the code.
        assertEquals("confirmed by 10006", backend.scanLoginState(confirmed))

        val cancelled = backend.newScanLogin()
        // Skips the scanner: the view model gets the code as if a scan had resolved it.
        me.mViewModel.scanLoginOnResolution(cancelled)
        val cancel = Robolectric.buildActivity(ConfirmScanLoginActivity::class.java, Ui.nextScreen("the confirmation")).setup().get()
        Ui.tap(cancel.findViewById(R.id.tv_cancel))
        assertTrue(cancel.isFinishing)
        // Cancelling closes the screen at once and leaves the code pending on the server.
        assertEquals("pending", backend.scanLoginState(cancelled))

        // the code already used is refused
        me.mViewModel.scanLoginOnResolution(confirmed)
        val again = Robolectric.buildActivity(ConfirmScanLoginActivity::class.java, Ui.nextScreen("the confirmation")).setup().get()
        Ui.tap(again.findViewById(R.id.tv_confirm))
        Ui.waitFor("the failure") { again.findViewById<View>(R.id.tv_login_fail).isShown }
        assertEquals("登录失败：二维码已使用，请刷新页面", ShadowToast.getTextOfLatestToast())
    }

    /** Taps a settings row, scrolled into view first. */
    private fun menu(setting: SettingActivity, text: String) {
        val list = setting.findViewById<RecyclerView>(R.id.rv_menu)
        // Scrolled first because RecyclerView creates views only for rows in view, so a search by
        // text would miss an off-screen row.
        list.scrollToPosition((list.adapter as SettingMenuAdapter).data.indexOfFirst { it.appName == text })
        Ui.idle()
        Ui.tap(setting.window.decorView, text)
    }

    /** Opens the settings from the me tab. */
    private fun settings(main: MainActivity): SettingActivity {
        Ui.tap(main.findViewById(R.id.img_setting))
        return Robolectric.buildActivity(SettingActivity::class.java, Ui.nextScreen("the settings")).setup().get()
    }

    /** The field of the service phone dialog, once it shows (after the loading dialog). */
    private fun servicePhoneField(): EditText {
        var field: EditText? = null
        Ui.waitFor("the service phone") {
            // takeIf skips a dialog that was created but is not showing, such as a loading dialog
            // already closed; the field id is from the common module's resources.
            field = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(lvcc.chargepile.cloud.common.R.id.et_phone)
            field != null
        }
        return field!!
    }

    @Test
    fun theServicePhonesAreListedChangedAndAdded() {
        val setting = settings(meTab("13800000006", "Both#2024", "吴双业"))

        menu(setting, "修改充电服务电话")
        val phone = servicePhoneField()
        // The seeded service phone for this account.
        assertEquals("057188880006", phone.text.toString())
        phone.setText("4008006006")
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(lvcc.chargepile.cloud.common.R.id.confirmTx))
        waitForToast("保存成功")

        menu(setting, "服务电话管理")
        // The list has loaded once its first row shows the seeded number.
        Ui.waitFor("the phone list") { (setting.phoneDialog?.contentView?.findViewById<EditText>(R.id.et_phone_item_1)?.text?.toString() ?: "") == "13900000061" }
        val list = setting.phoneDialog!!.contentView
        Ui.tap(list.findViewById(R.id.tv_dialog_add))
        list.findViewById<EditText>(R.id.et_phone_item_2).setText("13900000062")
        Ui.tap(list.findViewById(R.id.tv_dialog_confirm))
        // Two numbers are submitted, and the expected toast pins that the server added one and
        // skipped one.
        waitForToast("成功添加1个，跳过1个")

        // the settings opened again show what the server kept
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        menu(again, "修改充电服务电话")
        assertEquals("4008006006", servicePhoneField().text.toString())
        // The phone dialog is dismissed so the next lookup finds the list's dialog.
        ShadowDialog.getLatestDialog().dismiss()
        menu(again, "服务电话管理")
        Ui.waitFor("the phone list") { again.phoneDialog?.contentView?.findViewById<EditText>(R.id.et_phone_item_2)?.text?.toString() == "13900000062" }
    }

    @Test
    fun theDefaultBusinessChosenInTheSettingsOpensOnTheNextLogin() {
        val setting = settings(meTab("13800000006", "Both#2024", "吴双业"))
        menu(setting, "首页默认业务")
        val choose = Robolectric.buildActivity(HomeDefaultBusinessActivity::class.java, Ui.nextScreen("the default business")).setup().get()
        Ui.tap(choose.findViewById(R.id.radio_wash))
        Ui.tap(choose.findViewById(R.id.btn_submit))
        waitForToast("设置成功，即将返回首页")
        // Saving the choice goes straight to the car-wash home.
        assertEquals(WashMainActivity::class.java.name, Ui.nextScreen("the car wash home").component!!.className)

        val login = LocalBackend.openPasswordLogin("13800000006")
        LocalBackend.submitPassword(login, "Both#2024")
        // The choice was kept on the server, so a fresh login opens the car-wash home too.
        assertEquals(WashMainActivity::class.java.name, Ui.nextScreen("the home after login").component!!.className)
    }

    /** Logs in with the first account and then the second: the second is the current one. */
    private fun twoAccounts(): SwitchAccountsSettingActivity {
        // The first login is remembered, then the second login makes that account the current one.
        LocalBackend.logIn("13800000004", "Operate#2024")
        val setting = settings(meTab("13800000006", "Both#2024", "吴双业"))
        Ui.tap(setting.findViewById(R.id.card_item_switch_account))
        return Robolectric.buildActivity(SwitchAccountsSettingActivity::class.java, Ui.nextScreen("the accounts")).setup().get()
    }

    private fun names(screen: SwitchAccountsSettingActivity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Only name views that are shown count, collected depth first in view-tree order.
            if (v.id == R.id.tv_item_user_name && v.isShown) out += (v as TextView).text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
        return out
    }

    @Test
    fun switchingToARememberedAccountOpensItsHome() {
        val accounts = twoAccounts()
        // The current account is listed first.
        assertEquals(listOf("吴双业", "孙运维"), names(accounts))
        Ui.tap(accounts.window.decorView, "孙运维")
        val home = Ui.nextScreen("the other account's home")
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // After the switch LoginManager holds the other account's user id.
        assertEquals("10004", LoginManager.getUserId2())
        // the server answers for the account switched to
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        Ui.tap(main.window.decorView, "我的")
        Ui.waitFor("the other account's name") { nickname(main) == "孙运维" }
    }

    @Test
    fun theCurrentAccountIsNotSwitchedToAnAccountWhoseLoginRanOutGoesToTheLoginScreenAndAClearedOneStaysGone() {
        val accounts = twoAccounts()
        Ui.tap(accounts.window.decorView, "吴双业")
        // peekNextStartedActivity does not consume the queue; tapping the current account starts
        // no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        // 31 days is enough for the other account's remembered login to run out on the server.
        backend.advanceClock(Duration.ofDays(31))
        try {
            Ui.tap(accounts.window.decorView, "孙运维")
            assertEquals(LoginActivity::class.java.name, Ui.nextScreen("the login screen").component!!.className)
            assertEquals("登录失败，请重新登录", ShadowToast.getTextOfLatestToast())
        } finally {
            // In finally, so the clock is wound back even if an assertion fails and later tests
            // see normal time.
            backend.advanceClock(Duration.ofDays(-31))
        }

        // Logs in again so the rest of the test starts from a fresh, valid login.
        LocalBackend.logIn("13800000006", "Both#2024")
        val again = Robolectric.buildActivity(SwitchAccountsSettingActivity::class.java).setup().get()
        assertEquals(listOf("吴双业", "孙运维"), names(again))
        Ui.tap(again.window.decorView, "管理")
        Ui.tap(again.window.decorView, "清除")
        Ui.tap(ShadowDialog.getLatestDialog().window!!.decorView, "确认清除")
        assertEquals(listOf("吴双业"), names(again))
        // A newly built screen shows one account too, so the clearing was saved, not only removed
        // from the list on screen.
        assertEquals(listOf("吴双业"), names(Robolectric.buildActivity(SwitchAccountsSettingActivity::class.java).setup().get()))
    }
}
