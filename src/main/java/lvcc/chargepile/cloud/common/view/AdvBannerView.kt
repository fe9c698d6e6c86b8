/*
 * Shows advertisements as an auto-playing, looping banner whose pager options and adapter are
 * fixed once in init. Each page click opens the item's non-empty URL as a web page and then passes
 * the item to an optional listener. setData picks the image placeholder and then replaces the list
 * the banner shows.
 */
package lvcc.chargepile.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import lvcc.chargepile.cloud.banner.BannerViewPager
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.adapter.AdvBannerAdapter
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.holder.BannerImageHolder
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.imageloader.R as ImageLoaderR

import unnamed.DimensionUtils
import unnamed.ResourceUtils

class AdvBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BannerViewPager<AdvertisementManage, BannerImageHolder>(context, attrs) {

    /**
     * Runs on every page click after any URL is opened, whether or not the item has a URL; null
     * means no extra handling.
     */
    var advBannerClickListener: ((data: AdvertisementManage) -> Unit)? = null

    /**
     * The click handler reads items from this adapter's data, so it must be the same adapter that
     * is passed to setAdapter.
     */
    private val mAdapter = AdvBannerAdapter()

    init {
        // The chain ends with create(), after every option is set; pages move every 4 * 1000L =
        // 4000 ms and each scroll takes 800 ms.
        setAdapter(mAdapter)
                .setAutoPlay(true) // 自动播放
                .setScrollDuration(800)
                .setCanLoop(true) // 是否循环
                .setInterval(4 * 1000L) // 间隔时间
                .setIndicatorSliderWidth(DimensionUtils.dpToPxInt(4), DimensionUtils.dpToPxInt(10)) // 指示器宽度度
                .setIndicatorHeight(DimensionUtils.dpToPxInt(4)) //指示器胶囊高度
                .setIndicatorSlideMode(2) //  指示器模式
                .setIndicatorStyle(4) //  指示器样式
                .setRoundCorner(8, 8, 8, 8) // 圆角
                .setIndicatorSliderGap(DimensionUtils.dpToPxInt(4)) //  指示器间距
                .setIndicatorSliderColor(ResourceUtils.getColor(R.color.indicator_slider_normal_color), ResourceUtils.getColor(R.color.color_30bf62)) //  指示器滑块颜色
                .create()

        mAdapter.setPageClickListener(object : BannerViewPager.OnPageClickListener {
            override fun onPageClick(view: View?, position: Int) {
                // The pager supplies the position, and it indexes the adapter's current list as
                // last set by refreshData.
                val item = mAdapter.getData()[position]
                // 点击非空链接都跳转网页
                if (!item.advertisementUrl.isNullOrEmpty()) {
                    // Passes an empty title, so only the URL is given to the web page.
                    WebServiceProvider.openWeb("",item.advertisementUrl)
                }
                advBannerClickListener?.invoke(item)
            }

        })
    }

    /*设置数据*/
    fun setData(list: List<AdvertisementManage>, cornerWidth: Int? = 0, placeholder: Int? = ImageLoaderR.drawable.default_place_bg, errorHolder: Int? = ImageLoaderR.drawable.default_place_bg) {
        // The corners are clipped by the pager itself (setRoundCorner); the error image shows only
        // when no placeholder is given.
        mAdapter.placeholder = placeholder ?: errorHolder
        // The placeholder is set first, so pages bound by this refresh already use it.
        refreshData(list)
    }
}
