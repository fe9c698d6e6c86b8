/*
 * A TextView that follows the finger. On each move event it lays itself out again, shifted by the
 * offset between the current touch point and the point where the finger went down.
 */
package lvcc.chargepile.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import lvcc.chargepile.cloud.framework.base.BaseTextView

/**
 * 可拖拽的TextView
 */
class DragTextView(context: Context?, attrs: AttributeSet?) : BaseTextView(context, attrs) {
    private var startx = 0f
    private var starty = 0f
    private var endx = 0f
    private var endy = 0f
    private var customTop = 0
    private var customLeft = 0
    private var customRight = 0
    private var hor = 0
    private var ver = 0
    private var customBottom = 0

    /**
     * 触摸事件监听
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Coordinates are relative to the view, so this is where the finger sits inside it.
        if (event.action == MotionEvent.ACTION_DOWN) {
            startx = event.x
            starty = event.y
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            endx = event.x
            endy = event.y

            // 获取当前的坐标值
            customLeft = left
            customTop = top
            customRight = right
            customBottom = bottom

            // The view has already moved by earlier offsets, so each delta is measured from the
            // same touch-down point. Down at x=20, then 5 px right gives hor=5; another 3 px reads
            // 23, so hor=3.
            hor = (endx - startx).toInt()
            ver = (endy - starty).toInt()

            // 重新摆放位置
            if (hor != 0 || ver != 0) {
                // layout() moves the view without changing its layout params, so a later layout
                // pass of the parent can put it back.
                layout(
                    customLeft + hor, customTop + ver,
                    customRight + hor, customBottom + ver
                )
            }
        }
        // Claims every event so this view keeps receiving the rest of the gesture.
        return true
    }
}
