/*
 * Sets up a looping, auto-playing banner of community count pages once, at construction. It
 * exposes two entry points: a list of entities to show and a click listener passed through to the
 * adapter.
 */
package lvcc.chargepile.cloud.main.widget.banner

import android.content.Context
import android.util.AttributeSet
import lvcc.chargepile.cloud.banner.BannerViewPager
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.CommunityBannerEntity
import unnamed.DeviceCountType
import unnamed.DimensionUtils
import unnamed.ResourceUtils

class CommunityBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BannerViewPager<CommunityBannerEntity, CommunityViewHolder>(context, attrs) {

    /**
     * Kept as a field so the click listener can be set on it after init.
     */
    private val mAdapter = CommunityBannerAdapter()


    init {
        // The chained settings run once in init and end with create(). Pages change every 5000 ms
        // with an 800 ms scroll, and the indicator sizes are dp values converted to pixels.
        setAdapter(mAdapter)
            .setAutoPlay(true)
            .setScrollDuration(800)
            .setCanLoop(true)
            .setInterval(5000)
            .setIndicatorSliderWidth(
                DimensionUtils.dpToPxInt(3),
                DimensionUtils.dpToPxInt(10)
            )
            .setIndicatorHeight(
                DimensionUtils.dpToPxInt(3)
            )
            .setIndicatorSlideMode(2)
            .setIndicatorStyle(4)
            .setRoundCorner(8, 8, 8, 8)
            .setIndicatorSliderGap(
                DimensionUtils.dpToPxInt(4)
            )
            .setIndicatorMargin(
                0, 0, 0,
                DimensionUtils.dpToPxInt(9)
            )
            .setIndicatorSliderColor(
                ResourceUtils.getColor(R.color.color_87e7a8),
                ResourceUtils.getColor(R.color.white)
            )
            .create()
    }

    fun setBannerClickListener(
        listener: ((DeviceCountType?, Int, CommunityBannerEntity) -> Unit)? = null
    ) {
        // Passing null, which is the default, removes the listener.
        mAdapter.clickListener = listener
    }

    fun setData(list: List<CommunityBannerEntity>) {
        refreshData(list)
    }


}
