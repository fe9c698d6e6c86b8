/*
 * Builds a looping, auto-playing page banner from a ViewPager2 and a slider indicator laid over
 * its bottom centre. Setters only store options or hand them to the indicator. create() attaches
 * the adapter and the corner clipping, and refreshData() loads the pages, resets the indicator and
 * starts play. Auto play is one Runnable on a main-thread Handler that reposts itself each
 * interval, and pager positions reach the indicator and callers as page indexes through the
 * adapter's getRealPosition.
 */
package lvcc.chargepile.cloud.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import lvcc.chargepile.cloud.banner.base.BaseBannerAdapter
import lvcc.chargepile.cloud.banner.base.BaseViewHolder

/**
 * Banner: a ViewPager2 with optional looping and auto play, and a slider indicator drawn at the
 * bottom centre. Options are set by the chained setters; create() applies them.
 */
open class BannerViewPager<T, VH : BaseViewHolder<T>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnPageClickListener {
        fun onPageClick(view: View?, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private val indicator = IndicatorView(context)
    private var mAdapter: BaseBannerAdapter<T, VH>? = null

    private var autoPlay = false
    private var canLoop = false
    /**
     * Milliseconds between auto-play steps, passed to postDelayed.
     */
    private var interval = 3000L
    private var scrollDuration = 500
    /**
     * Corner radius in pixels; 0 means no clipping.
     */
    private var cornerRadius = 0f
    /**
     * Uses the main looper, so playTask runs on the UI thread, where the pager may be touched.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private val playTask = object : Runnable {
        override fun run() {
            // Without an adapter the task ends and is not reposted.
            val adapter = mAdapter ?: return
            // With one page or none it does not move, but it still reposts itself.
            if (adapter.getListSize() > 1) {
                val next = viewPager.currentItem + 1
                // Past the adapter's last item it jumps back to item 0 without animation.
                if (next < adapter.itemCount) viewPager.currentItem = next
                else viewPager.setCurrentItem(0, false)
            }
            // Reposting keeps the cycle going until stopLoop removes the task.
            mHandler.postDelayed(this, interval)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The indicator shows the page index, or 0 when there is no adapter.
                indicator.current = mAdapter?.getRealPosition(position) ?: 0
                indicator.invalidate()
            }
        })
    }

    fun setAdapter(adapter: BaseBannerAdapter<T, VH>): BannerViewPager<T, VH> {
        // Takes effect only when create() sets the adapter on the pager.
        mAdapter = adapter
        return this
    }

    fun getAdapter(): BaseBannerAdapter<T, VH>? = mAdapter

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T, VH> {
        this.autoPlay = autoPlay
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

    fun setInterval(interval: Int): BannerViewPager<T, VH> = setInterval(interval.toLong())

    fun setScrollDuration(duration: Int): BannerViewPager<T, VH> {
        scrollDuration = duration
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

    fun setIndicatorSlideMode(mode: Int): BannerViewPager<T, VH> {
        indicator.slideMode = mode
        return this
    }

    fun setIndicatorStyle(style: Int): BannerViewPager<T, VH> {
        indicator.style = style
        return this
    }

    fun setIndicatorSliderGap(gap: Int): BannerViewPager<T, VH> {
        indicator.gap = gap
        return this
    }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int): BannerViewPager<T, VH> {
        indicator.normalColor = normalColor
        indicator.checkedColor = checkedColor
        return this
    }

    /**
     * The cast holds because init added the indicator with FrameLayout LayoutParams.
     */
    fun setIndicatorMargin(left: Int, top: Int, right: Int, bottom: Int): BannerViewPager<T, VH> {
        (indicator.layoutParams as LayoutParams).setMargins(left, top, right, bottom)
        return this
    }

    /** Corner radii in dp; the pager is clipped with the largest one. */
    fun setRoundCorner(topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int): BannerViewPager<T, VH> {
        // For example, radii 4, 8, 0, 0 at density 2 give 16 px for all four corners.
        cornerRadius = maxOf(topLeft, topRight, bottomLeft, bottomRight) * resources.displayMetrics.density
        return this
    }

    fun create(): BannerViewPager<T, VH> {
        // setAdapter must be called first; otherwise this throws.
        val adapter = mAdapter ?: throw NullPointerException("You must set adapter for BannerViewPager")
        // The loop flag is set on the adapter before the pager receives it.
        adapter.isCanLoop = canLoop
        viewPager.adapter = adapter
        // setRoundCorner must come before create, since a later call only updates the stored
        // radius and installs no outline.
        if (cornerRadius > 0) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }
            clipToOutline = true
        }
        return this
    }

    /** Replaces the pages and starts from the first one. */
    @Suppress("NotifyDataSetChanged")
    fun refreshData(list: List<T>?) {
        // Does nothing without an adapter.
        val adapter = mAdapter ?: return
        // Play stops before the data changes and restarts at the end, so the timer counts from the
        // new first page.
        stopLoop()
        adapter.setData(list)
        adapter.notifyDataSetChanged()
        val size = adapter.getListSize()
        indicator.count = size
        indicator.current = 0
        // A single page, or none, hides the indicator.
        indicator.visibility = if (size > 1) View.VISIBLE else View.GONE
        // The count sets the indicator's measured width, so it is laid out again.
        indicator.requestLayout()
        // Starts in the middle of the loop, at a multiple of the page count, so both directions
        // can be swiped.
        val start = if (canLoop && size > 1) BaseBannerAdapter.LOOP_COUNT / 2 - (BaseBannerAdapter.LOOP_COUNT / 2) % size else 0
        viewPager.setCurrentItem(start, false)
        startLoop()
    }

    fun getData(): List<T> = mAdapter?.getData() ?: emptyList()

    /**
     * Returns the page index of the current item, or 0 without an adapter.
     */
    fun getCurrentItem(): Int = mAdapter?.getRealPosition(viewPager.currentItem) ?: 0

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        // Callers get page indexes, not the looping pager positions.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Without an adapter the raw pager position is passed through.
                callback.onPageScrolled(mAdapter?.getRealPosition(position) ?: position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                callback.onPageSelected(mAdapter?.getRealPosition(position) ?: position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                callback.onPageScrollStateChanged(state)
            }
        })
    }

    /** Calls [block] with the page index whenever a page is selected. */
    fun setOnBannerPageScroll(block: (position: Int) -> Unit) {
        // Goes through registerOnPageChangeCallback, so block receives the page index.
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                block(position)
            }
        })
    }

    fun startLoop() {
        // Removing the task first keeps at most one pending, so repeated calls do not speed up
        // play.
        mHandler.removeCallbacks(playTask)
        // Schedules only when auto play is on, there is more than one page and the view is
        // attached; onAttachedToWindow calls this again once attached.
        if (autoPlay && (mAdapter?.getListSize() ?: 0) > 1 && isAttachedToWindow) {
            mHandler.postDelayed(playTask, interval)
        }
    }

    fun stopLoop() {
        mHandler.removeCallbacks(playTask)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Auto play pauses while a finger is down.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> stopLoop()
            // Lifting or cancelling the touch schedules the next step a full interval later.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startLoop()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        // The task is removed before detaching, so it does not keep running for a view that is off
        // screen.
        stopLoop()
        super.onDetachedFromWindow()
    }

    /** Round-rect sliders; the checked one is wider and takes the checked colour. */
    private class IndicatorView(context: Context) : View(context) {
        var count = 0
        var current = 0
        var normalWidth = 0
        var checkedWidth = 0
        var sliderHeight = 0
        var gap = 0
        var slideMode = 0
        var style = 0
        /**
         * ARGB white at about half alpha; checkedColor below is opaque white.
         */
        var normalColor = 0x80FFFFFF.toInt()
        var checkedColor = 0xFFFFFFFF.toInt()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val rect = RectF()

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // For example, 3 sliders with checked width 20, normal width 8 and gap 4 give 20 + 2 ×
            // 12 = 44 px, and no sliders give 0; the measure specs are ignored.
            val width = if (count <= 0) 0 else checkedWidth + (count - 1) * (normalWidth + gap)
            setMeasuredDimension(width, sliderHeight)
        }

        override fun onDraw(canvas: Canvas) {
            var left = 0f
            // The radius is half the height, so each slider has fully round ends.
            val radius = sliderHeight / 2f
            for (i in 0 until count) {
                val w = if (i == current) checkedWidth else normalWidth
                paint.color = if (i == current) checkedColor else normalColor
                rect.set(left, 0f, left + w, sliderHeight.toFloat())
                canvas.drawRoundRect(rect, radius, radius, paint)
                // The next slider starts after this one's width plus the gap.
                left += w + gap
            }
        }
    }
}
