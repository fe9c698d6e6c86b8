package unnamed

import com.baidu.mapapi.map.BaiduMap

/** 地图状态监听: what the map screens are told when the map's centre or zoom changes. */
typealias StatusChangeListener = BaiduMap.OnMapStatusChangeListener
