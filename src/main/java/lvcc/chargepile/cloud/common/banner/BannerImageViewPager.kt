/*
 * Banner pager whose items are AdvertisementManage entries shown through BannerImageHolder. Its
 * init block registers a page-change callback that reads the item at each newly selected position
 * from getData().
 */
package lvcc.chargepile.cloud.common.banner

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import lvcc.chargepile.cloud.banner.BannerViewPager
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.holder.BannerImageHolder

class BannerImageViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BannerViewPager<AdvertisementManage, BannerImageHolder>(context, attrs) {


    init {
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val data = getData()
                data[position]
            }
        })
    }

}
