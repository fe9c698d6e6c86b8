/*
 * Hosts a Baidu map screen with zoom buttons, a locate button, a single-shot location client and
 * helpers that build device markers and cards. initView binds the map first, then the buttons, the
 * location client and an observer on MapServiceProvider's map info. Pressing locate sets a flag,
 * checks the location service and permission, asks the provider to start locating and zooms to
 * level 14. The next map info update then clears the flag and draws the position through
 * currentLocation. The lifecycle overrides forward to the MapView and start or stop the location
 * client.
 */
package lvcc.chargepile.cloud.map.ui

import android.os.Bundle
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import lvcc.chargepile.cloud.common.entity.DeviceBean
import lvcc.chargepile.cloud.common.provider.MapServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseDataBindActivity
import lvcc.chargepile.cloud.map.databinding.ActivityLvccMapBinding
import lvcc.chargepile.cloud.map.databinding.IncludeResMarkerItemBinding
import lvcc.chargepile.cloud.map.databinding.MapNearChargePileItemBinding
import unnamed.MapLocationListener
import unnamed.MapZoomLevel
import unnamed.OrientationListener
import unnamed.PermissionHelper
import unnamed.TabItemHelper
import unnamed.applyScaleSpan
import unnamed.formatDecimal
import unnamed.setOnSafeClickListener

open class BaseLvccMapActivity : BaseDataBindActivity<ActivityLvccMapBinding>(
    ActivityLvccMapBinding::inflate
) {
    
    /**地图实例*/
    var mBaiduMap: BaiduMap? = null
    
    /**导航方向传感器*/
    private var orientationListener: OrientationListener? = null
    
    /**定位Client*/
    private var locationClient: LocationClient? = null
    
    /**定位监听*/
    var myLocationListener: MapLocationListener? = null
    
    /**选中的tab位置*/
    var tabPosition = 0
    
    /**点击定位图标*/
    private var isClickLocation = false
    
    /**双轮车充电view*/
    private var twoCarItemViewBinding: MapNearChargePileItemBinding? = null
    
    /**
     * Order matters here: mBaiduMap is assigned before initLocationOption runs, because that
     * method hands mBaiduMap to the MapLocationListener it creates.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //标题
        mBinding.titleBar.setMiddleText("设备地图")
        
        //地图
        mBaiduMap = mBinding.mMapView.map
        //开启定位图层
        mBaiduMap?.isMyLocationEnabled = true
        //移除MapView索引为2的子视图
        mBinding.mMapView.removeViewAt(2)
        //放大
        mBinding.ivZoomHigh.setOnSafeClickListener {
            mBaiduMap?.animateMapStatus(MapStatusUpdateFactory.zoomIn())
        }
        //缩小
        mBinding.ivZoomLow.setOnSafeClickListener {
            mBaiduMap?.animateMapStatus(MapStatusUpdateFactory.zoomOut())
        }
        //点击切换城市选择器
        mBinding.tvSelectCity.setOnSafeClickListener {
        }
        //点击定位
        mBinding.ivLocation.setOnSafeClickListener {
            // The flag is set before the service and permission checks and is cleared only by the
            // map info observer, so the next update after any press draws the location.
            isClickLocation = true
            // Permission is requested only when the service check returns true; its callback is an
            // empty lambda.
            if (PermissionHelper.checkLocationService(this@BaseLvccMapActivity) { }) {
                PermissionHelper.requestLocationPermission(this@BaseLvccMapActivity, null) { allGranted ->
                    if (allGranted) {
                        //开始定位
                        MapServiceProvider.setStartLocation(true)
                        mBaiduMap?.animateMapStatus(
                            MapStatusUpdateFactory.newMapStatus(
                                MapStatus.Builder().zoom(MapZoomLevel.MAP_ZOOM_LEVEL_14.zoom).build()
                            )
                        )
                    }
                }
            }
        }
        //切换地图类型
        mBinding.flMapReplaceView.setOnSafeClickListener {
        }
        //初始化定位Client
        initLocationOption()
        //选中
        TabItemHelper.setTabItemLayout(this, mBinding.tabLayout.getTabAt(0))
        //双轮车充电view
        twoCarItemViewBinding = MapNearChargePileItemBinding.inflate(
            layoutInflater,
            mBinding.frameLayout,
            false
        )
        //地图位置：点击定位后收到位置更新时，显示当前位置
        MapServiceProvider.getMapInfoLiveData().observe(this) {
            // Every update resets the provider's start flag, but only the first update after a
            // locate press moves the map. For example, press, then update A draws A and clears the
            // flag, and a later update B is ignored.
            MapServiceProvider.setStartLocation(false)
            if (isClickLocation) {
                isClickLocation = false
                val mapInfo = MapServiceProvider.getMapInfo()
                // Direction is passed as 0f, so the location arrow always points north here.
                currentLocation(0f, mapInfo?.lat, mapInfo?.lng)
            }
        }
    }
    
    /**
     *描述：在地图上显示当前定位
     */
    fun currentLocation(
        direction: Float,
        lat: Double? = 0.0,
        lng: Double? = 0.0,
    ) {
        mBaiduMap?.isMyLocationEnabled = true
        // A null latitude or longitude falls back to 0.0, so a missing map info places the dot at
        // 0,0.
        val locData = MyLocationData.Builder().direction(direction)
            .latitude(lat ?: 0.0)
            .longitude(lng ?: 0.0)
            .build()
        mBaiduMap?.setMyLocationData(locData)
        //定位图层显示方式：跟随
        val configuration = MyLocationConfiguration(
            MyLocationConfiguration.LocationMode.FOLLOWING,
            true,
            null)
        // FOLLOWING mode keeps the camera on the dot, true shows the direction, and a null marker
        // keeps the SDK's default icon.
        mBaiduMap?.setMyLocationConfiguration(configuration)
    }
    
    /**
     * 描述：初始化定位的option
     */
    private fun initLocationOption() {
        //定位初始化
        locationClient = LocationClient(applicationContext)
        
        //通过LocationClientOption设置LocationClient相关参数
        val option = LocationClientOption()
        //注册监听函数
        myLocationListener = MapLocationListener(mBaiduMap)
        // The listener holds the map taken from initView and is registered before start is called
        // below.
        locationClient?.registerLocationListener(myLocationListener)
        option.locationMode =
            LocationClientOption.LocationMode.Hight_Accuracy //高精度
        
        //bd09ll：百度经纬度坐标
        option.setCoorType("bd09ll")
        // A span of 0 gives one fix per start, and onResume calls start again, so each resume
        // produces a fresh fix.
        option.setScanSpan(0) //0为单次定位
        
        option.setIsNeedAddress(true)
        option.setIsNeedLocationDescribe(true)
        option.setNeedDeviceDirect(true)
        option.setIgnoreKillProcess(true)
        option.setIsNeedLocationDescribe(true)
        option.setIsNeedLocationPoiList(false)
        option.SetIgnoreCacheException(false)
        option.setOpenGnss(true)
        option.openGps = true
        option.isIgnoreCacheException = false
        // The property setters call the same methods as the earlier setIgnoreKillProcess(true) and
        // SetIgnoreCacheException(false) calls, so the last assignments win: kill-process ignoring
        // ends false.
        option.isIgnoreKillProcess = false
        option.setFirstLocType(LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC)
        
        locationClient?.locOption = option
        
        //百度开始定位
        locationClient?.start()
    }
    
    /** A device's marker at its point, the device in its extra info; none for a device without a point. */
    protected fun deviceMarker(deviceBean: DeviceBean, icon: () -> BitmapDescriptor?): MarkerOptions? {
        // If either coordinate is null the function returns null before the icon lambda is
        // invoked, so no icon is built for unplaced devices.
        val position = LatLng(deviceBean.lat ?: return null, deviceBean.lng ?: return null)
        // Whatever reads the device back from a clicked marker must use this same key.
        val extraInfo = Bundle().apply { putParcelable("map_info_data", deviceBean) }
        return MarkerOptions().position(position).icon(icon()).extraInfo(extraInfo)
    }

    /** A car pile's marker card: its price to four decimals, the integer part enlarged, and its free fast and slow ports. */
    protected fun setMarkerInfo(markerView: IncludeResMarkerItemBinding, deviceBean: DeviceBean?) {
        val price = deviceBean?.chargePriceString
        // Both a null price and the literal text "null" are formatted as "0" with four decimals.
        val priceStr = if (null != price && price != "null") formatDecimal(price, 4) else formatDecimal("0", 4)
        val priceStrNotNull = priceStr ?: formatDecimal("0", 4)
        // The span covers from index 0 to the position of the point. If there is no point, indexOf
        // gives -1 and IntRange(0, -1) is empty.
        markerView.tvPrice.text = priceStrNotNull.applyScaleSpan(IntRange(0, priceStrNotNull.indexOf(".")), 1.2f)
        // Null free-port counts are shown as 0.
        markerView.tvFastChargeCount.text = "快：" + (deviceBean?.quickFree ?: 0) + "闲"
        markerView.tvSlowChargeCount.text = "慢：" + (deviceBean?.slowFree ?: 0) + "闲"
    }

    /**
     * 描述：双轮车充电自定义视图
     */
    fun initTwoWheelChargeView(deviceBean: DeviceBean) {
        mBinding.frameLayout.run {
            // Reuses the one binding inflated in initView. Before initView it is null, so the
            // texts are skipped and addView receives null.
            twoCarItemViewBinding?.apply {
                root.setOnSafeClickListener {
                }
                tvItemName.text = deviceBean.name
                tvItemAddress.text = deviceBean.address
            }
            //设置视图显示的布局文件
            removeAllViews()
            // removeAllViews comes first because the reused root may already be a child of this
            // frame, and a view can have only one parent.
            addView(twoCarItemViewBinding?.root)
        }
    }
    
    /**
     * The location client is stopped and the location layer disabled before the MapView is
     * destroyed, and super runs last.
     */
    override fun onDestroy() {
        //退出时销毁定位
        locationClient?.stop()
        //关闭地图图层
        mBaiduMap?.isMyLocationEnabled = false
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mBinding.mMapView.onDestroy()
        super.onDestroy()
    }
    
    /**
     * 描述：生命周期管理
     */
    override fun onPause() {
        //在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
        mBinding.mMapView.onPause()
        super.onPause()
    }
    
    override fun onResume() {
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        mBinding.mMapView.onResume()
        
        // The MapView is resumed before super, and the client is started after it, pairing with
        // the stop in onStop.
        super.onResume()
        //重新开始定位
        locationClient?.start()
    }
    
    override fun onStop() {
        super.onStop()
        //停止定位
        locationClient?.stop()
    }
}
