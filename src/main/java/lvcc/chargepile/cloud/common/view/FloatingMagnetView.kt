/*
 * Makes a frame into a draggable button. It intercepts every touch, so its children never receive
 * one. While the finger drags, it moves itself vertically by translationY, and on release it
 * animates translationX to the nearer side of its parent. A gesture that never passes the touch
 * slop counts as a tap and calls the listener instead. The down event records the start point that
 * the move and up events measure against.
 */
package lvcc.chargepile.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Floating button that can be dragged vertically and snaps back to the nearer side edge when
 * released; a tap without a drag calls the magnet listener.
 */
class FloatingMagnetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var magnetViewListener: ((View) -> Unit)? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startY = 0f
    private var dragging = false

    init {
        isClickable = true
    }

    fun setMagnetViewListener(listener: ((View) -> Unit)?) {
        magnetViewListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startY = translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = event.rawY - downRawY
                // Either axis passing the slop starts a drag, though only the vertical offset is
                // applied. Once started, the drag stays on until the next down event.
                if (!dragging && (Math.abs(dy) > touchSlop || Math.abs(event.rawX - downRawX) > touchSlop)) {
                    dragging = true
                }
                if (dragging) translationY = clampY(startY + dy)
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    magnetViewListener?.invoke(this)
                } else {
                    moveToEdge()
                }
            }
            // A cancelled gesture never counts as a tap.
            MotionEvent.ACTION_CANCEL -> if (dragging) moveToEdge()
        }
        return true
    }

    // Keeps the view inside its parent.
    private fun clampY(y: Float): Float {
        val parentView = parent as? View ?: return y
        val min = -top.toFloat()
        // A translation of min puts the top edge at the parent's top, and max puts the bottom edge
        // at the parent's bottom. If the view is taller than its parent, e.g. top 100, bottom 700
        // and parent 500, then max is -200, and maxOf turns the range into -100..-100.
        val max = (parentView.height - bottom).toFloat()
        return y.coerceIn(min, maxOf(min, max))
    }

    private fun moveToEdge() {
        val parentView = parent as? View ?: return
        val centre = left + width / 2f
        // For a parent 1080 wide, a view at left 900 with width 100 has its centre at 950, which
        // is past 540. It therefore slides by 1080 - 1000 = 80 to touch the right edge.
        val toX = if (centre < parentView.width / 2f) -left.toFloat() else (parentView.width - right).toFloat()
        animate().translationX(toX).setDuration(200L).start()
    }
}
