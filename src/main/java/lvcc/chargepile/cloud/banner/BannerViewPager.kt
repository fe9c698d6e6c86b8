package lvcc.chargepile.cloud.banner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import lvcc.chargepile.cloud.banner.base.BaseBannerAdapter
import lvcc.chargepile.cloud.banner.base.BaseViewHolder

/**
 * Pager of banner pages with optional looping, auto play and a slider indicator at the bottom.
 * The setters only record options; [create] applies them.
 */
open class BannerViewPager<T, VH : BaseViewHolder<T>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnPageClickListener {
        fun onPageClick(view: View?, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private val indicator = SliderIndicator(context)
    private var bannerAdapter: BaseBannerAdapter<T, VH>? = null
    private val pageCallbacks = ArrayList<ViewPager2.OnPageChangeCallback>()

    private var autoPlay = false
    private var canLoop = false
    private var interval = 3000L
    private var scrollDuration = 0
    private val cornerRadii = FloatArray(8)
    private val clipPath = Path()
    private var isLooping = false
    private var scrollAnimator: ValueAnimator? = null

    private val loopHandler = Handler(Looper.getMainLooper())
    private val loopRunnable = object : Runnable {
        override fun run() {
            scrollToNext()
            loopHandler.postDelayed(this, interval)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val real = realPosition(position)
                indicator.onPageScrolled(real, positionOffset)
                pageCallbacks.forEach { it.onPageScrolled(real, positionOffset, positionOffsetPixels) }
            }

            override fun onPageSelected(position: Int) {
                val real = realPosition(position)
                indicator.onPageSelected(real)
                pageCallbacks.forEach { it.onPageSelected(real) }
            }

            override fun onPageScrollStateChanged(state: Int) {
                pageCallbacks.forEach { it.onPageScrollStateChanged(state) }
            }
        })
    }

    fun setAdapter(adapter: BaseBannerAdapter<T, VH>): BannerViewPager<T, VH> {
        bannerAdapter = adapter
        return this
    }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T, VH> {
        this.autoPlay = autoPlay
        return this
    }

    /** Duration in ms of one automatic page turn; 0 keeps ViewPager2's own speed. */
    fun setScrollDuration(scrollDuration: Int): BannerViewPager<T, VH> {
        this.scrollDuration = scrollDuration
        return this
    }

    fun setCanLoop(canLoop: Boolean): BannerViewPager<T, VH> {
        this.canLoop = canLoop
        return this
    }

    fun setInterval(interval: Long): BannerViewPager<T, VH> {
        this.interval = interval
        return this
    }

    fun setIndicatorSliderWidth(normalWidth: Int, checkedWidth: Int): BannerViewPager<T, VH> {
        indicator.normalWidth = normalWidth
        indicator.checkedWidth = checkedWidth
        return this
    }

    fun setIndicatorHeight(height: Int): BannerViewPager<T, VH> {
        indicator.sliderHeight = height
        return this
    }

    /** 0 jumps to the selected page, 2 slides along with the scroll. */
    fun setIndicatorSlideMode(slideMode: Int): BannerViewPager<T, VH> {
        indicator.slideMode = slideMode
        return this
    }

    /** 0 circles, 4 rounded rectangles. */
    fun setIndicatorStyle(style: Int): BannerViewPager<T, VH> {
        indicator.style = style
        return this
    }

    fun setIndicatorSliderGap(gap: Int): BannerViewPager<T, VH> {
        indicator.gap = gap
        return this
    }

    fun setIndicatorMargin(left: Int, top: Int, right: Int, bottom: Int): BannerViewPager<T, VH> {
        (indicator.layoutParams as LayoutParams).setMargins(left, top, right, bottom)
        return this
    }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int): BannerViewPager<T, VH> {
        indicator.normalColor = normalColor
        indicator.checkedColor = checkedColor
        return this
    }

    /** Corner radii in px, clockwise from the top left. */
    fun setRoundCorner(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int): BannerViewPager<T, VH> {
        floatArrayOf(topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat())
            .forEachIndexed { i, r ->
                cornerRadii[i * 2] = r
                cornerRadii[i * 2 + 1] = r
            }
        updateClipPath()
        return this
    }

    fun create() {
        val adapter = bannerAdapter ?: throw NullPointerException("You must set adapter for BannerViewPager")
        adapter.isCanLoop = canLoop
        viewPager.adapter = adapter
        indicator.requestLayout()
    }

    fun refreshData(list: List<T>?) {
        val adapter = bannerAdapter ?: return
        stopLoop()
        adapter.setData(list)
        adapter.notifyDataSetChanged()
        val size = adapter.getListSize()
        indicator.setPageSize(size)
        indicator.visibility = if (size > 1) View.VISIBLE else View.GONE
        viewPager.setCurrentItem(startPosition(size), false)
        indicator.onPageSelected(0)
        startLoop()
    }

    fun getData(): List<T> = bannerAdapter?.getData() ?: emptyList()

    /** The callback sees data positions, not the pager's looping positions. */
    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        pageCallbacks.add(callback)
    }

    fun getCurrentItem(): Int = realPosition(viewPager.currentItem)

    fun startLoop() {
        val size = bannerAdapter?.getListSize() ?: 0
        if (!isLooping && autoPlay && size > 1 && isAttachedToWindow) {
            loopHandler.postDelayed(loopRunnable, interval)
            isLooping = true
        }
    }

    fun stopLoop() {
        if (isLooping) {
            loopHandler.removeCallbacks(loopRunnable)
            isLooping = false
        }
    }

    private fun startPosition(size: Int): Int {
        if (!canLoop || size <= 1) return 0
        val middle = BaseBannerAdapter.MAX_VALUE / 2
        return middle - middle % size
    }

    private fun realPosition(position: Int): Int = bannerAdapter?.getRealPosition(position) ?: position

    private fun scrollToNext() {
        val adapter = bannerAdapter ?: return
        val current = viewPager.currentItem
        if (current + 1 >= adapter.itemCount) {
            // The end of the list: back to the first page (or the looping middle) without sliding.
            viewPager.setCurrentItem(startPosition(adapter.getListSize()), false)
            return
        }
        val width = viewPager.width
        if (scrollDuration <= 0 || width <= 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(current + 1, true)
            return
        }
        var dragged = 0
        scrollAnimator = ValueAnimator.ofInt(0, width).apply {
            duration = scrollDuration.toLong()
            addUpdateListener {
                val value = it.animatedValue as Int
                viewPager.fakeDragBy(-(value - dragged).toFloat())
                dragged = value
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (viewPager.isFakeDragging) viewPager.endFakeDrag()
                }
            })
            start()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touching the pager pauses auto play until the finger is lifted.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> stopLoop()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> startLoop()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        scrollAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateClipPath()
    }

    private fun updateClipPath() {
        clipPath.reset()
        if (cornerRadii.any { it > 0f } && width > 0 && height > 0) {
            clipPath.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadii, Path.Direction.CW)
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (clipPath.isEmpty) {
            super.dispatchDraw(canvas)
            return
        }
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    /**
     * Row of sliders, one a page; the checked one is wider and coloured apart.
     */
    private class SliderIndicator(context: Context) : View(context) {
        var normalWidth = 0
        var checkedWidth = 0
        var sliderHeight = 0
        var gap = 0
        var slideMode = 0
        var style = 0
        var normalColor = 0
        var checkedColor = 0
        private var pageSize = 0
        private var current = 0
        private var offset = 0f
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val rect = RectF()

        fun setPageSize(size: Int) {
            pageSize = size
            requestLayout()
        }

        fun onPageSelected(position: Int) {
            current = position
            offset = 0f
            invalidate()
        }

        fun onPageScrolled(position: Int, positionOffset: Float) {
            if (slideMode == SLIDE_SMOOTH) {
                current = position
                offset = positionOffset
                invalidate()
            }
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = if (pageSize > 0) (pageSize - 1) * (normalWidth + gap) + checkedWidth else 0
            setMeasuredDimension(width, if (style == STYLE_CIRCLE) maxOf(normalWidth, checkedWidth) else sliderHeight)
        }

        override fun onDraw(canvas: Canvas) {
            if (pageSize <= 1) return
            val h = measuredHeight.toFloat()
            var x = 0f
            paint.color = normalColor
            for (i in 0 until pageSize) {
                val w = if (i == current && offset == 0f) checkedWidth else normalWidth
                if (i != current || offset != 0f) drawSlider(canvas, x, w.toFloat(), h)
                x += w + gap
            }
            // The checked slider; while sliding it moves from the current page towards the next.
            val next = if (current + 1 < pageSize) current + 1 else 0
            val start = current * (normalWidth + gap).toFloat()
            val end = next * (normalWidth + gap).toFloat()
            paint.color = checkedColor
            drawSlider(canvas, start + (end - start) * offset, checkedWidth.toFloat(), h)
        }

        private fun drawSlider(canvas: Canvas, left: Float, width: Float, height: Float) {
            if (style == STYLE_CIRCLE) {
                canvas.drawCircle(left + width / 2, height / 2, width / 2, paint)
            } else {
                rect.set(left, 0f, left + width, height)
                canvas.drawRoundRect(rect, height / 2, height / 2, paint)
            }
        }

        companion object {
            const val STYLE_CIRCLE = 0
            const val SLIDE_SMOOTH = 2
        }
    }
}
