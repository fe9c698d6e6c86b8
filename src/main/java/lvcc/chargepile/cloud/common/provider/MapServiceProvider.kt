package lvcc.chargepile.cloud.common.provider

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.chargepile.cloud.common.entity.MapInfo
import lvcc.chargepile.cloud.common.service.IMapService
import unnamed.AppConfig2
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
        mapService.initMap(AppConfig2.getApplication())
    }

    fun stopMap() {
        mapService.startLocation()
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
}
