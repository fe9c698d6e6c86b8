/*
 * Shows a full-screen, swipeable preview of image URLs passed in the intent, opened at a chosen
 * page. initView reads the extras. initViewPager then builds one PhotoView per URL, installs the
 * adapter and page listener, and sets up a SwipeCloseHelper. Each touch goes to that helper first,
 * and its intercept callback reads the shared scrolling flag and the current photo's zoom. Each
 * image is sized and loaded through ImageSizeCallback whenever its page is instantiated.
 */
package lvcc.chargepile.cloud.main.photoview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.R.color
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.imgselector.photoview.PhotoView
import lvcc.chargepile.cloud.main.R.mipmap
import lvcc.chargepile.cloud.main.databinding.ActivityImagePreviewBinding
import lvcc.chargepile.cloud.main.viewmodel.AllAppViewModel
import com.gyf.immersionbar.BarHide
import unnamed.loadImageSize
import unnamed.SwipeCloseHelper
import unnamed.setOnSafeClickListener
import unnamed.gone
import unnamed.visible

class ImagePreviewActivity : BaseMvvmActivity<ActivityImagePreviewBinding,AllAppViewModel>(BindingInflater) {
    /**
     * Set by the page-change listener and read by the drag helper's intercept callback. It is true
     * whenever the pager is dragging or settling.
     */
    private var scrolling: Boolean = false
    /**
     * Holds one PhotoView per photo, built once in initViewPager. A view's position in the list
     * equals its page position, and the adapter reuses these views instead of creating new ones.
     */
    private var list: MutableList<View> = mutableListOf()
    private var index= 0
    private var photoList: ArrayList<String>? = null
    private var dragCloseHelper : SwipeCloseHelper? = null

    @SuppressLint("SetTextI18n")
    private fun checkArrowImage(index: Int){
        // The counter is one-based: with 5 photos, page 0 shows 1/5 and page 4 shows 5/5. The
        // arrows follow the pager's current item, not the argument. The left arrow is gray on the
        // first page and the right arrow is gray on the last.
        mBinding.tvCount.text = "${index + 1}/${photoList?.size }"
        if (mBinding.viewPager.currentItem == 0){
            mBinding.ivArrowLeft.setImageResource(mipmap.gray_arrow_left)
            mBinding.ivArrowRight.setImageResource(mipmap.white_arrow_right)
        }else if (mBinding.viewPager.currentItem == (photoList?.size ?: 0) - 1){
            mBinding.ivArrowLeft.setImageResource(mipmap.white_arrow_left)
            mBinding.ivArrowRight.setImageResource(mipmap.gray_arrow_right)
        }else  {
            mBinding.ivArrowLeft.setImageResource(mipmap.white_arrow_left)
            mBinding.ivArrowRight.setImageResource(mipmap.white_arrow_right)
        }
    }

    private fun initViewPager() {
        // Without the photos extra there is nothing to show, so the activity closes before any
        // adapter or helper is set up.
        if (photoList == null) {
            finish()
            return
        }
        val photoCount = photoList?.size ?: 0
        for (i in 0 until photoCount) {
            // A tap on the photo or on the rest of the view closes the preview.
            val photoView = PhotoView(this).apply {
                setOnPhotoTapListener { _, _, _ ->
                    finish()
                }
                setOnViewTapListener { _, _, _ ->
                    finish()
                }
            }
            list.add(photoView)
        }
        mBinding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return list.size
            }
            // The same PhotoView comes back each time a position is instantiated, and its image
            // load starts again each time.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val photoView = list[position] as PhotoView
                photoView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                photoList!![position].run { loadImageView(photoView, this ?: "") }
                container.addView(photoView)
                return photoView
            }

            override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
                // The view stays in list, so a later instantiateItem can add it back.
                container.removeView(list[position])
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // Identity works because instantiateItem returns the view itself as the page key.
                return view === `object`
            }
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                checkArrowImage(position)
            }
            override fun onPageScrollStateChanged(state: Int) {
                scrolling = state != ViewPager.SCROLL_STATE_IDLE
            }
        })
        mBinding.viewPager.currentItem = index
        dragCloseHelper = SwipeCloseHelper(this)
        dragCloseHelper?.isCloseEnabled = true
        dragCloseHelper?.setViews(mBinding.container, mBinding.viewPager)
        dragCloseHelper?.callback = (object : SwipeCloseHelper.SwipeCallback {
            // Returns true while the pager is moving, or while the current photo is zoomed away
            // from about 1.0 (for example 1.5 or 0.9). An idle pager at scale 1.0 gives false.
            override fun intercept(): Boolean {
                val photoView: PhotoView = list[mBinding.viewPager.currentItem] as PhotoView
                val scale = photoView.scale
                return scrolling || (scale < 0.99 || scale > 1.01)
            }

            override fun onFinish(anim: Boolean) {
                if (anim) {
                    onBackPressed()
                }
            }

            override fun onDragStart() {}

            override fun onDrag(fraction: Float) {}

            override fun onRestored() {}

        })
        dragCloseHelper?.pageListener = ViewPressListener()
        setEnterSharedElementCallback(SharedElementHandler())
    }
    ///加载大图
    private fun loadImageView(imageView: ImageView, imageUrl: String) {
        // The coroutine is tied to the activity's lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            val callback = ImageSizeCallback(imageView, imageUrl)
            loadImageSize(this@ImagePreviewActivity, imageUrl, callback)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The drag helper sees every non-null event first. When it reports an event as handled,
        // that event is not dispatched to the views.
        val handled = event != null && dragCloseHelper?.onTouchEvent(event) == true
        if (handled) {
            return true
        }
        return super.dispatchTouchEvent(event)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        this.index = intent.getIntExtra("index",  0)
        this.photoList = intent.getSerializableExtra("photos") as ArrayList<String>?
        initViewPager()
        // Must follow initViewPager, because the arrow images are chosen from the pager's current
        // item, which is set there.
        checkArrowImage(index)
        mBinding.let {
            // The counter row is shown only when there are two or more photos.
            if ((photoList?.size?:0) > 1) it.llCount.visible() else it.llCount.gone()
            it.llCount.setOnSafeClickListener { }
            it.ivArrowLeft.setOnSafeClickListener {
                if (mBinding.viewPager.currentItem > 0){
                    mBinding.viewPager.currentItem = mBinding.viewPager.currentItem - 1
                }
            }
            it.ivArrowRight.setOnSafeClickListener {
                if (mBinding.viewPager.currentItem < (photoList?.size ?: 0)){
                    mBinding.viewPager.currentItem = mBinding.viewPager.currentItem + 1
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status and navigation bars transparent, switches to full screen and hides the
        // navigation bar. init applies these settings.
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            statusBarColor(color.transparent)
            transparentNavigationBar()
            fullScreen(true)
            autoDarkModeEnable(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            init()
        }
    }

}
