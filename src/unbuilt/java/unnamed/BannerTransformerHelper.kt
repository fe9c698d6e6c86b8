/*
 * Keeps one CompositePageTransformer for a ViewPager2 and holds at most one style and one margin
 * transformer in it. The add methods remove their previous instance first. The style and margin
 * transformers take pageWidth and pageMargin from a shared BannerConfig. That same config is
 * handed to AttrHelper, so attributes should be loaded before the add methods read from it.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import lvcc.chargepile.cloud.banner.transform.OverlapPageTransformer
import lvcc.chargepile.cloud.banner.transform.ScaleInTransformer

class BannerTransformerHelper {
    var styleTransformer: ViewPager2.PageTransformer? = null
    var marginTransformer: MarginPageTransformer? = null
    var config: BannerConfig = BannerConfig()
        get() {
            if (field == null) {
                field = BannerConfig()
            }
            return field
        }
        private set
    /**
     * Built with the config instance that exists at construction time.
     */
    private var attrHelper: AttrHelper? = AttrHelper(config)
    var transformers: CompositePageTransformer? = CompositePageTransformer()
        private set

    fun addTransformer(transformer: ViewPager2.PageTransformer) {
        transformers?.addTransformer(transformer)
    }

    fun removeTransformer(transformer: ViewPager2.PageTransformer) {
        transformers?.removeTransformer(transformer)
    }

    /**
     * overlap picks OverlapPageTransformer sized by config.pageWidth as read at this call.
     * Otherwise it picks ScaleInTransformer, and both use mAlpha.
     */
    fun applyStyleTransformer(overlap: Boolean, mAlpha: Float) {
        // Removing the earlier instance first keeps repeated calls from stacking several style
        // transformers in the composite.
        removeStyleTransformer()
        styleTransformer = if (overlap) {
            OverlapPageTransformer(config.pageWidth, mAlpha, 0f, 1f, 0f)
        } else ScaleInTransformer(mAlpha)
        transformers?.addTransformer(styleTransformer!!)
    }

    fun removeStyleTransformer() {
        if (styleTransformer != null) {
            transformers!!.removeTransformer(styleTransformer!!)
        }
    }

    fun addMarginTransformer() {
        // Reads config.pageMargin now, so later config changes need another call.
        removeMarginTransformer()
        marginTransformer = MarginPageTransformer(config.pageMargin)
        transformers?.addTransformer(marginTransformer!!)
    }

    fun removeMarginTransformer() {
        if (marginTransformer != null) {
            transformers?.removeTransformer(marginTransformer!!)
        }
    }

    /**
     * Stores the current item index in the shared config.
     */
    fun setConfigInt(currentItem: Int) {
        config.setPageIndex(currentItem)
    }

    fun loadAttributes(context: Context?, attrs: AttributeSet?) {
        attrHelper?.loadAttributes(context, attrs)
    }
}
