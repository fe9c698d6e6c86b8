/*
 * Receives each location fix from the Baidu location SDK, saves its latitude and longitude through
 * MapRepository, then calls MapServiceProvider.stopMap(). A null fix returns early, so nothing is
 * saved and stopMap is not called. Diagnostic messages go to the base handler first and are then
 * logged.
 */
package unnamed

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation

import lvcc.chargepile.cloud.common.entity.MapInfo
import lvcc.chargepile.cloud.common.provider.MapServiceProvider

open class BaiduLocationListener:BDAbstractLocationListener(){
    override fun onReceiveLocation(location: BDLocation?) {
        if (location == null ) {
            return
        }
        val sb = StringBuilder()
        //得到经纬度
        sb.append("定位结果==经度：").append(location.longitude).append("，纬度：").append(location.latitude).
        append(",定位精度：").append(location.radius)
        // 纬度为科学计数法形式时不保存
        if (!location.latitude.toString().contains("e",true)){
            // City and province are saved only when the fix carries a city; otherwise only the
            // coordinates are saved.
            if (location.city!=null){
                MapRepository.saveMapInfo(MapInfo(
                        lat = location.latitude,
                        lng = location.longitude,
                        city = location.city,
                        province = location.province))
            }else{
                MapRepository.saveMapInfo(MapInfo(
                        lat = location.latitude,
                        lng = location.longitude))
            }
        }

        // Runs even when the save above was skipped.
        MapServiceProvider.stopMap()


    }

    override fun onLocDiagnosticMessage(code: Int, type: Int, message: String?) {
        super.onLocDiagnosticMessage(code, type, message)
        Logger2.log("onLocDiagnosticMessage==="+message)
    }
}
