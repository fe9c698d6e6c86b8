package lvcc.chargepile

import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.ui.AdvSearchActivity
import lvcc.chargepile.cloud.main.ui.AllAppActivity
import lvcc.chargepile.cloud.main.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** All apps and app search from the home tab, and the operations tab. */
@RunWith(RobolectricTestRunner::class)
class AppsAndSearchTest {

    @Before
    fun pointAtStandIn() {
        LocalBackend.use()
    }

    @After
    fun closeScreens() = Ui.leaveApp()

    private fun homeTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, LocalBackend.logIn("13800000001", "Charge@2024")).setup().get()
        // The ads arrive asynchronously; once this one is on screen, the home tab's answers are
        // in.
        Ui.waitFor("the home ads") { Ui.find(main.window.decorView, "12月20日凌晨系统升级，期间暂停提现") != null }
        return main
    }

    @Test
    fun allAppsListsTheEntriesTheAccountMayUse() {
        Ui.tap(homeTab().findViewById(R.id.noticeLookTx))
        // Robolectric does not launch the screen the tap asks for, so the all-apps activity is
        // built by hand from the recorded intent.
        val apps = Robolectric.buildActivity(AllAppActivity::class.java, Ui.nextScreen("all apps")).setup().get().window.decorView
        assertNotNull(Ui.find(apps, "收费标准"))
        assertNotNull(Ui.find(apps, "充电订单"))
        assertNull("no webapp_Channel_wallet permission", Ui.find(apps, "渠道钱包"))
    }

    @Test
    fun searchMatchesPartOfANameAndOffersRecommendationsOrSaysNothingMatched() {
        Ui.tap(homeTab().window.decorView, "搜索功能、服务")
        val search = Robolectric.buildActivity(AdvSearchActivity::class.java, Ui.nextScreen("search")).setup().get()
        val root = search.window.decorView
        val field = search.findViewById<EditText>(R.id.searchEx)
        assertNotNull("the home tab's operate entries are recommended", Ui.find(root, "站点运营指南"))

        // Typing is repeated until the result list shows, because the searchable apps load
        // asynchronously and text typed before they arrive matches nothing.
        Ui.waitFor("the searchable apps") {
            field.setText("订单")
            Ui.idle()
            search.findViewById<View>(R.id.resultRecyclerView).isShown
        }
        val hit = Ui.find(root, "充电订单") as TextView
        // The match is marked with exactly one colour span; single fails if there is none or more
        // than one.
        val span = (hit.text as Spanned).getSpans(0, hit.text.length, ForegroundColorSpan::class.java).single()
        // The query is the third and fourth characters of the hit's name, so the span starts at
        // index 2.
        assertEquals(2, (hit.text as Spanned).getSpanStart(span))

        // Clearing the field brings the recommendations back in place of the results.
        field.setText("")
        Ui.idle()
        assertNotNull(Ui.find(root, "站点运营指南"))

        // A query that matches no app shows the no-results text instead of a list.
        field.setText("没有这个功能")
        Ui.idle()
        assertNotNull(Ui.find(root, "暂无搜索结果"))
    }

    @Test
    fun theOperationsTabShowsTheStandInsAdsAndLists() {
        val main = homeTab()
        Ui.tap(main.window.decorView, "运营")
        val root = main.window.decorView
        // The notice text is the sign that the operations tab's data has arrived.
        Ui.waitFor("the operations tab's notice") { Ui.find(root, "本周六停电检修通知") != null }
        // the strip, the app list and the manager list: each ad shows its picture from the stand-in (the strip's cut to its frame), not the placeholder
        fun pictures(list: Int, picture: Int) = main.findViewById<RecyclerView>(list).children.map {
            (it.findViewById<ImageView>(picture).drawable as? BitmapDrawable)?.bitmap?.let { b -> b.width to b.height }
        }.toList()
        // Pictures load after their lists fill, so the check is polled; a row without a bitmap yet
        // maps to null, which fails the comparison until it loads.
        Ui.waitFor("the ads' pictures") {
            pictures(R.id.advRecyclerView, R.id.ivImage) == listOf(160 to 80) &&
                pictures(R.id.operateAppListRecyclerView, R.id.advImageView) == listOf(240 to 108, 240 to 108) &&
                pictures(R.id.operateCenterManagerRecyclerView, R.id.ivOperateCenterManager) == listOf(480 to 160)
        }
    }
}
