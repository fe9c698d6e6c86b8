/*
 * Location callback for the map screens. The base class records each fix first, and then a valid
 * fix is drawn on the map's location layer. deviceFamily is kept here for the screen to set and
 * read.
 */
package unnamed

import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MyLocationData

/**
 * 定位监听 of the map screens: each fix is saved as the app's location (as BaiduLocationListener
 * does, which the screens observe to load the piles around it) and shown by the map's location
 * layer. The screen tells it which device family its selected tab shows.
 */
class MapLocationListener(private val baiduMap: BaiduMap?) : BaiduLocationListener() {

    /** The device family (ChargeDeviceType.type) of the selected tab. */
    var deviceFamily: Int = 0
        /**
         * The setter is private, so updateDeviceFamily is the only way to change the value.
         */
        private set

    fun updateDeviceFamily(deviceFamily: Int) {
        this.deviceFamily = deviceFamily
    }

    override fun onReceiveLocation(location: BDLocation?) {
        // super runs first, so recording the fix happens before, and separately from, drawing it.
        super.onReceiveLocation(location)
        // A failed fix (coordinates in scientific notation) is not shown, as it is not saved.
        if (location == null || location.latitude.toString().contains("e", true)) {
            return
        }
        // With a null map the fix is still handled by super, but nothing is drawn. The location
        // layer's accuracy circle takes the fix's radius.
        baiduMap?.setMyLocationData(
            MyLocationData.Builder()
                .accuracy(location.radius)
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build()
        )
    }
}
