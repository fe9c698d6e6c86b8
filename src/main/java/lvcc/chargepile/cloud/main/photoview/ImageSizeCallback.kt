/*
 * Fits an image within the screen width once its pixel size is known, then loads the URL into the
 * view. A null size leaves the view untouched and nothing is loaded.
 */
package lvcc.chargepile.cloud.main.photoview

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import unnamed.AppActivityStack
import unnamed.loadUrl

// Receives the image's (width, height) and sizes the ImageView to fit the screen width before loading it.
class ImageSizeCallback(
    private val imageView: ImageView,
    private val imageUrl: String,
) : (Pair<Int, Int>?) -> Unit {

    /**
     * Function form handed to loadImageSize. It forwards to onLoaded.
     */
    override fun invoke(size: Pair<Int, Int>?) {
        onLoaded(size)
    }

    fun onLoaded(size: Pair<Int, Int>?) {
        if (size != null) {
            // Example on a 1080 px wide screen: 2000×1000 gives a ratio of 2.0 and becomes
            // 1080×540. 800×1200 is narrower than the screen, so it keeps width 800 and wraps its
            // height.
            val ratio = size.first.toFloat() / size.second.toFloat()
            val screenWidth = AppActivityStack.getScreenWidthPx()
            // ViewPager layout params are used because the view is a page inside the pager.
            val params = ViewPager.LayoutParams()
            if (size.first < screenWidth) {
                params.width = size.first
                params.height = ViewPager.LayoutParams.WRAP_CONTENT
                val message = "图片 实际图片宽高 width=${size.first}  height=${size.second}"
            } else {
                val imageHeight = (screenWidth / ratio).toInt()
                params.width = screenWidth
                params.height = imageHeight
                val message = "图片2 width=${screenWidth}  height=${imageHeight}"
            }
            imageView.layoutParams = params
            imageView.loadUrl(imageUrl)
            imageView.requestLayout()
        }
    }

}
