/*
 * Shows charging devices for the selected tab on a Baidu map, switching car piles between
 * clustered points and single markers by zoom level. A location update from MapServiceProvider
 * sets the zoom, centers on the position and asks MapViewModel for devices. The devices observer
 * then rebuilds the marker list, the bounds builder and the cluster items from scratch, and the
 * zoom listener swaps between clusters and plain overlays using those same lists. Tapping a marker
 * highlights it, restores the one highlighted before, and sends its DeviceBean through
 * markerLiveData, whose observer fills the bottom frameLayout. The tab position set in the tab
 * listener decides the device family that every other step reads.
 */
package lvcc.chargepile.cloud.map.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLngBounds
import com.google.android.material.tabs.TabLayout
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.ChargeDeviceType
import lvcc.chargepile.cloud.common.entity.DeviceBean
import lvcc.chargepile.cloud.common.entity.MapInfo
import lvcc.chargepile.cloud.common.provider.MapServiceProvider
import lvcc.chargepile.cloud.map.R as MapR
import lvcc.chargepile.cloud.map.databinding.IncludeResMarkerItemBinding
import lvcc.chargepile.cloud.map.databinding.ItemNearCarChargeBinding
import lvcc.chargepile.cloud.map.viewmodel.MapViewModel
import unnamed.Logger2
import unnamed.MapClusterManager
import unnamed.MapZoomLevel
import unnamed.ResourceUtils
import unnamed.setOnSafeClickListener

class CarPileMapActivity : BaseLvccMapActivity() {
    val mViewModel = MapViewModel()

    private var statusChangeListener: BaiduMap.OnMapStatusChangeListener? = null

    private var carChargeItemViewBinding: ItemNearCarChargeBinding? = null

    private var markerListener: MarkerClickListener? = null

    private var markerView: IncludeResMarkerItemBinding? = null

    /**
     * Marker options for the current device result, cleared and refilled by the devices observer
     * and re-added as overlays whenever car piles are shown unclustered.
     */
    private val pointsList = mutableListOf<MarkerOptions>()

    /**
     * Marker currently drawn in its highlighted style; set to null on a tab change so no restore
     * runs across device families.
     */
    private var lastSelectMarker: Marker? = null

    //点聚合
    private var mClusterManager: MapClusterManager<Any?>? = null
    /**
     * Holds the same MarkerOptions as pointsList, typed for the cluster manager; both are filled
     * together and must stay in step.
     */
    val items = mutableListOf<Any>()
    /**
     * Bounds covering every drawn device, used by the click listener to find markers whose
     * highlight must be undone; null until the first device result.
     */
    private var builder: LatLngBounds.Builder? = null

    /**
     * Carries the tapped marker's DeviceBean to the observer below, which picks the detail view by
     * tab.
     */
    private val markerLiveData = MutableLiveData<DeviceBean?>()
    override fun initData() {
        super.initData()
        // Locating is switched off as soon as a location arrives, before the city label and the
        // device reload.
        MapServiceProvider.getMapInfoLiveData().observe(this) { mapInfo ->
            MapServiceProvider.setLocating(false)
            // Each location update moves the city label and reloads the selected tab's devices.
            mBinding.tvSelectCity.text = mapInfo?.city
            Logger2.log("MapServiceProvider====getNearCharge--startLocation")
            MapServiceProvider.updateMapInfo(mapInfo)
            requestMapData(mapInfo)
        }
        markerLiveData.observe(this) { deviceBean ->
            if (null != deviceBean) {
                // tabPosition is read when the bean is delivered, so the view follows the tab
                // selected at that moment; families other than two-wheel and car get no panel.
                if (mViewModel.tabItems[tabPosition].id == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    initTwoWheelChargeView(deviceBean)
                } else if (mViewModel.tabItems[tabPosition].id == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                    initCarChargeView(deviceBean)
                }
            }

        }

        // Every result replaces all map content: overlays, both lists, cluster items and the
        // detail panel are cleared before the redraw, so markers from an earlier result are not
        // left behind.
        mViewModel.devices.observe(this) { result ->
            mBaiduMap?.clear()
            items.clear()
            pointsList.clear()
            mClusterManager?.clearItems()
            mBinding.frameLayout.removeAllViews()
            mClusterManager?.getMarkerCollection()?.clear()
            // 添加设备点: a marker a device (car piles show their price and free counts), kept in
            // pointsList and as cluster items, then drawn as the zoom level asks
            builder = LatLngBounds.Builder()
            for (deviceBean in result.orEmpty()) {
                // A null marker from deviceMarker skips the device, so it is neither drawn nor
                // counted in the bounds.
                val marker = deviceMarker(deviceBean) {
                    if (deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                        // The one shared markerView is refilled for each device and copied into a
                        // bitmap by fromView, so each marker keeps its own image even though the
                        // view is reused.
                        markerView?.let { setMarkerInfo(it, deviceBean); BitmapDescriptorFactory.fromView(it.root) }
                    } else {
                        BitmapDescriptorFactory.fromResource(MapR.mipmap.ic_location_marker_1)
                    }
                } ?: continue
                pointsList.add(marker)
                builder?.include(marker.position)
            }
            items.addAll(pointsList)
            // toInt truncates the zoom, so 12.9 is compared as 12; level 17 stands in when the map
            // has no status yet.
            val zoomLevel = mBaiduMap?.mapStatus?.zoom?.toInt() ?: MapZoomLevel.MAP_ZOOM_LEVEL_17.level
            // Only car piles are clustered; other families always get plain overlays whatever the
            // zoom.
            if (deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type && zoomLevel <= MapZoomLevel.MAP_ZOOM_LEVEL_12.level) {
                mClusterManager?.addItems(items)
                mClusterManager?.cluster()
            } else {
                mBaiduMap?.addOverlays(pointsList)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Inflated once and reused for every car-pile selection by initCarChargeView.
        carChargeItemViewBinding = ItemNearCarChargeBinding.inflate(layoutInflater)
        val tabs = mBinding.tabLayout
        // Tabs are added in tabItems order, which lets deviceFamily index tabItems with the tab
        // position.
        for (data in mViewModel.tabItems) {
            tabs.addTab(tabs.newTab().setText(data.name))
        }
        resetDefaultView()
        // Attached after the tabs are added, so the automatic selection of the first added tab
        // does not reach tabSelectedCall.
        tabs.addOnTabSelectedListener(tabSelectedCall)

        mBinding.flCarMapReplaceView.setOnSafeClickListener {
        }
        mBinding.linearSearch.setOnSafeClickListener {

        }
        mBinding.linearAuth.setOnSafeClickListener {

        }
        val mapData = MapServiceProvider.getMapInfo()
        mBinding.tvSelectCity.text = mapData?.city
        // Must exist before the first device result, since the devices observer draws car icons
        // from it.
        markerView = IncludeResMarkerItemBinding.inflate(layoutInflater)
        markerListener = MarkerClickListener()
        // 对Marker的点击
        mBaiduMap?.setOnMarkerClickListener(markerListener)

        initClusterManager()
        // A cluster tap animates two levels closer around the cluster; the re-cluster check uses
        // the zoom read before the animation, so from zoom 12 the map heads to 14 while the check
        // still compares 12. The !! calls need mBaiduMap to be set here.
        mClusterManager?.setOnClusterClickListener { cluster ->
            if (deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                var zoomLevel = mBaiduMap!!.mapStatus.zoom.toInt()
                mBaiduMap!!.animateMapStatus(
                    MapStatusUpdateFactory.newMapStatus(
                        MapStatus.Builder().target(cluster.position)
                            .zoom((zoomLevel + 2).toFloat()).build()
                    )
                )
                if (zoomLevel <= MapZoomLevel.MAP_ZOOM_LEVEL_13.level) {
                    mClusterManager?.clearItems()
                    mBaiduMap?.clear()
                    mClusterManager?.addItems(items)
                    mClusterManager?.cluster()
                }
            }

            false
        }

        // 将点聚合管理类与百度地图的状态改变事件绑定
        mBaiduMap?.setOnMapStatusChangeListener(mClusterManager)
        // 监听地图放大缩小的状态变化
        mClusterManager?.setOnMapStatusChangeListener { mapStatus ->
            mBinding.frameLayout.removeAllViews()
            // Each callback empties the detail panel; for car piles it redraws everything from
            // items and pointsList by the new zoom, so markers follow zooming without a new
            // request.
            if (deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                val zoomLevel = mapStatus?.zoom?.toInt() ?: MapZoomLevel.MAP_ZOOM_LEVEL_17.level
                mBaiduMap?.clear()
                mClusterManager?.clearItems()
                Logger2.log("移除所有zoomLevel==" + zoomLevel)
                if (zoomLevel <= MapZoomLevel.MAP_ZOOM_LEVEL_12.level) {
                    mClusterManager?.addItems(items)
                    mClusterManager?.cluster()
                    Logger2.log("添加点聚合")
                } else {
                    Logger2.log("添加点marker")
                    mBaiduMap?.addOverlays(pointsList)
                }
            }
        }
    }

    private fun initCarChargeView(deviceBean: DeviceBean) {
        val frameLayout = mBinding.frameLayout
        // Removing the children first also detaches the reused root if it is already here, since
        // adding a view that still has a parent throws.
        frameLayout.removeAllViews()
        frameLayout.addView(carChargeItemViewBinding?.root)
    }

    private fun initClusterManager() {
        mClusterManager = MapClusterManager<Any?>(this, mBaiduMap)
    }

    /**
     * 请求地图数据
     */
    private fun requestMapData(mapInfo: MapInfo?) {

        // The zoom is set to level 14 before the map is centered on the reported position.
        mBaiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().zoom(MapZoomLevel.MAP_ZOOM_LEVEL_14.zoom).build()));
        currentLocation(0f, mapInfo?.lat, mapInfo?.lng)
        // Coordinates are sent as text; a null mapInfo or coordinate becomes the string "null"
        // through toString on a nullable value. The callback shows or hides the loading dialog.
        mViewModel.requestDevices(deviceFamily, mapInfo?.lat.toString(), mapInfo?.lng.toString()) { loading ->
            if (loading) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
    }

    private fun resetDefaultView() {

    }

    /**
     * Throws if tabPosition falls outside tabItems; onTabSelected uses 0 when the tab is null.
     */
    val deviceFamily: Int
        get() = mViewModel.tabItems[tabPosition].id

    private val tabSelectedCall: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Does not request devices itself; it clears the highlight and panel and passes the
            // new family to myLocationListener.
            tabPosition = tab?.position ?: 0
            mBinding.frameLayout.removeAllViews()
            Logger2.log("onTabSelected")
            lastSelectMarker = null
            myLocationListener?.updateDeviceFamily(deviceFamily)
            resetDefaultView()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.setCustomView(null)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }



    override fun onDestroy() {
        super.onDestroy()
        MapServiceProvider.release()
    }

    inner class MarkerClickListener : BaiduMap.OnMarkerClickListener {
        override fun onMarkerClick(marker: Marker?): Boolean {
            marker?.setToTop()
            // A marker without extraInfo gets an empty Bundle, so infoBeanData is null instead of
            // the call failing; device data is stored under "map_info_data".
            val bundle = marker?.extraInfo ?: Bundle()
            val infoBeanData: DeviceBean? = bundle.getParcelable("map_info_data")
            if (deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                val markerViewNew = IncludeResMarkerItemBinding.inflate(layoutInflater)
                // Markers inside the device bounds whose icon equals the last selected marker's
                // icon are redrawn with that marker's normal price view, undoing the highlight.
                if (lastSelectMarker != null) {
                    // 还原上次选中的 marker 样式
                    val markers = mBaiduMap?.getMarkersInBounds(builder?.build())
                    var i = 0
                    while (markers != null && i < markers.size) {
                        if (lastSelectMarker!!.icon == markers[i].icon) {
                            val beanData: DeviceBean? =
                                lastSelectMarker!!.extraInfo.getParcelable("map_info_data")
                            setMarkerInfo(markerViewNew, beanData)
                            markers[i].setIcon(BitmapDescriptorFactory.fromView(markerViewNew.root))
                        }
                        i++
                    }
                }
                // The tapped marker is drawn from a fresh binding in white on the selected
                // background, leaving the shared markerView used by the devices observer
                // untouched.
                setMarkerInfo(markerViewNew, infoBeanData)
                lastSelectMarker = marker
                markerViewNew.tvPrice.setTextColor(ResourceUtils.getColor(R.color.white))
                markerViewNew.tvMoneyTag.setTextColor(ResourceUtils.getColor(R.color.white))
                markerViewNew.ivBg.setImageResource(MapR.mipmap.bg_car_map_marker_select)
                val bitmap = BitmapDescriptorFactory.fromView(markerViewNew.root)
                marker?.setIcon(bitmap)
            } else {
                val bitmap =
                    BitmapDescriptorFactory.fromResource(MapR.mipmap.ic_location_marker_1)
                val bitmap1 =
                    BitmapDescriptorFactory.fromResource(MapR.mipmap.ic_charge_cabinet)
                // Other families restore by icon match to the default location marker and mark the
                // tapped one with the cabinet icon.
                if (lastSelectMarker != null) {
                    // 还原上次选中的 marker 图标
                    val markers = mBaiduMap?.getMarkersInBounds(builder?.build())
                    var i = 0
                    while (markers != null && i < markers.size) {
                        if (lastSelectMarker!!.icon == markers[i].icon) markers[i].setIcon(bitmap)
                        i++
                    }
                }
                lastSelectMarker = marker
                marker?.setIcon(bitmap1)
            }
            // Posted only when something observes it; with no observer the bean is not delivered.
            if (markerLiveData.hasObservers()) {
                markerLiveData.value = infoBeanData
            }
            Logger2.log("点击了marker")

            // The tap is then passed to the cluster manager's marker manager; a true result from
            // it is returned, otherwise this listener returns false.
            if (mClusterManager != null) {
                val clusterManager = mClusterManager!!
                val point = clusterManager.getMarkerManager()
                if (point != null) {
                    val listener = point
                    if (listener.onMarkerClick(marker)) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
