package lvcc.chargepile

import android.app.Activity
import android.content.ContentUris
import android.provider.MediaStore
import android.content.Intent
import com.alipay.android.phone.scancode.export.adapter.MPScan
import com.alipay.android.phone.scancode.export.adapter.MPScanActivity
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import lvcc.chargepile.cloud.common.R as CommonR
import lvcc.chargepile.cloud.framework.base.BaseWebView
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.ui.AllAppActivity
import lvcc.chargepile.cloud.main.ui.MainActivity
import lvcc.chargepile.cloud.main.web.ChargeWebActivity
import lvcc.chargepile.wxapi.WXPayEntryActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.PermissionGroups
import java.io.ByteArrayOutputStream
import java.net.URL
import android.widget.TextView

/** The JS bridge (J21): handlers called on the AndroidJs interface as the H5 page calls them reach their targets. */
@RunWith(RobolectricTestRunner::class)
class JsBridgeTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun pointAtStandIn() {
        LocalBackend.use()
        WeChatHost.install()
    }

    @After
    fun closeScreens() {
        screens.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        Glide.tearDown()
    }

    /** wakeupPayment hands the page's prepay data to WeChat Pay; WeChat's answer comes back to the page with the order number. */
    @Test
    fun aPaymentThePageWakesGoesToWeChatAndItsResultBackToThePage() {
        val web = openDeviceList()
        val prepay = JSONObject(mapOf("appid" to "wx_cashier_example", "partnerid" to "1900000109", "prepayid" to "wx2024prepay01",
            "noncestr" to "5K8264ILTKCH16CQ", "timestamp" to "1700000000", "package" to "Sign=WXPay", "sign" to "C380BEC2BFD727A4B6845133519F3AD6"))
        call(web, "wakeupPayment", JSONObject(mapOf("payType" to "1", "orderNum" to "NO20240001", "wxPayload" to prepay.toString())).toString())
        val toWeChat = Ui.nextScreen("WeChat Pay")
        assertEquals(WeChatHost.PACKAGE, toWeChat.component?.packageName)
        val req = PayReq().apply { fromBundle(toWeChat.extras) }
        assertEquals(listOf("wx_cashier_example", "1900000109", "wx2024prepay01", "Sign=WXPay"), listOf(req.appId, req.partnerId, req.prepayId, req.packageValue))

        Robolectric.buildActivity(WXPayEntryActivity::class.java, WeChatHost.handBack(WXPayEntryActivity::class.java,
            PayResp().apply { errCode = 0; prepayId = req.prepayId })).also { screens += it }.setup()
        Ui.idle()
        val js = page(web).lastEvaluatedJavascript.replace("\\u0022", "\"")
        assertTrue(js, js.startsWith("javascript:callbackPaymentResult(") && js.contains("\"code\":0") && js.contains("\"orderNum\":\"NO20240001\""))
    }

    /** aliGoPay opens the page's Alipay link in the Alipay app. */
    @Test
    fun anAlipayLinkOpensInAlipay() {
        val web = openDeviceList()
        call(web, "aliGoPay", "alipays://platformapi/startapp?saId=10000007&qrcode=https%3A%2F%2Fqr.alipay.example%2Fx")
        val next = Ui.nextScreen("Alipay")
        assertEquals("alipays", next.data?.scheme)
        assertTrue(next.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    /** Navigation handlers: a page opened in a new container, the title set, the request data read, back to the home tab. */
    @Test
    fun theNavigationHandlersReachTheirScreens() {
        val web = openDeviceList()
        call(web, "onBeforeLoadUrl", """{"url":"/#/pages/deviceDetail/DeviceDetail?id=7","title":"设备详情"}""")
        val opened = Ui.nextScreen("the new container")
        assertEquals(ChargeWebActivity::class.java.name, opened.component?.className)
        assertEquals("/#/pages/deviceDetail/DeviceDetail?id=7", opened.getStringExtra("url"))

        call(web, "setNavBar", """{"title":"设备管理"}""")
        assertEquals("设备管理", web.findViewById<TextView>(CommonR.id.tv_middle).text.toString())

        val data = JSONObject(call(web, "getRequestData") as String)
        assertEquals("10001", data.getString("userId"))

        call(web, "backMainIndexPage", "{}")
        assertEquals(MainActivity::class.java.name, Ui.nextScreen("the home tab").component?.className)
    }

    /** With the back flag added, back closes the page even where the page could go back; removed, back goes back in the page. */
    @Test
    fun theBackFlagMakesBackCloseThePage() {
        val web = openDeviceList()
        // the page has moved on to a second page of its own
        val system = web.findViewById<BaseWebView>(R.id.mWebView).view as android.webkit.WebView
        val second = system.url!!.replace("/#/", "/#/pages/deviceDetail/DeviceDetail?from=")
        system.loadUrl(second)
        page(web).setCanGoBack(true)

        call(web, "addBackFlag")
        call(web, "removeBackFlag")
        web.onBackPressed()
        Ui.idle()
        assertFalse("without the flag back stays in the container", web.isFinishing)

        call(web, "addBackFlag")
        web.onBackPressed()
        Ui.idle()
        assertTrue("with the flag back closes it", web.isFinishing)
    }

    /** scanCode hands the scanned code to the page, goToApp closes the page (executeAction: UpdateAndPrivacyTest). */
    @Test
    fun scanCodeAndGoToAppReachTheirTargets() {
        val web = openDeviceList()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        MPScan.handCode("PILE-0001")
        call(web, "scanCode")
        Robolectric.buildActivity(MPScanActivity::class.java, Ui.nextScreen("the scanner")).also { screens += it }.setup()
        Ui.waitFor("the code in the page") { page(web).lastEvaluatedJavascript == "javascript:getScanCode('PILE-0001')" }

        call(web, "goToApp", """{"page":"StationList"}""")
        assertTrue(web.isFinishing)
    }

    /** saveImageToAlbumAction (J33): the picture the page names lands in the album, and its saved path goes back to the page. */
    @Test
    fun aPictureThePageNamesIsSavedToTheAlbum() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionGroups.storagePermissions())
        val album = ByteArrayOutputStream()
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album)
        val web = openDeviceList()
        val url = LocalBackend.server.pictureUrl("annex-1")
        call(web, "saveImageToAlbumAction", JSONObject(mapOf("url" to url)).toString())

        Ui.waitFor("saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/jpeg", saved.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertTrue(URL(url).readBytes().contentEquals(album.toByteArray()))
        assertTrue(page(web).lastEvaluatedJavascript.contains("file://"))
    }

    private fun openDeviceList(): ChargeWebActivity {
        val main = open(MainActivity::class.java, LocalBackend.logIn("13800000001", "Charge@2024"))
        Ui.waitFor("the notice's 查看") { Ui.find(main.window.decorView, "查看") != null }
        Ui.tap(main.window.decorView, "查看")
        val allApps = open(AllAppActivity::class.java, Ui.nextScreen("all apps"))
        Ui.waitFor("设备列表") { Ui.find(allApps.window.decorView, "设备列表") != null }
        Ui.tap(allApps.window.decorView, "设备列表")
        return open(ChargeWebActivity::class.java, Ui.nextScreen("the H5 container")).also { Ui.idle() }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    /** The system WebView the X5 view runs on when no X5 core is installed, as here. */
    private fun page(web: ChargeWebActivity) =
        shadowOf(web.findViewById<BaseWebView>(R.id.mWebView).view as android.webkit.WebView)

    /** Calls a handler on the interface the container registered, as the page's script does. */
    private fun call(web: ChargeWebActivity, handler: String, vararg args: String): Any? {
        val js = page(web).getJavascriptInterface("AndroidJs")
        val method = js.javaClass.declaredMethods.single { it.name == handler && it.parameterCount == args.size }
        return method.apply { isAccessible = true }.invoke(js, *args).also { Ui.idle() }
    }
}
