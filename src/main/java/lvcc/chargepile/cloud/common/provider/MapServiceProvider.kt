package lvcc.chargepile.cloud.common.provider

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.chargepile.cloud.common.entity.MapInfo
import lvcc.chargepile.cloud.common.service.IMapService
import unnamed.AppConfig
import unnamed.MapRepository
import com.alibaba.android.arouter.launcher.ARouter

object MapServiceProvider {

    @Autowired(name = "/map/service/map")
    lateinit var mapService: IMapService

    /**
     * Injection runs once, on first access to this object. Every method below reads mapService
     * directly, which throws if injection left it unset.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    fun refreshMapLocation() {
        mapService.initMap(AppConfig.getApplication())
    }

    fun stopMap() {
        mapService.setLocationEnabled(false)
    }

    fun setMapVisible(boolean: Boolean) {
        mapService.setLocationEnabled(boolean)
    }

    fun getMapInfo(): MapInfo? {
        return mapService.getCurrentMapInfo()
    }


    fun getMapInfoLiveData(): LiveData<MapInfo> {
        return mapService.getMapInfoLiveData()
    }

    /** 是否正在定位: set while a map screen waits for a fix, cleared when one arrives. */
    var isLocating = false
        private set

    /** 是否由用户发起定位 (the map's locate button). */
    var isStartLocation = false
        private set

    fun setLocating(locating: Boolean) {
        isLocating = locating
    }

    /**
     * true starts a new fix through the map service (its answer arrives on getMapInfoLiveData);
     * false only clears the flag, as the fix is a single one.
     */
    fun setStartLocation(start: Boolean) {
        isStartLocation = start
        if (start) {
            isLocating = true
            mapService.setLocationEnabled(true)
        }
    }

    /** Keeps [mapInfo] as the current location; the same location again changes nothing. */
    fun updateMapInfo(mapInfo: MapInfo?) {
        if (mapInfo != null && mapInfo != getMapInfo()) {
            MapRepository.saveMapInfo(mapInfo)
        }
    }

    /** When a map screen closes: its locating ends and the location client stops. */
    fun release() {
        isLocating = false
        isStartLocation = false
        stopMap()
    }
}
