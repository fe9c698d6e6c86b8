/*
 * Robolectric tests that open the device-list page through LocalBackend and check the
 * ChargeWebActivity it lands in: the URL its WebView loaded, and the screen that an executeAction
 * call from the page starts. Each opened controller goes into screens, and the @After method tears
 * them down before the next test.
 */
package lvcc.chargepile

import lvcc.chargepile.cloud.main.ui.PersonalAdManagementActivity
import lvcc.chargepile.cloud.main.ui.SystemPermissionManagerActivity
import lvcc.chargepile.cloud.main.web.ChargeWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppConfig

/** The H5 container: an entry of the home tab's app list opens its page in ChargeWebActivity. */
@RunWith(RobolectricTestRunner::class)
class WebContainerTest {

    @Before
    fun pointAtStandIn() {
        LocalBackend.use()
    }

    /**
     * JUnit builds a new test instance for each test, so this list only ever holds the current
     * test's screens.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the screens this test opened: a container left open stays on the (static) EventBus and reaches later tests. */
    @After
    fun closeScreens() {
        // Destroyed newest first, so a screen opened on top of another goes before the one beneath
        // it.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        Ui.leaveApp()
    }

    @Test
    fun anEntryOfAllAppsLoadsItsH5PageInTheContainer() {
        val web = LocalBackend.openDeviceList(screens)
        // The !! makes a missing extra fail the test with a NullPointerException instead of
        // comparing against null.
        val url = web.intent.getStringExtra("url")!!
        // For example, a url extra of "/list" must have been loaded as the base H5 URL followed by
        // "/list?osType=2".
        assertEquals("${AppConfig.getBaseH5Url()}$url?osType=2", loadedUrl(web))
    }

    /** executeAction as the page calls it on the AndroidJs interface: each action key reaches its screen. */
    @Test
    fun executeActionRoutesItsActionKeyToItsScreen() {
        val web = LocalBackend.openDeviceList(screens)
        assertEquals(PersonalAdManagementActivity::class.java.name, pageCalls(web, """{"actionKey":"personalInfoManagement"}"""))
        assertEquals(SystemPermissionManagerActivity::class.java.name, pageCalls(web, """{"actionKey":"systemPermissionManagement"}"""))
    }

    private fun loadedUrl(web: ChargeWebActivity) = shadowOf(LocalBackend.systemWebView(web)).lastLoadedUrl

    private fun pageCalls(web: ChargeWebActivity, json: String): String? {
        LocalBackend.callPage(web, "executeAction", json)
        // A started intent with no component gives null here, which fails the caller's
        // assertEquals against the class name.
        return Ui.nextScreen("the action's screen").component?.className
    }
}
