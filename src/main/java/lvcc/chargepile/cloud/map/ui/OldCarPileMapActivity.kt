/*
 * Shows charging devices as markers on a Baidu map. Each location from the shared map-info live
 * data goes to requestMapData, which zooms and centres the map and asks the view model for devices
 * of the selected tab's type, showing a loading dialog meanwhile. The devices observer clears the
 * map and redraws one marker per device. Tapping a marker raises it and posts its stored device to
 * markerLiveData, whose observer opens the two-wheel detail view when that tab is selected.
 */
package lvcc.chargepile.cloud.map.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLngBounds
import lvcc.chargepile.cloud.common.entity.ChargeDeviceType
import lvcc.chargepile.cloud.common.entity.DeviceBean
import lvcc.chargepile.cloud.common.entity.MapInfo
import lvcc.chargepile.cloud.common.entity.ProjectTabItem
import lvcc.chargepile.cloud.common.provider.MapServiceProvider
import lvcc.chargepile.cloud.map.databinding.IncludeResMarkerItemBinding
import lvcc.chargepile.cloud.map.databinding.ItemNearCarChargeBinding
import lvcc.chargepile.cloud.map.viewmodel.MapViewModel
import unnamed.MapClusterManager
import unnamed.Logger2
import unnamed.MapZoomLevel

@Route(path = "/map/activity/map")
class OldCarPileMapActivity : BaseLvccMapActivity() {

    private var statusChangeListener: BaiduMap.OnMapStatusChangeListener? = null //地图状态监听

    /**
     * Created in initView and registered there as the map's status-change listener.
     */
    private var mClusterManager: MapClusterManager<Any>? = null
    private var builder: LatLngBounds.Builder? = null

    val mViewModel: MapViewModel = MapViewModel()
    /**
     * Rebuilt on every devices emission and handed to the map in a single addOverlays call.
     */
    private val pointsList: MutableList<MarkerOptions> = mutableListOf() // 地图Marker集合
    val items: MutableList<Any> = mutableListOf()

    /**
     * One binding reused to draw every device's marker icon; while it is unset, the icon lambda
     * yields null.
     */
    private var markerView: IncludeResMarkerItemBinding? = null
    private var markerListener: MarkerClickListener? = null
    private var lastSelectMarker: Marker? = null

    /**
     * Holds the device of the last tapped marker, or null when that marker carried none.
     */
    private val markerLiveData: MutableLiveData<DeviceBean> = MutableLiveData()

    private var carChargeItemViewBinding: ItemNearCarChargeBinding? = null

    private fun resetDefaultView() {

    }


    override fun initData() {
        super.initData()


        MapServiceProvider.getMapInfoLiveData().observe(this) {
            // Each new location clears the locating flag before devices around it are requested.
            MapServiceProvider.setLocating(false)
            Logger2.info("MapServiceProvider====getNearCharge--startLocation")
            requestMapData(it)
        }

        /**
         * 换电站和电动摩托点击详情监听
         */
        markerLiveData.observe(this) {
            // A null value, from a marker without device extras, is ignored.
            it?.let { item ->
                if ((mViewModel.tabItems[tabPosition] as ProjectTabItem).id
                    == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
                ) {
                    initTwoWheelChargeView(item)

                } else if ((mViewModel.tabItems[tabPosition] as ProjectTabItem).id
                    == ChargeDeviceType.CARS_CHARGE_TYPE.type
                ) {


                }
            }

        }
        /**
         * 设备点聚合的数据列表
         */
        mViewModel.devices.observe(this) {

            // Overlays and lists are cleared first, so markers from an earlier emission or tab do
            // not remain.
            mBaiduMap?.clear()
            items.clear()
            pointsList.clear()

            mBinding.apply {
                this.frameLayout.removeAllViews()
            }
            // 添加设备点: a marker a device, with the device in its extra info
            builder = LatLngBounds.Builder()
            for (deviceBean in it.orEmpty()) {
                // The lambda binds this device into the shared markerView, and fromView renders
                // the view's current state as the icon; a null marker skips the device.
                val marker = deviceMarker(deviceBean) {
                    markerView?.let { view -> setMarkerInfo(view, deviceBean); BitmapDescriptorFactory.fromView(view.root) }
                } ?: continue
                pointsList.add(marker)
                builder?.include(marker.position)
            }
            mBaiduMap?.addOverlays(pointsList)
        }
    }

    private fun initClusterManager() {
        mClusterManager = MapClusterManager<Any>(this, mBaiduMap)
    }


    private fun requestMapData(it: MapInfo?) {
        // Zooms to level 14, then centres on the location; with null info, the string templates
        // send the text "null" as coordinates.
        mBaiduMap?.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder().zoom(
                    MapZoomLevel.MAP_ZOOM_LEVEL_14.zoom
                ).build()
            )
        )
        currentLocation(0F, it?.lat, it?.lng)

        // The callback shows the loading dialog while the request runs and hides it when it stops.
        mViewModel.requestDevices(getDeviceFamily(), "${it?.lat}", "${it?.lng}") { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
    }

    // 点击Marker时将其置顶
    inner class MarkerClickListener : BaiduMap.OnMarkerClickListener {

        override fun onMarkerClick(marker: Marker?): Boolean {
            marker?.apply {
                setToTop()
            }
            // The tapped device goes to the detail panel.
            markerLiveData.value = marker?.extraInfo?.getParcelable<DeviceBean>("map_info_data")

            // Returning true reports the tap as handled.
            return true
        }
    }

    // 获取需要进行业务处理的 设备
    fun getDeviceFamily(): Int {
        // The selected tab's id is the device family; tabPosition must be a valid index into
        // tabItems.
        return (mViewModel.tabItems[tabPosition] as ProjectTabItem).id
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        carChargeItemViewBinding = ItemNearCarChargeBinding.inflate(layoutInflater)

        mBinding.apply {

            resetDefaultView()

            tabLayout.addOnTabSelectedListener(tabSelectedCall)


            markerView = IncludeResMarkerItemBinding.inflate(layoutInflater)
            markerListener = MarkerClickListener()
            // Marker taps go through MarkerClickListener, which reads each device from the
            // marker's extras.
            mBaiduMap?.setOnMarkerClickListener(markerListener)

            initClusterManager()
            // The cluster manager receives the map's status changes.
            mBaiduMap?.setOnMapStatusChangeListener(mClusterManager)

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Released after the base teardown.
        MapServiceProvider.release()
    }

    /**
     * Set during construction, so it exists before initView registers it with the tab layout.
     */
    private val tabSelectedCall: TabUnselectClearListener = TabUnselectClearListener()
}
