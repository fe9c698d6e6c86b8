package lvcc.chargepile

import android.app.Activity
import android.content.Intent
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.bumptech.glide.Glide
import lvcc.chargepile.cloud.common.provider.MapServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseWebView
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.ui.AllAppActivity
import lvcc.chargepile.cloud.main.ui.MainActivity
import lvcc.chargepile.cloud.main.ui.PersonalAdManagementActivity
import lvcc.chargepile.cloud.main.ui.SystemPermissionManagerActivity
import lvcc.chargepile.cloud.main.web.ChargeWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppConfig
import unnamed.LoginManager

/** The H5 container (J21): an entry of the home tab's app list opens its page in ChargeWebActivity. */
@RunWith(RobolectricTestRunner::class)
class WebContainerTest {

    @Before
    fun pointAtStandIn() {
        LocalBackend.use()
    }

    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the screens this test opened: a container left open stays on the (static) EventBus and reaches later tests. */
    @After
    fun closeScreens() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        Glide.tearDown()
        LocationClient.setStandInLocation(null)
    }

    @Test
    fun anEntryOfAllAppsLoadsItsH5PageInTheContainer() {
        val web = openDeviceList()
        val url = web.intent.getStringExtra("url")!!
        assertEquals("${AppConfig.getBaseH5Url()}$url?osType=2", loadedUrl(web))
    }

    /** executeAction as the page calls it on the AndroidJs interface: each action key reaches its screen. */
    @Test
    fun executeActionRoutesItsActionKeyToItsScreen() {
        val web = openDeviceList()
        assertEquals(PersonalAdManagementActivity::class.java.name, pageCalls(web, """{"actionKey":"personalInfoManagement"}"""))
        assertEquals(SystemPermissionManagerActivity::class.java.name, pageCalls(web, """{"actionKey":"systemPermissionManagement"}"""))
    }

    /** A location granted to the page (as the permission callback does) reaches it through the map service. */
    @Test
    fun theLocationFixReachesThePage() {
        val web = openDeviceList()
        LoginManager.acceptPrivacy()
        LocationClient.setStandInLocation(BDLocation(31.2304, 121.4737, 30f, "上海市", "上海市"))
        MapServiceProvider.setMapVisible(true)
        Ui.waitFor("the location fix") { MapServiceProvider.getMapInfo()?.city == "上海市" }
        Ui.idle()
        assertEquals(121.4737, MapServiceProvider.getMapInfo()?.lng)
        val js = shadowOf(systemWebView(web)).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("javascript:getLocalPosition(") && js.contains("31.2304"))
    }

    private fun openDeviceList(): ChargeWebActivity {
        val main = open(MainActivity::class.java, LocalBackend.logIn("13800000001", "Charge@2024"))
        Ui.waitFor("the notice's 查看") { Ui.find(main.window.decorView, "查看") != null }
        Ui.tap(main.window.decorView, "查看")
        val allApps = open(AllAppActivity::class.java, Ui.nextScreen("all apps"))
        Ui.waitFor("设备列表") { Ui.find(allApps.window.decorView, "设备列表") != null }
        Ui.tap(allApps.window.decorView, "设备列表")
        val next: Intent = Ui.nextScreen("the H5 container")
        assertEquals(ChargeWebActivity::class.java.name, next.component?.className)
        return open(ChargeWebActivity::class.java, next).also { Ui.idle() }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    /** The system WebView the X5 view runs on when no X5 core is installed, as here. */
    private fun systemWebView(web: ChargeWebActivity) =
        web.findViewById<BaseWebView>(R.id.mWebView).view as android.webkit.WebView

    private fun loadedUrl(web: ChargeWebActivity) = shadowOf(systemWebView(web)).lastLoadedUrl

    private fun pageCalls(web: ChargeWebActivity, json: String): String? {
        val js = shadowOf(systemWebView(web)).getJavascriptInterface("AndroidJs")
        js.javaClass.getMethod("executeAction", String::class.java).apply { isAccessible = true }.invoke(js, json)
        return Ui.nextScreen("the action's screen").component?.className
    }
}
