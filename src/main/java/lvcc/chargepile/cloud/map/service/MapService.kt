/*
 * Exposes location and map data through IMapService, registered under an ARouter path. Location
 * work depends on the privacy flag in LoginManager. initMap passes that agreement on to the Baidu
 * SDK. setLocationEnabled builds the LocationClient on the first enabling call, and later calls
 * only start or stop it. Both map-info getters delegate to MapRepository.
 */
package lvcc.chargepile.cloud.map.service

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.MapInfo
import lvcc.chargepile.cloud.common.service.IMapService
import unnamed.AppConfig
import unnamed.BaiduLocationListener
import unnamed.LoginManager
import unnamed.Logger2
import unnamed.MapRepository

@Route(path = "/map/service/map")
class MapService : IMapService {
    /**
     * Stays null until the launched coroutine assigns it, so startLocation and the stop branch do
     * nothing before then.
     */
    private var locationClient: LocationClient? = null
    private var locationListener: BaiduLocationListener? = null

    @SuppressLint("MissingPermission")
    override fun setLocationEnabled(enabled: Boolean) {
        // Until the privacy flag is accepted, neither the listener nor the client is created; the
        // call only logs and returns.
        if (!LoginManager.instance.isPrivacyAccepted()) {
            Logger2.log("未同意协议初始化SDK,请重新进入app")
            return
        }
        // The try covers only the synchronous work; exceptions raised inside the launched
        // coroutine are not caught here.
        try {
            if (locationListener == null) {
                locationListener = BaiduLocationListener()
            }
            // While the client is null, a call with enabled false does nothing.
            if (locationClient == null) {
                if (enabled) {
                    GlobalScope.launch {
                        locationClient = LocationClient(AppConfig.getApplication())
                        val option = LocationClientOption().apply {
                            // scanSpan 0 together with setOnceLocation(true) sets up one-shot
                            // locating, so each later start asks for a fresh fix rather than
                            // periodic updates.
                            scanSpan = 0
                            setCoorType("bd09ll")
                            setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                            setIsNeedAddress(true)
                            isIgnoreCacheException = false
                            isIgnoreKillProcess = false
                            openGps = true
                            setOnceLocation(true)
                            setOpenGnss(true)
                        }
                        Logger2.log("MapService----startLocation");
                        option.setFirstLocType(LocationClientOption.FirstLocType.ACCURACY_IN_FIRST_LOC);
                        locationClient?.setLocOption(option)
                        locationClient?.registerLocationListener(locationListener)
                        locationClient?.start()
                    }
                }
            } else {
                if (enabled) {
                    locationClient?.start()
                } else {
                    locationClient?.stop()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.log("定位异常，请检查代码")
        }

    }

    override fun getMapInfoLiveData(): LiveData<MapInfo> {
        return MapRepository.instance.getMapInfoLiveData()
    }

    override fun getCurrentMapInfo(): MapInfo? {
        return MapRepository.instance.getMapInfo()
    }

    /**
     * This starts the client, and is a no-op before the client has been
     * created.
     */
    override fun startLocation() {
        locationClient?.start()
    }

    override fun init(context: Context?) {
    }

    /**
     * Only acceptance is forwarded; when the flag is false nothing is sent to the SDK.
     */
    override fun initMap(context: Context?) {
        if (LoginManager.instance.isPrivacyAccepted()) {
            LocationClient.setAgreePrivacy(true)
        }
    }
}
