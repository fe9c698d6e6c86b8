/*
 * Tests the cashier, the wallet result callbacks and the help page's share link under Robolectric.
 * WeChatHost records mini-program launches and builds the intents WeChat would hand back, and
 * LocalBackend answers the API. Every activity opened through open() is kept in screens. The
 * @After destroys them newest first and unregisters the Results subscriber from the process-wide
 * EventBus. The renewal test walks the home screen's pop-ups to the renewal reminder and pays in
 * the cashier. Through renewalDue, it checks that the order stays due until LocalBackend's server
 * reports it paid.
 */
package lvcc.chargepile

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseWebView
import lvcc.chargepile.cloud.main.ui.MainActivity
import lvcc.chargepile.cloud.main.web.ChargeWebActivity
import lvcc.chargepile.payfea.cashier.CashierActivity
import lvcc.chargepile.payfea.cashier.CashierPayResult
import lvcc.chargepile.payfea.cashier.alipay.AlipayPayEntryActivity
import lvcc.chargepile.wxapi.WXEntryActivity
import lvcc.chargepile.wxapi.WXPayEntryActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.ApiManager
import unnamed.PaymentChannel
import java.time.Duration
import lvcc.chargepile.cloud.main.R as MainR

/**
 * Payment: the cashier for a map renewal order pays in WeChat's mini-program and the order turns
 * paid once the pay platform reports it; the wallets' results map to the cashier's. Sharing: the
 * help page's share menu copies its link.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentAndShareTest {

    private val screens = mutableListOf<ActivityController<*>>()

    /** Catches the cashier results the wallets' entry activities post. */
    class Results {
        // Results in posting order; the wallet test compares this whole list against the expected
        // sequence.
        val got = mutableListOf<CashierPayResult>()
        @Subscribe
        fun on(event: unnamed.CashierPayResultEvent) { got += event.result }
    }

    private val results = Results()

    @Before
    fun pointAtStandIn() {
        LocalBackend.use().resetPopups()
        // Installed before any screen opens, so the cashier's WeChat calls are recorded from the
        // start.
        WeChatHost.install()
    }

    /** Closes the screens this test opened: one left open stays on the (static) EventBus and reaches later tests. */
    @After
    fun closeScreens() {
        if (EventBus.getDefault().isRegistered(results)) EventBus.getDefault().unregister(results)
        // Screens already destroyed, such as an entry activity that finished itself, are skipped
        // rather than destroyed again.
        screens.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        Ui.leaveApp()
    }

    @Test
    fun theCashierForARenewalOrderPaysInWeChatAndTheOrderIsPaidOnceReported() {
        startHome()
        // the pop-ups before the map renewal reminder are closed, as the user does
        while (true) {
            // Each pass returns whichever pop-up is on top once it shows one of these texts. The
            // loop closes pop-ups in whatever order they appear until the renewal reminder is on
            // top.
            val top = waitForWindowShowing("a pop-up", "对用户协议进行了更新", "企业资质信息", "系统升级通知", "电价调整公告", "高德地图续费提醒")
            if (Ui.has(top, "高德地图续费提醒")) break
            // The pop-ups use close buttons with different ids from the common and main modules.
            // The first one visible in the top window is tapped; firstNotNullOf throws, failing
            // the test, if none is found.
            Ui.tap(listOf(R.id.img_dialog_close, MainR.id.iv_close, R.id.img_close).firstNotNullOf { find(top, it) })
        }
        Ui.tap(Ui.topWindow()!!, "立即续费")
        // nextScreenOf is used because the home screen may have queued other activities meanwhile.
        val cashier = open(CashierActivity::class.java, nextScreenOf(CashierActivity::class.java))
        val root = cashier.window.decorView

        // the stand-in's order for the station due: one year's fee
        Ui.waitFor("the order's amount") { Ui.find(root, "365.00") != null }
        // Each payment channel's label must be on the page, and the label doubles as the failure
        // message.
        listOf("微信支付", "支付宝", "对公转账").forEach { assertNotNull(it, Ui.find(root, it)) }

        Ui.tap(root, "确认支付")
        // Confirming pays through WeChat's mini-program; WeChatHost records the launch instead of
        // reaching WeChat.
        Ui.waitFor("WeChat's mini-program launch") { WeChatHost.miniProgramLaunches.isNotEmpty() }
        // single() also asserts exactly one launch. The first component is ignored, and the path
        // carries the order's parameters.
        val (_, userName, path) = WeChatHost.miniProgramLaunches.single()
        assertEquals("gh_cashier_example", userName)
        // A scheme and host are prefixed only so Uri can parse the path's query. For example, a
        // path ending in ?money=365.00&ownerId=1&orderNum=… yields those three values.
        val query = Uri.parse("wx://miniprogram$path")
        assertEquals("365.00", query.getQueryParameter("money"))
        assertEquals("1", query.getQueryParameter("ownerId"))
        val orderNum = query.getQueryParameter("orderNum")!!
        assertTrue(orderNum, orderNum.isNotEmpty())
        assertNotNull("unpaid: the stations are still due", renewalDue())

        // WeChat hands the mini-program's result back; the cashier closes with it
        open(WXEntryActivity::class.java, WeChatHost.handBack(WXEntryActivity::class.java,
            WXLaunchMiniProgram.Resp().apply { errCode = 0; extMsg = "支付成功" }))
        // The cashier finishes after the entry activity passes the mini-program's result on.
        Ui.waitFor("the cashier to close") { cashier.isFinishing }
        // The result intent carries a CashierPayResult: status 0 with the WeChat channel code for
        // this success.
        val result = shadowOf(cashier).resultIntent.getParcelableExtra<CashierPayResult>(CashierActivity.EXTRA_RESULT)!!
        assertEquals(Activity.RESULT_OK, shadowOf(cashier).resultCode)
        assertEquals(0 to PaymentChannel.WECHAT.code, result.status to result.payType)
        assertNotNull("the app's word is no payment: still due until the pay platform reports it", renewalDue())

        // Only this server-side report settles the order. reportPaid returns true for the known
        // order number, after which renewalDue gives null.
        assertTrue(LocalBackend.server.reportPaid(orderNum))
        assertNull("paid: the stations run a year longer", renewalDue())
    }

    /** WeChat Pay's and Alipay's results, as each wallet hands them back, become the cashier's: 0 paid, -1 cancelled, -2 failed. */
    @Test
    fun theWalletsResultsMapToTheCashiersResult() {
        // Registered before any entry activity opens, so no posted result is missed.
        EventBus.getDefault().register(results)
        // WeChat codes go in as 0, -2, -1, and the expected list shows the mapping: 0 stays 0
        // (paid), -2 becomes -1 (cancelled) and -1 becomes -2 (failed).
        for (errCode in listOf(0, -2, -1)) {
            open(WXPayEntryActivity::class.java, WeChatHost.handBack(WXPayEntryActivity::class.java,
                PayResp().apply { this.errCode = errCode; prepayId = "wx-prepay" }))
        }
        // Alipay's result comes as resultCode in the return link: 9000 maps to 0, 6001 to -1, 4000
        // to -2, and a link with no resultCode to -1.
        for (query in listOf("?resultCode=9000", "?resultCode=6001", "?resultCode=4000", "")) {
            open(AlipayPayEntryActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("lvcc://alipay/result$query")))
        }
        // Runs pending main-looper work so every result is in before the comparison.
        Ui.idle()
        val w = PaymentChannel.WECHAT.code
        val a = PaymentChannel.ALIPAY.code
        assertEquals(listOf(0 to w, -1 to w, -2 to w, 0 to a, -1 to a, -2 to a, -1 to a), results.got.map { it.status to it.payType })
    }

    @Test
    fun theHelpPagesShareMenuCopiesItsLink() {
        open(MainActivity::class.java, LocalBackend.logIn("13800000001", "Charge@2024"))
        // openH5Url queues the web activity, which is then built from Ui.nextScreen.
        WebServiceProvider.openH5Url("", "https://bihelp.vendor.example/index.php")
        val web = open(ChargeWebActivity::class.java, Ui.nextScreen("the help page"))
        Ui.idle()
        // The right-hand title action starts sharing by asking the page for its current tab
        // through JavaScript.
        Ui.tap(web.findViewById<View>(R.id.ll_right_layer))
        // the page answers the localStorage read of its current tab
        val system = web.findViewById<BaseWebView>(MainR.id.mWebView).view as android.webkit.WebView
        val page = shadowOf(system)
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains("shareTabIndex"))
        // evaluateJavascript reports values as JSON, so the tab comes back as the quoted string
        // "3".
        page.lastEvaluatedJavascriptCallback.onReceiveValue("\"3\"")
        Ui.idle()
        val dialog = waitForWindowShowing("the share dialog", "复制链接")
        Ui.tap(dialog, "复制链接")
        val clip = (web.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied link is the page's url with &shareTabIndex=3 appended.
        assertEquals("${system.url}&shareTabIndex=3", clip.getItemAt(0).text.toString())
    }

    /** The screen of [type] the app starts next (the home screen starts others on its own meanwhile). */
    private fun nextScreenOf(type: Class<*>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        Ui.waitFor(type.simpleName) {
            // Each poll drains the application's queue of started activities until it finds one
            // for type. Intents for other activities are dropped, and found keeps the match across
            // polls.
            generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == type.name }?.let { found = it }
            found != null
        }
        return found!!
    }

    /**
     * A non-null prePopup means the renewal is still due; the response itself is asserted non-null
     * with !!.
     */
    private fun renewalDue() = runBlocking { ApiManager.apiService.checkGaodeRenewPopup() }!!.data?.prePopup

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    /** Logs in as the account with the pop-ups and lets the home screen run past the guide's and version check's waits. */
    private fun startHome() {
        open(MainActivity::class.java, LocalBackend.logIn("13800000005", "Popup#2024"))
        // Each of the two rounds lets background answers arrive, then moves the main looper's
        // clock 21 seconds ahead. This carries the home screen past its delayed steps without real
        // waiting.
        repeat(2) {
            letAnswersIn()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        }
    }

    /** The stand-in answers on other threads: lets the main looper run while they come in. */
    private fun letAnswersIn(times: Int = 20) = repeat(times) {
        // Looper time moves 100 ms per round while the real 50 ms sleep gives the answering
        // threads time to post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /** Waits for the window on top (a dialog or popup window) to show one of [texts] and returns it. */
    private fun waitForWindowShowing(what: String, vararg texts: String): View {
        var top: View? = null
        Ui.waitFor(what) {
            // The sleep paces polling so that pop-ups shown after background answers have time to
            // appear.
            Thread.sleep(50)
            top = Ui.topWindow()?.takeIf { w -> texts.any { Ui.has(w, it) } }
            top != null
        }
        return top!!
    }

    /**
     * Searches depth-first inside one window for a shown view with the id. Requiring isShown
     * passes over hidden views that carry the same id.
     */
    private fun find(view: View, id: Int): View? = if (view.id == id && view.isShown) view else
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }
}
