/*
 * Drives the splash ad screen and the photo preview under Robolectric against LocalBackend. Each
 * splash test first logs in through a MainActivity that is set up and torn down, which stores the
 * ad type in LoginManager. launchSplash then builds SplashAdActivity from the launcher intent. The
 * assertions read the skip button's countdown text, the ad container's children and the next
 * activity the splash started. Every screen built through open is recorded in screens, so the
 * @After step can destroy them newest first before Ui.leaveApp stops timers and image loads.
 */
package lvcc.chargepile

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import lvcc.chargepile.cloud.common.entity.AnnexVo
import lvcc.chargepile.cloud.imgselector.photoview.PhotoView
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.photoview.ImagePreviewActivity
import lvcc.chargepile.cloud.main.ui.MainActivity
import lvcc.chargepile.cloud.main.ui.SplashAdActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.ActivityStack
import unnamed.LoginManager
import unnamed.NoticePopupDialog

/** The splash ad of a logged-in start and the photo preview. */
@RunWith(RobolectricTestRunner::class)
class SplashAndPhotoTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    /** Screens earlier tests left open stay in the app's (static) activity stack; the app here starts without them. */
    @Before
    fun pointAtStandIn() {
        ActivityStack.finishAll()
        // Runs before any screen is built, so a test's first request already goes through
        // LocalBackend.
        LocalBackend.use()
    }

    @After
    fun stopImageLoads() {
        // Screens a test has already destroyed are skipped, so each controller is driven through
        // destroy at most once.
        screens.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Comes after the controllers are destroyed, so only what is still left in the activity
        // stack and the running image loads remain for it.
        Ui.leaveApp()
    }

    @Test
    fun aLoggedInStartShowsTheOwnImageAdCountingDownThenTheMainScreen() {
        // The default expected type 1 is the image ad this test checks; the splash is launched
        // only after LoginManager holds it.
        logInAndLeave()
        val splash = launchSplash()
        // Returns once the skip button reads the full five seconds, which means the splash has
        // chosen to show the ad.
        val skip = waitForSkip(splash)
        val ad = adContainer(splash).getChildAt(0) as ImageView
        // The as? cast and the ?. chain keep the condition false until the ImageView holds a
        // BitmapDrawable with a bitmap.
        Ui.waitFor("the ad's picture from the stand-in") { (ad.drawable as? BitmapDrawable)?.bitmap?.width == 180 }
        assertEquals(320, (ad.drawable as BitmapDrawable).bitmap.height)
        // Waiting for 3s lets two seconds of the countdown run; by then the splash must not have
        // started anything.
        Ui.waitFor("the skip button counting down") { skip.text.toString() == "跳过 3s" }
        assertNull("the ad is still on", shadowOf(splash).peekNextStartedActivity())
        // Once the countdown runs out the main screen must follow; nextScreenOf keeps the looper
        // running until the splash starts it.
        assertEquals(MainActivity::class.java.name, nextScreenOf(splash, "the main screen after the countdown").component?.className)
    }

    /** Skip leaves at once, while the countdown still runs; the next screen opens only once. */
    @Test
    fun skipGoesToTheMainScreenAtOnce() {
        logInAndLeave()
        val splash = launchSplash()
        val skip = waitForSkip(splash)
        Ui.tap(skip)
        // Taken right after the tap without further idling, so the intent must come from the click
        // itself.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // Parses the seconds left from text such as "跳过 4s": dropping the prefix and the "s"
        // leaves 4; at least 3 shows the tap came early in the count.
        val left = skip.text.toString().removePrefix("跳过 ").removeSuffix("s").toInt()
        assertTrue("skipped with ${left}s left", left >= 3)
        // The earlier nextStartedActivity call consumed the first intent, so running the queued
        // work now exposes any second start by the countdown.
        Ui.idle()
        assertNull("no second main screen", shadowOf(splash).nextStartedActivity)
    }

    /** The stored ad type picks the ad: 2 the ad SDK, which reports no ad, so the main screen comes at once; an ad switched off none. */
    @Test
    fun theStoredAdTypeChoosesTheAd() {
        // Raw JSON for the splash page whose single ad entry has type 2, which the test's comment
        // ties to the ad SDK.
        val sdkAd = """{"status": 1, "adList": [{"id": 6, "pageId": 6, "status": 1, "advertisementManageList": [
            {"id": 602, "advertisementName": "穿山甲开屏", "type": 2, "advertisingForm": 1, "status": 1}]}]}"""
        LocalBackend.server.setHomeFigure("13800000001", "adsOfPage6", sdkAd)
        try {
            sdkAdFallsBackAndAnAdSwitchedOffShowsNone(sdkAd)
        } finally {
            // Restored even when an assertion fails, because the backend keeps this figure across
            // tests; the seed's @picture marker becomes the URL of the splash-601 picture.
            LocalBackend.server.setHomeFigure("13800000001", "adsOfPage6", SEED_SPLASH_AD.replace("@picture", LocalBackend.server.pictureUrl("splash-601")))
        }
    }

    private fun sdkAdFallsBackAndAnAdSwitchedOffShowsNone(sdkAd: String) {
        // With type 2 stored, no skip button appears and the ad container stays empty while the
        // main screen opens.
        logInAndLeave(expectedType = 2)
        var splash = launchSplash()
        assertEquals(MainActivity::class.java.name, nextScreenOf(splash, "the main screen without an ad").component?.className)
        assertNull(Ui.find(splash.window.decorView, "跳过 5s"))
        assertEquals(0, adContainer(splash).childCount)

        // replaceFirst changes only the first "status": 1, the top-level one, so the whole
        // response is switched off while the ad entry stays as it was.
        LocalBackend.server.setHomeFigure("13800000001", "adsOfPage6", sdkAd.replaceFirst("\"status\": 1", "\"status\": 0"))
        // With the response switched off the stored type becomes -1, which logInAndLeave waits
        // for.
        logInAndLeave(expectedType = -1)
        splash = launchSplash()
        assertEquals(MainActivity::class.java.name, nextScreenOf(splash, "the main screen without an ad").component?.className)
        assertEquals(0, adContainer(splash).childCount)
    }

    @Test
    fun aNoticesPictureOpensThePreviewAtItsIndexAndPages() {
        // The main screen is opened straight from the login intent; no splash is involved.
        val main = open(MainActivity::class.java, LocalBackend.logIn("13800000001", "Charge@2024"))
        val pictures = listOf("annex-1", "annex-2", "annex-3").map { LocalBackend.server.pictureUrl(it) }
        // Builds the notice dialog directly with three annexes, numbered 1 to 3 from mapIndexed's
        // zero-based index.
        NoticePopupDialog(main).apply {
            setText("充电站现场照片")
            setAnnexes(pictures.mapIndexed { i, url -> AnnexVo("现场照片${i + 1}", url) })
        }.create().show()
        Ui.idle()
        // The second annex, index 1, must open the preview at that same index.
        Ui.tap(ShadowDialog.getLatestDialog().window!!.decorView, "现场照片2")
        val intent = Ui.nextScreen("the preview")
        assertEquals(ImagePreviewActivity::class.java.name, intent.component?.className)
        val preview = open(ImagePreviewActivity::class.java, intent)
        val pager = preview.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(1, pager.currentItem)
        // The counter is one-based over the three pictures, so index 1 reads "2/3".
        assertEquals("2/3", preview.findViewById<TextView>(R.id.tv_count).text.toString())
        // Pages load their pictures asynchronously; the bitmap width tells which picture has
        // arrived on page 1.
        Ui.waitFor("the second picture") { shownWidth(pager, 1) == 240 }

        Ui.tap(preview.findViewById(R.id.iv_arrow_right))
        assertEquals(2, pager.currentItem)
        assertEquals("3/3", preview.findViewById<TextView>(R.id.tv_count).text.toString())
        Ui.waitFor("the third picture") { shownWidth(pager, 2) == 160 }
        // Two left taps from index 2 lead back to index 0, shown as "1/3".
        Ui.tap(preview.findViewById(R.id.iv_arrow_left))
        Ui.tap(preview.findViewById(R.id.iv_arrow_left))
        assertEquals("1/3", preview.findViewById<TextView>(R.id.tv_count).text.toString())
    }

    /** Logs in and leaves the main screen once it stored the splash ad it was given, as a user closing the app. */
    private fun logInAndLeave(expectedType: Int = 1) {
        // Done beforehand so the later splash stops neither at the agreement nor at the guide.
        LoginManager.acceptPrivacy()
        LoginManager.setGuideShown()
        // Built directly rather than through open, because it is destroyed here and must not be
        // destroyed again in @After.
        val main = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn("13800000001", "Charge@2024")).setup()
        // LoginManager must hold the expected type before leaving; 2 and -1 are passed by
        // theStoredAdTypeChoosesTheAd.
        Ui.waitFor("the splash ad stored") { LoginManager.getAdType() == expectedType }
        main.pause().stop().destroy()
    }

    private fun launchSplash(): SplashAdActivity {
        // The manifest's launcher intent, so the splash starts as the launcher would start it.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The extra idle lets work posted during setup run before the test inspects the screen.
        return open(SplashAdActivity::class.java, intent).also { Ui.idle() }
    }

    /** The next screen the splash itself opens (the login before it may still open its own). */
    private fun nextScreenOf(splash: SplashAdActivity, what: String): Intent {
        // peek leaves the intent queued while waiting; the next call removes it, so later checks
        // see only newer starts.
        Ui.waitFor(what) { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity
    }

    private fun waitForSkip(splash: SplashAdActivity): TextView {
        Ui.waitFor("the ad's skip button") { Ui.find(splash.window.decorView, "跳过 5s") != null }
        return Ui.find(splash.window.decorView, "跳过 5s") as TextView
    }

    private fun adContainer(splash: SplashAdActivity) = splash.findViewById<ViewGroup>(R.id.advFrameLayout)

    private fun shownWidth(pager: ViewPager, index: Int): Int? {
        val page = photoAt(pager, index) ?: return null
        return (page.drawable as? BitmapDrawable)?.bitmap?.width
    }

    /** The page at [index]: the preview's pages are its photo views, in the order of its list. */
    private fun photoAt(pager: ViewPager, index: Int): PhotoView? {
        // The pager's context is the preview activity; its private field list is read by
        // reflection, and getDeclaredField throws if the class has no such field.
        val list = pager.context.javaClass.getDeclaredField("list").apply { isAccessible = true }.get(pager.context) as List<*>
        return list[index] as PhotoView
    }

    private companion object {
        /** The seed's splash ad of 13800000001 (backend-data.json), put back after a test changed it. */
        const val SEED_SPLASH_AD = """{"status": 1, "pageName": "启动页", "adList": [{"id": 6, "pageId": 6, "positionName": "开屏", "status": 1,
            "advertisementManageList": [{"id": 601, "advertisementName": "充电桩以旧换新", "advertisementImg": "@picture",
            "advertisementUrl": "/#/pages/activity/NewPile", "jumpType": 1, "type": 1, "advertisingForm": 1, "status": 1, "pageId": 6, "activityContent": ""}]}]}"""
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()
}
