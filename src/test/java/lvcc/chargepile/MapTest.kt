package lvcc.chargepile

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import lvcc.chargepile.cloud.common.provider.MapServiceProvider
import lvcc.chargepile.cloud.common.entity.DeviceBean
import lvcc.chargepile.cloud.map.R as MapR
import lvcc.chargepile.cloud.map.databinding.IncludeResMarkerItemBinding
import lvcc.chargepile.cloud.map.ui.OldCarPileMapActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import unnamed.LoginManager
import unnamed.PermissionGroups
import unnamed.applyScaleSpan

/** The device map and the location: the map's route shows the sites around the located point, and a page's getLocation is answered. */
@RunWith(RobolectricTestRunner::class)
class MapTest {

    @Before
    fun pointAtStandIn() {
        LocalBackend.use()
    }

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun stopImageLoads() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        Ui.leaveApp()
        LocationClient.setStandInLocation(null)
    }

    /** The sites of the selected family (two-wheel) within reach of the fix become markers, each a card of its price and free ports; far ones and other families do not. A tapped marker shows its site. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMapRouteShowsTheSitesAroundTheLocationAsMarkers() {
        LocalBackend.logIn("13800000004", "Operate#2024")
        LocationClient.setStandInLocation(BDLocation(31.2304, 121.4737, 30f, "上海市", "上海市"))
        ARouter.getInstance().build("/map/activity/map").navigation()
        val map = open(OldCarPileMapActivity::class.java, Ui.nextScreen("the device map"))
        val baiduMap = map.mBaiduMap!!
        val near = setOf("人民广场电瓶车充电站", "南京东路电瓶车充电站", "新天地电瓶车充电站")
        Ui.waitFor("the sites' markers") { sites(baiduMap) == near }
        val square = markers(baiduMap).first { site(it)?.name == "人民广场电瓶车充电站" }
        assertEquals(LatLng(31.2318, 121.4756), square.position)
        // its card: the price to four decimals with the integer part enlarged, the free fast and slow ports
        val card = IncludeResMarkerItemBinding.inflate(map.layoutInflater)
        card.tvPrice.text = "0.8000".applyScaleSpan(IntRange(0, 1), 1.2f)
        card.tvFastChargeCount.text = "快：0闲"
        card.tvSlowChargeCount.text = "慢：6闲"
        assertTrue(BitmapDescriptorFactory.fromView(card.root).bitmap.sameAs(square.icon.bitmap))
        // the location layer shows the fix and the map centres on it
        assertEquals(31.2304, baiduMap.locationData.latitude, 1e-9)
        assertEquals(121.4737, baiduMap.mapStatus.target.longitude, 1e-9)
        assertEquals(14f, baiduMap.mapStatus.zoom)
        // a tap on a site's marker opens its card under the map
        baiduMap.performMarkerClick(square)
        val panel = map.findViewById<ViewGroup>(MapR.id.frameLayout)
        assertEquals("人民广场电瓶车充电站", panel.findViewById<TextView>(MapR.id.tv_item_name).text.toString())
    }

    /** getLocation as the page calls it on the AndroidJs interface: a fix is taken and handed back through getLocalPosition. */
    @Test
    fun aPagesGetLocationIsAnsweredWithTheFix() {
        val web = LocalBackend.openDeviceList(screens)
        LoginManager.acceptPrivacy()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionGroups.locationPermissions())
        LocationClient.setStandInLocation(BDLocation(31.2455, 121.5061, 20f, "上海市", "上海市"))
        LocalBackend.callPage(web, "getLocation")
        Ui.waitFor("getLocalPosition with the fix") {
            shadowOf(LocalBackend.systemWebView(web)).lastEvaluatedJavascript.orEmpty().contains("31.2455")
        }
        assertEquals("上海市", MapServiceProvider.getMapInfo()?.city)
        assertEquals(121.5061, MapServiceProvider.getMapInfo()?.lng)
        val answer = shadowOf(LocalBackend.systemWebView(web)).lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("javascript:getLocalPosition(") && answer.contains("121.5061"))
    }

    private fun markers(map: BaiduMap): List<Marker> =
        map.getMarkersInBounds(LatLngBounds.Builder().include(LatLng(-89.0, -179.0)).include(LatLng(89.0, 179.0)).build())

    @Suppress("DEPRECATION")
    private fun site(marker: Marker): DeviceBean? = marker.extraInfo?.getParcelable("map_info_data")

    private fun sites(map: BaiduMap) = markers(map).mapNotNull { site(it)?.name }.toSet()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()
}
