/*
 * Reports two things to its callers: the vertical scroll offset, after first layout and on each
 * scroll change, and a start/stop flag for each run of scrolling. A run starts on the first scroll
 * change while idle. It stops when an 800 ms timer runs out, or at once on a new touch down. Each
 * scroll change and each finger lift restarts that timer.
 */
package lvcc.chargepile.cloud.main.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var onScrollChangeListener: ((isScrolling: Boolean) -> Unit)? = null

    // 是否正在滚动
    private var isScrolling = false

    // 结束Timer
    private val scrollStopTimer = object : CountDownTimer(800, 800) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            onScrollStop()
        }
    }

    private fun onScrollStart() {
        onScrollChangeListener?.invoke(true)
    }

    private fun onScrollStop() {
        isScrolling = false
        onScrollChangeListener?.invoke(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first means the offset is reported only once, after the first
                // layout that follows attaching.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                onScrollHeightChangedListener?.invoke(scrollY)
            }

        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollStopTimer.cancel()
        // The listeners are cleared here, so a view that is attached again reports nothing until
        // the setters are called again.
        onScrollHeightChangedListener = null
        onScrollChangeListener = null
    }

    private var onScrollHeightChangedListener: ((Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollHeightChangedListener?.invoke(t)
        // The flag makes start fire once per run rather than on every change.
        if (!isScrolling) {
            isScrolling = true
            onScrollStart()
        }
        // 重置timer
        scrollStopTimer.cancel()
        scrollStopTimer.start()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // A new touch ends the current run and reports stop, so the next scroll change
            // reports start again.
            MotionEvent.ACTION_DOWN -> {
                scrollStopTimer.cancel()
                if (isScrolling) onScrollStop()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isScrolling) {
                    scrollStopTimer.cancel()
                    scrollStopTimer.start()
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    fun setOnScrollChangeListener(listener: ((isScrolling: Boolean) -> Unit)) {
        onScrollChangeListener = listener
    }

    fun setOnScrollHeightChangedListener(listener: ((height: Int) -> Unit)) {
        onScrollHeightChangedListener = listener
    }
}
