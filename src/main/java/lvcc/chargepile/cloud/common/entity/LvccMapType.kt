package lvcc.chargepile.cloud.common.entity

/**
 * 地图类型
 */
object LvccMapType {
    //百度地图代码
    const val BAIDU_MAP = 1

    //腾讯地图代码
    const val TENCENT_MAP = 2

    //高德地图代码
    const val GAODE_MAP = 3
}
