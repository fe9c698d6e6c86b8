/*
 * Calls the handlers of the web container's AndroidJs bridge the way the H5 page would, through
 * LocalBackend.callPage on a device-list page. Each test checks where a call lands: an outgoing
 * intent, a view change, script evaluated in the page, or the activity finishing. WeChatHost
 * stands in for the WeChat app, so a payment can be handed over and answered. Every activity a
 * test builds goes into screens, and closeScreens destroys them newest first before leaving the
 * app.
 */
package lvcc.chargepile

import android.content.ContentUris
import android.provider.MediaStore
import android.content.Intent
import com.alipay.android.phone.scancode.export.adapter.MPScan
import com.alipay.android.phone.scancode.export.adapter.MPScanActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import lvcc.chargepile.cloud.common.R as CommonR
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

/** The JS bridge: handlers called on the AndroidJs interface as the H5 page calls them reach their targets. */
@RunWith(RobolectricTestRunner::class)
class JsBridgeTest {

    /**
     * Controllers of every activity built, in build order, for teardown.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun pointAtStandIn() {
        LocalBackend.use()
        WeChatHost.install()
    }

    @After
    fun closeScreens() {
        // Destroys activities in the reverse of build order, skipping any that are already
        // destroyed.
        screens.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        Ui.leaveApp()
    }

    /** wakeupPayment hands the page's prepay data to WeChat Pay; WeChat's answer comes back to the page with the order number. */
    @Test
    fun aPaymentThePageWakesGoesToWeChatAndItsResultBackToThePage() {
        val web = LocalBackend.openDeviceList(screens)
        val prepay = JSONObject(mapOf("appid" to "wx_cashier_example", "partnerid" to "1900000109", "prepayid" to "wx2024prepay01",
            "noncestr" to "5K8264ILTKCH16CQ", "timestamp" to "1700000000", "package" to "Sign=WXPay", "sign" to "C380BEC2BFD727A4B6845133519F3AD6"))
        // The prepay data travels as a JSON string inside the outer JSON.
        LocalBackend.callPage(web, "wakeupPayment", JSONObject(mapOf("payType" to "1", "orderNum" to "NO20240001", "wxPayload" to prepay.toString())).toString())
        val toWeChat = Ui.nextScreen("WeChat Pay")
        assertEquals(WeChatHost.PACKAGE, toWeChat.component?.packageName)
        // Rebuilds the request from the intent extras to check the fields handed to WeChat.
        val req = PayReq().apply { fromBundle(toWeChat.extras) }
        assertEquals(listOf("wx_cashier_example", "1900000109", "wx2024prepay01", "Sign=WXPay"), listOf(req.appId, req.partnerId, req.prepayId, req.packageValue))

        // Delivers WeChat's answer with success code 0 to the app's pay-result screen, as WeChat
        // would.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, WeChatHost.handBack(WXPayEntryActivity::class.java,
            PayResp().apply { errCode = 0; prepayId = req.prepayId })).also { screens += it }.setup()
        Ui.idle()
        // Quotes in the evaluated script appear as unicode escapes, so they are turned back into
        // quotes before the contains checks.
        val js = page(web).lastEvaluatedJavascript.replace("\\u0022", "\"")
        assertTrue(js, js.startsWith("javascript:callbackPaymentResult(") && js.contains("\"code\":0") && js.contains("\"orderNum\":\"NO20240001\""))
    }

    /** aliGoPay opens the page's Alipay link in the Alipay app. */
    @Test
    fun anAlipayLinkOpensInAlipay() {
        val web = LocalBackend.openDeviceList(screens)
        LocalBackend.callPage(web, "aliGoPay", "alipays://platformapi/startapp?saId=10000007&qrcode=https%3A%2F%2Fqr.alipay.example%2Fx")
        val next = Ui.nextScreen("Alipay")
        // The link keeps its alipays scheme and is sent as a browsable intent.
        assertEquals("alipays", next.data?.scheme)
        assertTrue(next.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    /** Navigation handlers: a page opened in a new container, the title set, the request data read, back to the home tab. */
    @Test
    fun theNavigationHandlersReachTheirScreens() {
        val web = LocalBackend.openDeviceList(screens)
        // A page path, not a full URL, is passed unchanged to the new container.
        LocalBackend.callPage(web, "onBeforeLoadUrl", """{"url":"/#/pages/deviceDetail/DeviceDetail?id=7","title":"设备详情"}""")
        val opened = Ui.nextScreen("the new container")
        assertEquals(ChargeWebActivity::class.java.name, opened.component?.className)
        assertEquals("/#/pages/deviceDetail/DeviceDetail?id=7", opened.getStringExtra("url"))

        LocalBackend.callPage(web, "setNavBar", """{"title":"设备管理"}""")
        // The title lands in the container's own title bar.
        assertEquals("设备管理", web.findViewById<TextView>(CommonR.id.tv_middle).text.toString())

        // getRequestData returns its answer directly as a JSON string, not through a callback.
        val data = JSONObject(LocalBackend.callPage(web, "getRequestData") as String)
        assertEquals("10001", data.getString("userId"))

        LocalBackend.callPage(web, "backMainIndexPage", "{}")
        assertEquals(MainActivity::class.java.name, Ui.nextScreen("the home tab").component?.className)
        assertTrue("the page closes, not the home screen under it", web.isFinishing)
    }

    /** With the back flag added, back closes the page even where the page could go back; removed, back goes back in the page. */
    @Test
    fun theBackFlagMakesBackCloseThePage() {
        val web = LocalBackend.openDeviceList(screens)
        // the page has moved on to a second page of its own
        val system = LocalBackend.systemWebView(web)
        // Moves the system WebView to a second route of the same page, so the container has
        // history to go back through.
        val second = system.url!!.replace("/#/", "/#/pages/deviceDetail/DeviceDetail?from=")
        system.loadUrl(second)
        // The shadow WebView's go-back answer is set by hand, so the page reports that it can go
        // back.
        page(web).setCanGoBack(true)

        // Adding and then removing the flag checks that removal undoes it.
        LocalBackend.callPage(web, "addBackFlag")
        LocalBackend.callPage(web, "removeBackFlag")
        web.onBackPressed()
        Ui.idle()
        assertFalse("without the flag back stays in the container", web.isFinishing)

        LocalBackend.callPage(web, "addBackFlag")
        web.onBackPressed()
        Ui.idle()
        assertTrue("with the flag back closes it", web.isFinishing)
    }

    /** scanCode hands the scanned code to the page, goToApp closes the page (executeAction: UpdateAndPrivacyTest). */
    @Test
    fun scanCodeAndGoToAppReachTheirTargets() {
        val web = LocalBackend.openDeviceList(screens)
        // The camera permission is granted so the scanner opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        // Queues the code that the scanner will return.
        MPScan.handCode("PILE-0001")
        LocalBackend.callPage(web, "scanCode")
        // The scanner screen is built from the intent the call started, and it returns the queued
        // code.
        Robolectric.buildActivity(MPScanActivity::class.java, Ui.nextScreen("the scanner")).also { screens += it }.setup()
        // The code reaches the page as a call to getScanCode.
        Ui.waitFor("the code in the page") { page(web).lastEvaluatedJavascript == "javascript:getScanCode('PILE-0001')" }

        LocalBackend.callPage(web, "goToApp", """{"page":"StationList"}""")
        assertTrue(web.isFinishing)
    }

    /** saveImageToAlbumAction: the picture the page names lands in the album, and its saved path goes back to the page. */
    @Test
    fun aPictureThePageNamesIsSavedToTheAlbum() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionGroups.storagePermissions())
        val album = ByteArrayOutputStream()
        // Fixes the id the next insert gets, so the image URI registered below is known in advance
        // and the bytes written to it land in album.
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album)
        val web = LocalBackend.openDeviceList(screens)
        val url = LocalBackend.server.pictureUrl("annex-1")
        LocalBackend.callPage(web, "saveImageToAlbumAction", JSONObject(mapOf("url" to url)).toString())

        Ui.waitFor("saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // Exactly one insert was made: into external images, as a JPEG.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/jpeg", saved.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // The album holds the picture's bytes unchanged.
        assertTrue(URL(url).readBytes().contentEquals(album.toByteArray()))
        // The page is told the saved file's path as a file URL.
        assertTrue(page(web).lastEvaluatedJavascript.contains("file://"))
    }

    /**
     * Shadow of the container's system WebView, which records the last script evaluated in the
     * page.
     */
    private fun page(web: ChargeWebActivity) = shadowOf(LocalBackend.systemWebView(web))
}
