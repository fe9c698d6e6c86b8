/*
 * Shows a swipeable, looping banner of home sign-board pages drawn by HomeSignBoardBannerAdapter.
 * Adapter events are passed on to nullable public callback properties, so the host can assign them
 * at any time after construction. setData replaces the whole page list. The two update methods log
 * their payload as JSON and then pass it to the adapter, which refreshes the matching page. All
 * banner and indicator settings are applied once in init and finish with create().
 */
package lvcc.chargepile.cloud.main.widget.banner

import android.content.Context
import android.util.AttributeSet

import lvcc.chargepile.cloud.banner.BannerViewPager
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.HomeSignBoardEntity
import lvcc.chargepile.cloud.common.entity.PowerConsumptionEntity
import lvcc.chargepile.cloud.common.entity.TodayPowerConsumptionEntity
import lvcc.chargepile.cloud.common.entity.UserYesterdayViewConfig

import unnamed.DimensionUtils
import unnamed.Logger2
import unnamed.ResourceUtils
import unnamed.toJsonString

class HomeSignBoardBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BannerViewPager<HomeSignBoardEntity, HomeSignBoardViewHolder>(context, attrs) {

    /**
     * The lambdas read the on* properties only when an event fires, not when the adapter is built,
     * so assigning them later still works. While a property is null, its event is dropped.
     */
    private val bannerAdapter = HomeSignBoardBannerAdapter().apply {

        this.todayTagClickListener = {
            onTodayTabRefreshBlock?.invoke()
        }

        this.yesterdayTagSelectListener = {
            onViewYesterdayQaClickBlock?.invoke(it)
        }
        this.todayTagMoreClickListener = {
            onViewTodayQaClickBlock?.invoke()
        }
        this.yesterdayChangeListener = {
            onYesterdayViewChangeOldView?.invoke(it)
        }
        this.settlementTitleClickListener = {
            onYesterdaySettlementEarningsQAClick?.invoke()
        }
    }

    init {

        // setAdapter comes before create(), which applies the chained settings. Auto-play is off
        // and looping is on. Sizes go through dpToPxInt, except the corner radii, which are passed
        // as raw 10s.
        this.setAdapter(bannerAdapter)
            .setAutoPlay(false) //设置自动轮播
            .setScrollDuration(800) //设置滚动时长
            .setCanLoop(true) //设置是否循环播放
            .setInterval(5000) //设置轮播间隔时间
            .setIndicatorSliderWidth(DimensionUtils.dpToPxInt(4), DimensionUtils.dpToPxInt(12))
            .setIndicatorHeight(DimensionUtils.dpToPxInt(4)) //点高
            .setIndicatorSlideMode(2) // 模式
            .setIndicatorStyle(4)
            .setRoundCorner(10, 10, 10, 10) // 矩形圆角
            .setIndicatorSliderGap(DimensionUtils.dpToPxInt(4))
            .setIndicatorMargin(0, 0, 0, DimensionUtils.dpToPxInt(8))
            .setIndicatorSliderColor(
                ResourceUtils.getColor(R.color.color_87e7a8),
                ResourceUtils.getColor(R.color.white)
            )
            .create()
    }

    var onTodayTabRefreshBlock: (() -> Unit)? = null
    /**
     * Receives the possibly-null qaType that the adapter's yesterdayTagSelectListener reports.
     */
    var onViewYesterdayQaClickBlock: ((qaType: Int?) -> Unit)? = null
    var onViewTodayQaClickBlock: (() -> Unit)? = null

    /**
     * Receives the possibly-null proxyStatus that the adapter's yesterdayChangeListener reports.
     */
    var onYesterdayViewChangeOldView: ((proxyStatus: Int?) -> Unit)? = null

    /**
     * 获取说明
     *
     */
    var onYesterdaySettlementEarningsQAClick: (() -> Unit)? = null

    fun setData(list: MutableList<HomeSignBoardEntity>) {
        // Replaces every page with the given list through the base pager's refreshData.
        this.refreshData(list)
    }

    fun updateTodayData(
        status: Boolean,
        entity: TodayPowerConsumptionEntity?
    ) {
        // When entity is null, the template logs the text "null" because the safe call yields
        // null.
        Logger2.log("首页数据更新    更新今日数据：${entity?.toJsonString()}")
        bannerAdapter.updateTodayData(
            status, entity
        )
    }

    fun updateYesterdayData(
        status: Boolean,
        entity: PowerConsumptionEntity?,
        data: UserYesterdayViewConfig?
    ) {
        // Both nullable payloads are logged the same way, next to the status flag, before the
        // adapter sees them.
        Logger2.log("首页数据更新  数据更新状态：$status  更新昨日数据：${entity?.toJsonString()}  昨日数据配置：${data?.toJsonString()}")
        bannerAdapter.updateYesterdayData(status, entity, data)
    }

}
