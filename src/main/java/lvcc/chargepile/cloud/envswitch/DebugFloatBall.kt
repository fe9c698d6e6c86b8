/*
 * A round, semi-transparent text view, 56 dp across, that shows the current environment name and
 * can be dragged anywhere by translation. A press counts as a tap only if the finger never strays
 * more than 10 px from where it went down. A tap goes through performClick, which calls the click
 * listener. The text changes only when refreshLabel is called.
 */
package lvcc.chargepile.cloud.envswitch

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import unnamed.ServiceSelector

/**
 * 调试浮球：显示当前环境名，点击打开环境切换面板，可拖动。
 */
class DebugFloatBall(context: Context) : TextView(context) {

    private var onBallClick: (() -> Unit)? = null
    private var downX = 0f
    private var downY = 0f
    private var moved = false

    init {
        // The 56 dp size is turned into pixels by the screen density, e.g. 56 × 2.75 = 154 px.
        // defaultLayoutParams repeats the same sum.
        val size = (56 * resources.displayMetrics.density).toInt()
        minWidth = size
        minHeight = size
        isClickable = true
        gravity = Gravity.CENTER
        textSize = 10f
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#CC2F7CF6"))
        }
    }

    fun setOnBallClick(listener: () -> Unit) {
        onBallClick = listener
    }

    /** 刷新浮球上的环境名 */
    fun refreshLabel() {
        // An empty name falls back to the label 环境.
        text = ServiceSelector.getCurrentServiceName().ifEmpty { "环境" }
    }

    fun defaultLayoutParams(): FrameLayout.LayoutParams {
        val size = (56 * resources.displayMetrics.density).toInt()
        return FrameLayout.LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                // 100 is the square of a 10 px radius, so the distance is compared without a
                // square root. After the first move, the anchor follows the finger, so each step
                // adds only the newest offset.
                if (moved || dx * dx + dy * dy > 100f) {
                    moved = true
                    translationX += dx
                    translationY += dy
                    downX = event.rawX
                    downY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> if (!moved) performClick()
        }
        return true
    }

    /** A tap (or an accessibility click) opens the panel. */
    override fun performClick(): Boolean {
        // The listener runs after the standard click handling, and a keyboard or accessibility
        // click reaches it the same way a tap does.
        val handled = super.performClick()
        onBallClick?.invoke()
        return handled
    }
}
