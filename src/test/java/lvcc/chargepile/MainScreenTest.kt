package lvcc.chargepile

import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen after login (J7). */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun pointAtStandIn() {
        LocalBackend.use()
    }

    /** An image still loading (a captcha picture) must not reach the next test's screens. */
    @After
    fun stopImageLoads() = Glide.tearDown()

    @Test
    fun theTabsFollowTheAccountsPermissions() {
        assertEquals(listOf("首页", "运营", "账单", "小区", "我的"), tabsAfterLogIn("13800000001", "Charge@2024"))
        assertEquals(listOf("首页", "运营", "小区", "我的"), tabsAfterLogIn("13800000004", "Operate#2024"))
    }

    private fun tabsAfterLogIn(phone: String, password: String): List<String> {
        val main = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn(phone, password)).setup().get()
        Ui.idle()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        return (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
    }
}
