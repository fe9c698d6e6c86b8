/*
 * Exercises push notifications, the SMS deep link and the debug environment switch under
 * Robolectric. The push tests log in to bind an alias and deliver a message built by message()
 * through PushAgent. They read the resulting notification from the shadow NotificationManager and
 * fire its content intent. openedPage then checks that the web activity was started and returns
 * its url extra. The environment test fills the floating ball's form, which is checked by
 * ApiUrlValidator, and switches, which models a restart. It then re-runs ConfigTask and
 * turnDebugFlagOn as the new process before checking AppConfig and ServiceSelector.
 */
package lvcc.chargepile

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.umeng.message.PushAgent
import lvcc.chargepile.cloud.common.provider.EnvSwitchServiceProvider
import lvcc.chargepile.cloud.envswitch.DebugFloatBall
import lvcc.chargepile.cloud.envswitch.R as EnvR
import lvcc.chargepile.cloud.main.R as MainR
import lvcc.chargepile.cloud.main.ui.LoginActivity
import lvcc.chargepile.cloud.main.ui.SplashAdActivity
import lvcc.chargepile.cloud.main.web.ChargeWebActivity
import lvcc.chargepile.mfr.MfrMessageActivity
import lvcc.chargepile.payfea.NotificationClickReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import unnamed.ApiUrlValidator
import unnamed.AppConfig
import unnamed.ConfigTask
import unnamed.LoginManager
import unnamed.ServiceSelector

/** Push notifications, their clicks and the SMS link; the debug environment switch. */
@RunWith(RobolectricTestRunner::class)
class PushAndEnvSwitchTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeScreens() = Ui.leaveApp()

    @Test
    fun aPushToTheLoggedInAccountShowsANotificationWhoseClickOpensItsPage() {
        // a Xiaomi phone, where the app posts the notification itself with the badge count
        ShadowBuild.setManufacturer("Xiaomi")
        // The backend is selected before the login, and the login must precede the alias read.
        LocalBackend.use()
        LocalBackend.logIn("13800000001", "Charge@2024")
        // the login bound the account as the alias the push server sends to
        val alias = PushAgent.getInstance(app).getAlias("lvyy_chargepile_push")!!
        // The alias begins with the account's phone number; what follows is not checked.
        assertTrue(alias, alias.startsWith("13800000001"))

        // deliverToAlias returns true when the message reached the alias. The gotoUrl in its data
        // is the page the click must open.
        assertTrue(PushAgent.getInstance(app).deliverToAlias(alias, "lvyy_chargepile_push", message("账单已出", "/#/pages/bill/Bill?id=7")))

        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Exactly one notification is expected, the one the app posts on this manufacturer.
        assertEquals(1, shown.size)
        assertEquals("账单已出", shadowOf(shown[0]).contentTitle.toString())
        // Sending the content intent plays the user's tap.
        shown[0].contentIntent.send()
        assertEquals("/#/pages/bill/Bill?id=7", openedPage())
    }

    /** On another phone the SDK posts the notification, and tapping it opens the app's launcher screen. */
    @Test
    fun elsewhereThePushSdksNotificationOpensTheApp() {
        LocalBackend.use()
        LocalBackend.logIn("13800000001", "Charge@2024")
        val alias = PushAgent.getInstance(app).getAlias("lvyy_chargepile_push")!!
        // This message has no gotoUrl, and the manufacturer keeps its default, unlike the Xiaomi
        // test.
        assertTrue(PushAgent.getInstance(app).deliverToAlias(alias, "lvyy_chargepile_push", message("充电完成", null)))

        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("充电完成", shadowOf(shown).contentTitle.toString())
        shown.contentIntent.send()
        // With no gotoUrl, the tap leads to the launcher activity rather than a page.
        assertEquals(SplashAdActivity::class.java.name, Ui.nextScreen("the launcher screen").component?.className)
    }

    /** The link from an SMS, tapped while logged out: the login screen, then its page. */
    @Test
    fun theSmsLinkOpensItsPageAfterTheLogin() {
        LocalBackend.use()
        // Privacy acceptance and the guide flag are set first, so the splash screen goes on to the
        // login screen.
        LoginManager.acceptPrivacy()
        LoginManager.setGuideShown()
        // The page path is URL-encoded into the param value. The assertion expects the decoded
        // plain path.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lvcc://details?param=" + Uri.encode("/#/pages/order/Detail?id=3")))
        Robolectric.buildActivity(SplashAdActivity::class.java, link).setup()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Ui.nextScreen("the login screen")).setup().get()
        Ui.tap(login.window.decorView, "密码登录")
        // Ticks the agreement checkbox before the phone number and password go in.
        Ui.tap(login.findViewById(MainR.id.checkImageView))
        login.findViewById<EditText>(MainR.id.phoneEx).setText("13800000001")
        LocalBackend.submitPassword(login, "Charge@2024")
        assertEquals("/#/pages/order/Detail?id=3", openedPage())
    }

    /** Which page a push's "data" opens, by the vendor channel's click activity and by the notification click. */
    @Test
    fun aPushOpensTheUrlItsDataNamesAndBadDataOpensNothing() {
        LocalBackend.use()
        // Opening MfrMessageActivity with the message in body plays the vendor channel's click.
        openVendorClick(message("活动", "/#/pages/act/Act"))
        assertEquals("/#/pages/act/Act", openedPage())

        // data that is no JSON opens nothing
        app.sendBroadcast(Intent(app, NotificationClickReceiver::class.java).putExtra("data", "{not json"))
        Ui.idle()
        // nextStartedActivity is null when nothing was queued since the last read.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withTheDebugFlagOnACustomEnvironmentAddedFromTheFloatingBallTakesEffectAfterRestart() {
        LoginManager.acceptPrivacy()
        LoginManager.setGuideShown()
        // A debug build turns the flag on during AppConfig's init, which turnDebugFlagOn repeats
        // with the flag true.
        turnDebugFlagOn()
        // what BaseApp does at start when the flag is on
        EnvSwitchServiceProvider.getEnvValue()
        EnvSwitchServiceProvider.resetEnv()

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The floating ball sits in the activity's view tree, where findBall searches depth-first.
        Ui.tap(findBall(login.window.decorView)!!)
        Ui.tap(Ui.topWindow()!!, "添加自定义环境")
        // The form is a popup window, searched through its own view tree by field.
        Ui.waitFor("the form") { field(EnvR.id.etName) != null }
        val form = Ui.topWindow()!!
        field(EnvR.id.etName)!!.setText("本机")
        field(EnvR.id.etApiUrl)!!.setText("127.0.0.1:8080")
        Ui.tap(form, "保存")
        // An address without a scheme is refused. The validator's message shows as a toast and no
        // custom environment is saved.
        assertEquals("API地址必须是合法的http(s) URL", ShadowToast.getTextOfLatestToast())
        assertTrue(ServiceSelector.getCustomEnvList().isEmpty())
        // LocalBackend.baseUrl is a valid http address, so this save keeps the environment under
        // its name.
        field(EnvR.id.etApiUrl)!!.setText(LocalBackend.baseUrl)
        Ui.tap(form, "保存")

        Ui.tap(Ui.topWindow()!!, "本机")
        // Picking the saved environment asks for confirmation, and confirming switches it.
        Ui.tap(ShadowDialog.getLatestDialog().window!!.decorView, "切换")
        // The restart shows as a queued SplashAdActivity and a killed process. The intent is kept
        // to build the new process's first screen.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(SplashAdActivity::class.java.name, restart.component?.className)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))

        // the new process: the build's own configuration, the flag on again, then the start screen
        ConfigTask(app).run()
        turnDebugFlagOn()
        Robolectric.buildActivity(SplashAdActivity::class.java, restart).setup()
        assertEquals(LocalBackend.baseUrl, AppConfig.getApiUrl())
        assertEquals("本机", ServiceSelector.getCurrentServiceName())
        // A login through the switched address ends the flow.
        LocalBackend.logIn("13800000001", "Charge@2024")
    }

    @Test
    fun environmentAddressesAreRefusedUnlessHttpAndNotProduction() {
        // Both http and https pass, surrounding spaces are tolerated, and prod anywhere in the
        // host is refused regardless of case.
        assertNull(ApiUrlValidator.checkApiUrl("http://127.0.0.1:8080"))
        assertNull(ApiUrlValidator.checkApiUrl(" https://test1webview.service.example "))
        assertEquals("API地址必须是合法的http(s) URL", ApiUrlValidator.checkApiUrl(""))
        assertEquals("API地址必须是合法的http(s) URL", ApiUrlValidator.checkApiUrl("ftp://files.example"))
        assertEquals("不允许指向生产环境", ApiUrlValidator.checkApiUrl("https://api.prod.example/v1"))
        assertEquals("不允许指向生产环境", ApiUrlValidator.checkApiUrl("https://PROD.example"))
        // the other addresses may stay empty
        assertNull(ApiUrlValidator.checkUrl(""))
        assertEquals("地址必须是合法的http(s) URL", ApiUrlValidator.checkUrl("webapp.example"))
        // A name equal to an existing one is refused, and a blank name counts as empty.
        assertEquals("环境名称已存在", ApiUrlValidator.checkEnvName("测试服1", listOf("测试服1")))
        assertEquals("环境名称不能为空", ApiUrlValidator.checkEnvName(" ", emptyList()))
    }

    /** A notification message as the Umeng server sends it, with the app's "data" extra. */
    private fun message(title: String, gotoUrl: String?): String {
        // orderNum is always present and empty. gotoUrl is added only when given, so null leaves
        // the key out.
        val data = org.json.JSONObject().put("orderNum", "").apply { if (gotoUrl != null) put("gotoUrl", gotoUrl) }
        // msg_id comes from the title's hash, so equal titles share an id. The data object travels
        // as a JSON string inside extra, not as a nested object.
        return org.json.JSONObject()
            .put("msg_id", "m" + title.hashCode())
            .put("body", org.json.JSONObject().put("title", title).put("text", "$title 详情").put("set_badge", 2))
            .put("extra", org.json.JSONObject().put("data", data.toString()))
            .toString()
    }

    /** The vendor channel's notification click: its activity opened with the message in "body". */
    private fun openVendorClick(json: String) {
        // The message JSON goes in the body extra, and Ui.idle runs what the activity posted.
        Robolectric.buildActivity(MfrMessageActivity::class.java, Intent(app, MfrMessageActivity::class.java).putExtra("body", json)).setup()
        Ui.idle()
    }

    /** The url of the H5 page the app opened next. */
    private fun openedPage(): String? {
        val page = Ui.nextScreen("the page")
        // Fails unless the next screen is the web activity. getStringExtra then gives the url, or
        // null if it is absent.
        assertEquals(ChargeWebActivity::class.java.name, page.component?.className)
        return page.getStringExtra("url")
    }

    /** A debug build: the flag on through AppConfig's own init, every other value kept. */
    private fun turnDebugFlagOn() = AppConfig.init(
        app, true, AppConfig.getApiUrl(), AppConfig.getBaseH5Url(), AppConfig.getChannelValue(),
        AppConfig.getEnvironmentId(), AppConfig.getWxAppId(), AppConfig.getWxOriginId(), AppConfig.getChannelId(),
        AppConfig.getFactoryH5Url(), AppConfig.getFactoryApiUrl(), AppConfig.getOperateApiUrl()
    )

    /**
     * Checks the view itself before its children, returning the first DebugFloatBall found
     * depth-first.
     */
    private fun findBall(view: View): DebugFloatBall? = view as? DebugFloatBall
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findBall(g.getChildAt(it)) } }

    /** A field of the form on top (a popup's content is its own id namespace, which findViewById does not enter). */
    private fun field(id: Int, view: View = Ui.topWindow()!!): EditText? = (view as? EditText)?.takeIf { it.id == id }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(id, g.getChildAt(it)) } }
}
