/*
 * Holds home-page operating figures for today and yesterday, with flags for whether each part
 * exists and has finished loading.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * The time type and both load states are var so they can change in place; they default to -1 and
 * true.
 */
data class HomeOperatingData( //首页运营数据Bean类
    //时间类型
    var homeDataTimeType: Int? = -1,
    val hasTodayData: Boolean?,//是否是今天类
    var todayDataLoadState: Boolean? = true,//今天类的数据是否加载完成
    val todayData: HomeOperatingTodayData?,
    val hasYesterdayData: Boolean?, //是否是昨日类
    var yesterdayDataLoadState: Boolean? = true, //昨日类数据是否加载完成
    val yesterdayData: HomeOperatingYesterdayData?,
)
