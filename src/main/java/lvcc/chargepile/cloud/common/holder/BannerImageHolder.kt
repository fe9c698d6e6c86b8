package lvcc.chargepile.cloud.common.holder

import androidx.appcompat.widget.AppCompatImageView
import lvcc.chargepile.cloud.banner.base.BaseViewHolder
import lvcc.chargepile.cloud.common.entity.AdvertisementManage

/**
 * @Description: 广告view holder
 */
class BannerImageHolder(val imageView: AppCompatImageView):BaseViewHolder<AdvertisementManage>(imageView) {
}
