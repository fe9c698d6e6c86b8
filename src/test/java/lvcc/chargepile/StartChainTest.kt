/*
 * Checks the first-start chain from the launcher intent. The splash shows the privacy agreement,
 * and agreeing starts GuideActivity. Declining twice finishes the splash. Skipping the guide leads
 * to LoginActivity, which a second launch then opens directly. Started activities are read from
 * the application's shadow rather than run, except the guide, which is built from its intent;
 * Ui.leaveApp closes whatever remains after each test.
 */
package lvcc.chargepile

import android.app.Dialog
import lvcc.chargepile.cloud.main.ui.GuideActivity
import lvcc.chargepile.cloud.main.ui.LoginActivity
import lvcc.chargepile.cloud.main.ui.SplashAdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start from the manifest's launcher: BaseApp, the privacy agreement, the guide and the login screen. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeScreens() = Ui.leaveApp()

    @Test
    fun firstStartShowsTheAgreementAndAgreeingOpensTheGuide() {
        // Confirms Robolectric built the manifest's application class, so its start-up code ran
        // before the splash.
        assertEquals(BaseApp::class.java, app.javaClass)
        launchSplash()
        val agreement = shownDialog()
        assertNotNull(Ui.find(agreement.window!!.decorView, "用户协议与隐私政策"))
        Ui.tap(agreement.window!!.decorView, "同意")
        assertEquals(GuideActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun decliningTwiceFinishesTheSplash() {
        val splash = launchSplash()
        // The first refusal leaves a dialog showing for a second refusal; only after the second
        // does the splash finish without starting anything.
        Ui.tap(shownDialog().window!!.decorView, "不同意")
        Ui.tap(shownDialog().window!!.decorView, "不同意")
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun skippingTheGuideOpensTheLoginScreenAndTheNextStartGoesThereDirectly() {
        launchSplash()
        Ui.tap(shownDialog().window!!.decorView, "同意")
        // The guide is built from the intent the agreement started, which also takes it off the
        // queue.
        val guide = Robolectric.buildActivity(GuideActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Ui.tap(guide.window.decorView, "跳过")
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // A second launch within the same test: the splash finishes at once and starts the login
        // screen, with no agreement or guide.
        val splash = launchSplash()
        assertTrue(splash.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    private fun launchSplash(): SplashAdActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashAdActivity::class.java, intent).setup().get().also { Ui.idle() }
    }

    /**
     * The latest dialog must exist and still be showing; a dismissed one fails the assertion.
     */
    private fun shownDialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }

}
