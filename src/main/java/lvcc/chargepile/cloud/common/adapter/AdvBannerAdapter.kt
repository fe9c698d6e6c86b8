/*
 * Binds advertisement images into a banner. onCreateHolder makes a full-size image view for each
 * page, and bindData loads that entry's image URL into it. The placeholder and width fields are
 * set on the adapter and read during every bind.
 */
package lvcc.chargepile.cloud.common.adapter

import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import lvcc.chargepile.cloud.banner.base.BaseBannerAdapter
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.holder.BannerImageHolder

import unnamed.loadUrl
import unnamed.loadWithSize

class AdvBannerAdapter : BaseBannerAdapter<AdvertisementManage, BannerImageHolder>() {

    /**
     * This is handed unchanged to both loaders as their placeholder argument.
     */
    @DrawableRes
    var placeholder: Int? = 0
    /**
     * A positive width selects the sized loader in bindData. At 0 the plain URL loader is used.
     */
    var width: Int = 0
    var height: Int = 0

    override fun bindData(holder: BannerImageHolder, data: AdvertisementManage, position: Int, pageSize: Int) {
        // An entry whose image URL is null skips loading altogether.
        data.advertisementImg?.let {
            if (width > 0) holder.imageView.loadWithSize(it, imageWidth = width, placeholder = placeholder)
            else holder.imageView.loadUrl(it, placeholder = placeholder)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        return AppCompatImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // This lets the image view resize its bounds to keep the drawable's aspect ratio.
            adjustViewBounds = true
        }.let(::BannerImageHolder)
    }
}
