/*
 * Startup task whose run asks MapServiceProvider to refresh the map location.
 */
package unnamed

import lvcc.chargepile.cloud.common.provider.MapServiceProvider

/**
 * 启动任务：刷新地图定位
 */
class MapPrefetchTask : StartupTask() {

    override fun run() {
        MapServiceProvider.refreshMapLocation()
    }
}
