/*
 * Single in-memory holder of the latest MapInfo. saveMapInfo sets the field at once and posts to
 * the LiveData, so getMapInfo right after a save already sees the new value while observers
 * receive it later on the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lvcc.chargepile.cloud.common.entity.MapInfo

/**
 * The last location fix: BaiduLocationListener saves each fix here, and MapService hands it out
 * as a snapshot and as LiveData. Kept in memory only; it is null until the first fix arrives.
 */
object MapRepository {

    val instance: MapRepository get() = this

    private var mapInfo: MapInfo? = null

    private val mapInfoLiveData = MutableLiveData<MapInfo>()

    fun saveMapInfo(info: MapInfo) {
        mapInfo = info
        // postValue works from any thread. If several fixes arrive before the main thread runs,
        // observers see only the last one.
        mapInfoLiveData.postValue(info)
    }

    fun getMapInfo(): MapInfo? {
        return mapInfo
    }

    fun getMapInfoLiveData(): LiveData<MapInfo> {
        return mapInfoLiveData
    }
}
