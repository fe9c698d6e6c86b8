/*
 * Covers the update check started from the settings menu and from the main screen, and the privacy
 * screens reached from the settings. Each test logs in through LocalBackend and builds screens
 * through open, so @After can destroy them newest first. Versions published on the backend are
 * reset before and after every test. Home checks are observed both through a CheckDone subscriber
 * on the default EventBus and through the update dialog. The privacy tests read counts from the
 * detail screen's rows and from the window on top, and the permission test narrows the package's
 * requested permissions before the page reads them.
 */
package lvcc.chargepile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import lvcc.chargepile.backend.BackendStandIn
import lvcc.chargepile.cloud.common.entity.EventUpdateNotify
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.SettingMenuAdapter
import lvcc.chargepile.cloud.main.ui.MainActivity
import lvcc.chargepile.cloud.main.ui.PersonalAdManagementActivity
import lvcc.chargepile.cloud.main.ui.PersonalInfoCollectDetailActivity
import lvcc.chargepile.cloud.main.ui.PersonalInfoCollectListActivity
import lvcc.chargepile.cloud.main.ui.SettingActivity
import lvcc.chargepile.cloud.main.ui.SystemPermissionManagerActivity
import lvcc.chargepile.cloud.main.web.ChargeWebActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.LoginManager
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile

/** The version check from the settings and the home; the privacy centre: collected data, system permissions, ad personalisation. */
@RunWith(RobolectricTestRunner::class)
class UpdateAndPrivacyTest {

    private lateinit var backend: BackendStandIn
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun pointAtStandIn() {
        backend = LocalBackend.use()
        // Reset before as well as after, so a version left published by an earlier failure does
        // not prompt here.
        backend.resetVersions()
    }

    /** Closes the screens this test opened (a home left open stays on the static EventBus) and takes back the published versions. */
    @After
    fun stopImageLoads() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        backend.resetVersions()
        Ui.leaveApp()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).also { screens += it }.setup().get()

    private fun waitForToast(text: String) = Ui.waitFor("\"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    /** Taps a settings row, scrolled into view first. */
    private fun menu(setting: SettingActivity, text: String) {
        val list = setting.findViewById<RecyclerView>(R.id.rv_menu)
        // Rows scrolled off have no view for find to reach, so the list first scrolls to the index
        // of the item named text.
        list.scrollToPosition((list.adapter as SettingMenuAdapter).data.indexOfFirst { it.appName == text })
        Ui.idle()
        Ui.tap(setting.window.decorView, text)
    }

    /** The update dialog once it shows (the home checks after its guide's answer, or 20 s without one). */
    private fun updateDialog(): View {
        // Counts only a showing dialog that has the upgrade button, so a dismissed dialog or one
        // without the button does not end the wait.
        homeWaitFor("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true && Ui.find(ShadowDialog.getLatestDialog().window!!.decorView, "立即升级") != null }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun theSettingsVersionEntrySaysUpToDateThenPromptsANewerVersionAndFetchesItsApk() {
        LocalBackend.logIn("13800000004", "Operate#2024")
        val setting = open(SettingActivity::class.java)
        // Clears the toasts left from opening the settings, so the wait sees the one this tap
        // causes.
        ShadowToast.reset()
        menu(setting, "当前版本")
        waitForToast("已经是最新版本")
        // While the app is up to date, no showing dialog may offer the upgrade button.
        assertNull(ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && Ui.find(it.window!!.decorView, "立即升级") != null })

        // Publishes 1.1.0 with tip type 3 and 1.0.0 as the lowest compatible version, the same
        // argument order the home test uses.
        backend.publishVersion("1.1.0", 3, "1.0.0")
        menu(setting, "当前版本")
        val dialog = updateDialog()
        assertNotNull(Ui.find(dialog, "V1.1.0"))
        Ui.tap(dialog, "立即升级")

        // the APK comes from the stand-in and goes to the system installer
        val install = Ui.nextScreen("the installer")
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The download is kept in the cache under a folder named after the version; the APK is a
        // zip whose version.txt must read 1.1.0.
        val apk = File(setting.cacheDir, "1.1.0/chargepile.apk")
        ZipFile(apk).use { zip -> assertEquals("1.1.0", zip.getInputStream(zip.getEntry("version.txt")).reader().readText()) }
    }

    /** As Ui.waitFor, letting the app's clock run on half a second a step, for up to 40 s of it. */
    private fun homeWaitFor(what: String, done: () -> Boolean) {
        // 80 steps of 500 ms reach 40 s of app time, past the 20 s fallback; Ui.waitFor then gives
        // a further 10 s before failing.
        repeat(80) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        Ui.waitFor(what, done)
    }

    /** Takes the home's "version check done" events. */
    class CheckDone {
        val messages = mutableListOf<String>()

        @Subscribe
        fun on(notify: EventUpdateNotify) {
            // Only code 900 events are kept; a null message is stored as an empty string, so the
            // event is still recorded.
            if (notify.code == 900) messages += notify.message.orEmpty()
        }
    }

    /** Opens the main screen after the login (its home checks the version); the last one opened is closed first. */
    private fun home(main: Intent): MainActivity {
        // Destroys the earlier screens first, so only one home is alive when the new one checks.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        screens.clear()
        // Each home gets its own copy of the intent, so changes one screen makes to it do not
        // reach the next.
        return open(MainActivity::class.java, Intent(main))
    }

    @Test
    fun aNewerVersionIsPromptedOnTheHomeForcedWhenItMustBeAndAClosedTipStaysAwayUntilItsTime() {
        // Registered for the whole test and unregistered in finally, because the default EventBus
        // outlives the test.
        val checks = CheckDone().also { EventBus.getDefault().register(it) }
        try {
            // forced: no way to close it
            backend.publishVersion("1.1.0", 1, "1.0.0")
            val main = LocalBackend.logIn("13800000004", "Operate#2024")
            home(main)
            assertNotNull(Ui.find(updateDialog(), "V1.1.0"))
            assertNull(Ui.find(updateDialog(), "下次再说"))
            // Dismissed in code, since the forced dialog offers no way to close it, before the
            // next home opens.
            ShadowDialog.getLatestDialog().dismiss()

            // an app below the lowest compatible version must update, whatever the tip type
            backend.publishVersion("1.2.0", 3, "1.1.0")
            // The app's version falls below the lowest compatible 1.1.0, so even the weak type 3
            // comes without its ignore button.
            home(main)
            assertNotNull(Ui.find(updateDialog(), "V1.2.0"))
            assertNull(Ui.find(updateDialog(), "忽略此版本"))
            ShadowDialog.getLatestDialog().dismiss()

            // a strong tip closed with "next time" stays away for the rest of the day
            backend.publishVersion("1.3.0", 2, "1.0.0")
            home(main)
            Ui.tap(updateDialog(), "下次再说")
            // Cleared after the tap, so only the events of the next home are counted.
            checks.messages.clear()
            home(main)
            homeWaitFor("the check") { checks.messages.isNotEmpty() }
            // The reopened home reports no new version even though 1.3.0 is still published.
            assertEquals(listOf("App没有新版本"), checks.messages)

            // a weak tip closed with "ignore this version" stays away for that version only
            backend.publishVersion("1.4.0", 3, "1.0.0")
            home(main)
            Ui.tap(updateDialog(), "忽略此版本")
            checks.messages.clear()
            home(main)
            homeWaitFor("the check") { checks.messages.isNotEmpty() }
            assertEquals(listOf("App没有新版本"), checks.messages)
            // A newer version is prompted again, because the ignore applied to 1.4.0 only.
            backend.publishVersion("1.5.0", 3, "1.0.0")
            home(main)
            assertNotNull(Ui.find(updateDialog(), "V1.5.0"))
        } finally {
            EventBus.getDefault().unregister(checks)
        }
    }

    /** The scenes of the detail screen: name to count as shown. */
    private fun scenes(detail: PersonalInfoCollectDetailActivity): Map<String, String> {
        val rows = detail.findViewById<ViewGroup>(R.id.llScenarioContainer)
        // associate keeps the last row when two rows share a name.
        return (0 until rows.childCount).map { rows.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.tvScenarioName).text.toString() to it.findViewById<TextView>(R.id.tvScenarioCount).text.toString()
        }
    }

    private fun content(detail: PersonalInfoCollectDetailActivity) = detail.findViewById<TextView>(R.id.tvContentText).text.toString()

    /** Opens the collected-data list from the settings, as the user does. */
    private fun collectedList(): PersonalInfoCollectListActivity {
        LocalBackend.logIn("13800000001", "Charge@2024")
        val setting = open(SettingActivity::class.java)
        menu(setting, "个人信息收集清单")
        val list = open(PersonalInfoCollectListActivity::class.java, Ui.nextScreen("the collected-data list"))
        // The groups load from the backend, so the screen is ready once a group name shows.
        Ui.waitFor("the groups") { Ui.find(list.window.decorView, "账号信息") != null }
        return list
    }

    private fun detailOf(list: PersonalInfoCollectListActivity, name: String): PersonalInfoCollectDetailActivity {
        Ui.tap(list.window.decorView, name)
        val detail = open(PersonalInfoCollectDetailActivity::class.java, Ui.nextScreen("the details of $name"))
        // The scene rows also arrive from the backend; the screen is ready once they are filled.
        Ui.waitFor("the details") { scenes(detail).isNotEmpty() }
        return detail
    }

    @Test
    fun theCollectedDataListOpensEachTypesDetailsAndASceneShowsItsRecordsByDay() {
        val list = collectedList()
        assertNotNull(Ui.find(list.window.decorView, "身份与企业信息"))
        val detail = detailOf(list, "手机号")
        assertEquals("手机号收集情况", detail.findViewById<TextView>(R.id.tv_collect_title).text.toString())
        assertEquals("13800000001", content(detail))
        assertEquals("用于登录、找回密码和接收服务通知", detail.findViewById<TextView>(R.id.tvPurpose).text.toString())
        // Counts show as a number followed by 次, over the default range of the last seven days.
        assertEquals(mapOf("手机号登录" to "3次", "设置充电服务电话" to "0次"), scenes(detail))

        Ui.tap(detail.window.decorView, "手机号登录")
        // The records open in a window over the detail screen, so they are searched in
        // Ui.topWindow; after the first per-day count shows, two more are checked.
        Ui.waitFor("the scene's records") { Ui.find(Ui.topWindow()!!, "2次") != null }
        val records = Ui.topWindow()!!
        assertNotNull(Ui.find(records, "3次"))
        assertNotNull(Ui.find(records, "1次"))
    }

    @Test
    fun theTimeFilterCountsOnlyWhatWasCollectedInTheChosenRangeAndTheListKeepsTheRange() {
        val list = collectedList()
        // nothing of this type in the last seven days (the last change of name was 20 days ago)
        val nickname = detailOf(list, "昵称")
        assertEquals("最近7天", nickname.findViewById<TextView>(R.id.tvTimeFilter).text.toString())
        assertEquals("暂未收集", content(nickname))
        assertEquals(mapOf("注册账号" to "0次", "修改昵称" to "0次"), scenes(nickname))
        nickname.finish()

        val detail = detailOf(list, "手机号")
        val ranges = listOf(
            "最近一个月" to mapOf("手机号登录" to "4次", "设置充电服务电话" to "0次"),
            "最近三个月" to mapOf("手机号登录" to "4次", "设置充电服务电话" to "1次"),
        )
        for ((range, counts) in ranges) {
            // the filter takes one tap in two seconds
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            Ui.tap(detail.findViewById(R.id.tvTimeFilter))
            // The range choices open in a window over the detail screen.
            Ui.tap(Ui.topWindow()!!, range)
            Ui.waitFor("the counts of $range") { scenes(detail) == counts }
            assertEquals(range, detail.findViewById<TextView>(R.id.tvTimeFilter).text.toString())
        }
        // After the three-month range, the content lists both numbers collected in that range,
        // joined by 、.
        assertEquals("13800000001、057188880001", content(detail))
        detail.finish()

        // the range chosen last opens the next details
        val device = detailOf(list, "登录过的设备")
        // The new details open with the range chosen last rather than the seven-day default.
        assertEquals("最近三个月", device.findViewById<TextView>(R.id.tvTimeFilter).text.toString())
        assertEquals(mapOf("登录" to "2次"), scenes(device))
    }

    /** executeAction as the page calls it; the screen it opens. */
    private fun pageCalls(web: ChargeWebActivity, json: String): Intent {
        // Calls the page's executeAction with the JSON, as the web page would, then waits for the
        // screen the action starts.
        LocalBackend.callPage(web, "executeAction", json)
        return Ui.nextScreen("the action's screen")
    }

    @Test
    fun thePermissionPageShowsWhatIsGrantedAndTheAdSwitchIsKept() {
        // the user allowed the camera only (Robolectric's package manager counts the app's own
        // requested permissions as granted: the others are taken off that list)
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        val denied = setOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Taking location and storage off the requested list leaves only the camera counted as
        // granted.
        info.requestedPermissions = info.requestedPermissions.filterNot { it in denied }.toTypedArray()
        LocalBackend.logIn("13800000001", "Charge@2024")
        val setting = open(SettingActivity::class.java)
        menu(setting, "个人信息权限设置")
        val web = open(ChargeWebActivity::class.java, Ui.nextScreen("the permission page")).also { Ui.idle() }

        val permissions = open(SystemPermissionManagerActivity::class.java, pageCalls(web, """{"actionKey":"systemPermissionManagement"}"""))
        val shown = mutableMapOf<String, String>()
        val rows = permissions.findViewById<RecyclerView>(R.id.rv_system_permission)
        // Rows are read from the list's current children, title to status.
        for (i in 0 until rows.childCount) {
            val row = rows.getChildAt(i)
            shown[row.findViewById<TextView>(R.id.tv_permission_title).text.toString()] = row.findViewById<TextView>(R.id.tv_permission_status).text.toString()
        }
        assertEquals(mapOf("位置" to "不允许", "相机" to "允许", "文件存储和访问" to "不允许"), shown)

        // Ad personalisation starts switched on for this user.
        assertTrue(LoginManager.isAdCustomConfig())
        val ads = open(PersonalAdManagementActivity::class.java, pageCalls(web, """{"actionKey":"personalInfoManagement"}"""))
        val switch = ads.findViewById<SwitchCompat>(R.id.switch_ad_personalization)
        assertTrue(switch.isChecked)
        // The tap stores the choice at once: LoginManager already reads it off.
        Ui.tap(switch)
        assertFalse(LoginManager.isAdCustomConfig())
        // A screen built afresh reads the stored value, so the choice outlasts the screen that
        // made it.
        assertFalse(open(PersonalAdManagementActivity::class.java).findViewById<SwitchCompat>(R.id.switch_ad_personalization).isChecked)
    }
}
