/*
 * Turns single-finger vertical drags fed to onTouchEvent into swipe-to-dismiss: once vertical
 * motion dominates, targetView follows the finger and shrinks while rootView's background fades. A
 * downward release past scrollOffset either hands closing to the callback or plays a slide-out
 * that finishes the Activity; shorter drags animate back. A delayed runnable on rootView reports
 * taps and long presses to pageListener. setViews must supply both views before touches arrive,
 * and context must be an Activity for the slide-out.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import lvcc.chargepile.cloud.main.R
import kotlin.math.abs

/**
 * 下滑关闭工具
 */
class SwipeCloseHelper(private val context: Context) {

    private val viewConfiguration = ViewConfiguration.get(context)

    /**
     * Pixel distance that is both the close threshold on release and part of the scale
     * compensation; only positive offsets are compared to it, so an upward drag always animates
     * back.
     */
    private var scrollOffset: Int = 500

    /**
     * When true, a release past the threshold calls callback.onFinish(true) and leaves closing to
     * the callback instead of animating here.
     */
    var isCloseEnabled = false
    var callback: SwipeCallback? = null
    var pageListener: OnPageActionListener? = null

    private val statusBarHeight = getStatusBarHeight(context)
    /**
     * If the reflective lookup fails this is 0, which makes isInEdgeZone true for every press.
     */
    private val screenHeight = getScreenHeight(context) // 原始物理高度（含虚拟导航栏）

    private var minScale = 0.4f // 最小缩放比例，避免太小
    private var rootView: View? = null
    private var targetView: View? = null
    fun setViews(root: View?, target: View?) {
        this.rootView = root
        this.targetView = target
    }

    private var longPressRunnable: LongPressRunnable? = null

    private var isSwiping = false
    private var activePointerId = 0

    private var downY: Float = -1f
    /**
     * Screen coordinates of the press, the anchor from which drag deltas are measured; -1 marks
     * that no press is recorded.
     */
    private var rawDownY = -1f
    private var downX: Float = -1f
    private var rawDownX = -1f
    /**
     * Carry added to raw deltas; animateRestore writes its current position here each frame, and
     * resetTouchState zeroes it.
     */
    private var startOffsetY = 0f
    private var startOffsetX = 0f
    private var translationY = 0f
    private var translationX = 0f

    /**
     * isPressed spans DOWN until release or cancel; isLongPressTriggered stops a fired long press
     * from also being reported as a tap.
     */
    private var isPressed = false
    private var isLongPressTriggered = false


    /**
     * Returns true when the swipe logic or the edge guard consumes the event, false to let it
     * continue to other handlers.
     */
    fun onTouchEvent(event: MotionEvent): Boolean {

        if (event.pointerCount > 1) {
            // 多指：结束拖拽，让子 View 处理缩放
            if (isSwiping) {
                isSwiping = false
                animateRestore()
                return true
            }
            // Multi-touch without a drag: forget the press and any pending long press, then return
            // false so other handlers get the event.
            resetTouchState(event)
            cancelLongPress()
            return false
        }

        // While the callback claims the gesture no dragging happens; only tap and long-press
        // tracking runs, and only with a pageListener set.
        if (callback?.intercept() == true) {
            logDebug("action dispatch--->")
            if (pageListener != null) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isPressed = true
                        startLongPressCheck()
                    }

                    MotionEvent.ACTION_UP -> {
                        cancelLongPressCheck()
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        cancelLongPress()
                    }
                }
            }
            isSwiping = false
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                logDebug("action down--->")
                resetTouchState(event)

                downY = event.y
                downX = event.x
                rawDownY = event.rawY
                rawDownX = event.rawX

                // Presses under the status bar or near the bottom edge are consumed without
                // starting long-press detection.
                if (isInEdgeZone()) {
                    return true
                }

                isPressed = true
                startLongPressCheck()

                activePointerId = event.getPointerId(0)
            }

            MotionEvent.ACTION_MOVE -> {
                logDebug("action move--->${isSwiping}---${rawDownY}---${isInEdgeZone()}")
                if (isInEdgeZone()) return true
                if (rawDownY == -1f) {
                    //未记录按下位置
                    return true
                }

                val currentPointerId = event.getPointerId(0)
                if (activePointerId != currentPointerId) {
                    // 指针 ID 变化了（比如先放了一只手指），必须立即停止拖拽并抬起，防止 View 乱跳
                    if (isSwiping) {
                        animateRestore()
                    }
                    resetTouchState(event)
                    return true
                }

                // The lock test below needs vertical travel over twice the touch slop and over 1.5
                // times horizontal travel: with slop 8, dy 30 and dx 18 locks (30 > 16, 30 > 27),
                // dy 30 and dx 25 does not.
                val y = event.y
                val x = event.x

                // 锁定机制：已在拖拽中，或 Y轴位移足够大，且 Y轴移动幅度 > X轴移动幅度 * 1.5 (允许一点点斜)
                if (isSwiping || abs(y - downY) > viewConfiguration.scaledTouchSlop * 2 && abs(y - downY) > abs(x - downX) * 1.5) {
                    //切换当前方向的 offset
                    downY = y
                    downX = x

                    logDebug("action move---> start close")
                    // A drag ends any pending long press and clears isPressed, so the release
                    // reports no tap.
                    cancelLongPress()

                    val rawY = event.rawY
                    val rawX = event.rawX

                    if (!isSwiping) {
                        isSwiping = true
                        callback?.onDragStart()
                    }
                    // Offset from the raw press point plus the carry: press at rawY 300, finger at
                    // 700, no carry gives deltaY 400.
                    val deltaY = rawY - rawDownY + startOffsetY
                    val deltaX = rawX - rawDownX + startOffsetX

                    // 更新位移
                    this.translationY = deltaY
                    this.translationX = deltaX

                    // 1. 初始系数 (0~1)
                    val fraction = 1f - abs(deltaY / targetView!!.height)
                    // Progress falls from 1 at rest to 0 at a drag of one view height: deltaY 400
                    // on a 2000-pixel view gives 0.8; drags beyond the height clamp to 0.
                    val actualFraction = fraction.coerceIn(0f, 1f)

                    //背景透明度
                    val bgAlpha = (255 * actualFraction).toInt()
                    // Progress 0.8 maps to alpha 204; mutate keeps this change off other drawables
                    // sharing the background's state.
                    rootView!!.background.mutate().alpha = bgAlpha
                    callback?.onDrag(actualFraction)

                    // 3. 信封折叠缩放比例
                    val scale = if (actualFraction < minScale) minScale else actualFraction
                    // 4. --- 数学补偿 ---
                    val t = targetView!!
                    // 几何公式：(高度 - scrollOffset) * (1 - 缩放) / 2
                    val compensate = (t.height - scrollOffset) * (1f - scale) / 2
                    // Compensation pulls the shrunk view back toward rest: height 2000,
                    // scrollOffset 500, scale 0.8 gives (1500 × 0.2) / 2 = 150, so a 400 offset
                    // places it at 250; upward offsets add it instead.
                    if (this.translationY > 0) {
                        t.translationY = this.translationY - compensate
                    } else {
                        t.translationY = this.translationY + compensate
                    }
                    t.translationX = this.translationX
                    t.scaleX = scale
                    t.scaleY = scale
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                logDebug("action up--->${isSwiping}")
                if (isInEdgeZone()) {
                    return true
                }
                // Clearing the anchor marks the press as over; it comes after the edge check, so
                // an edge-zone press keeps its anchor until the next DOWN.
                rawDownY = -1f
                cancelLongPressCheck()
                //处于滑动中，拦截事件
                if (isSwiping) {
                    // 阈值判断：超过 scrollOffset 就认为要关闭（根据实际需求调整系数）
                    if (translationY > scrollOffset) {
                        if (isCloseEnabled) {
                            callback?.onFinish(true)
                        } else {
                            animateClose(translationY)
                        }
                    } else {
                        animateRestore()
                    }
                    isSwiping = false
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                cancelLongPress()
                rawDownY = -1f
                if (isSwiping) {
                    animateRestore()
                    isSwiping = false
                    return true
                }
            }
        }
        return false
    }

    /**
     * With a 60-pixel status bar on a 2400-pixel screen, presses with rawY under 60 or over 2280
     * count as edge. The -1 anchor left by a reset is also under the status-bar height, so with no
     * recorded press this reports true.
     */
    private fun isInEdgeZone(): Boolean {
        return rawDownY < statusBarHeight || rawDownY > screenHeight - statusBarHeight * 2
    }

    private fun resetTouchState(event: MotionEvent) {
        isSwiping = false
        downY = -1f
        downX = -1f
        rawDownY = -1f
        rawDownX = -1f
        startOffsetY = 0f
        startOffsetX = 0f
    }

    private var isRestoring = false

    private fun animateRestore() {
        if (isRestoring) return
        val startTransY = translationY
        // A zero start leaves nothing to animate and keeps the ratio below from dividing by zero;
        // in that case onRestored is not called.
        if (startTransY == 0f) return

        val trans_x = translationX
        // Horizontal offset scales with vertical so the view returns along a straight line: 400
        // down and 100 across gives ratio 0.25, so at 200 down it sits 50 across.
        val ratio_kx = trans_x / startTransY

        val animator = ValueAnimator.ofFloat(startTransY, 0f).apply {
            duration = 100L
            addUpdateListener { animation ->
                if (isRestoring) {
                    val currentScale = animation.animatedValue as Float
                    translationY = currentScale
                    translationX = currentScale * ratio_kx
                    // Copied into the carry each frame so onTouchEvent adds the in-flight position
                    // to its raw deltas.
                    startOffsetY = translationY
                    startOffsetX = translationX
                    applyDragTransform(translationX, translationY)
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    isRestoring = true
                }

                override fun onAnimationEnd(p0: Animator) {
                    if (isRestoring) {
                        // The last frame has already reset scale and translation to rest; this
                        // restores full background opacity and zeroes the stored offsets.
                        rootView!!.background.mutate().alpha = 255
                        translationX = 0f
                        translationY = 0f
                        isRestoring = false
                        callback?.onRestored()
                    }
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
        }
        animator.start()
    }

    /**
     * Slides the view one full height in the drag's direction over 100 ms, holding translationX,
     * then reports onFinish(false) and finishes the Activity with a custom exit transition.
     */
    private fun animateClose(deltaY: Float) {
        val t = targetView!!
        val endY = if (deltaY > 0) t.height else -t.height
        val animator = ValueAnimator.ofFloat(this.translationY, endY.toFloat()).apply {
            duration = 100
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                applyDragTransform(translationX, animation.animatedValue as Float)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    callback?.onFinish(false)
                    (context as Activity).finish()
                    context.overridePendingTransition(
                        R.anim.dchlib_anim_empty, R.anim.dchlib_anim_alpha_out_long_time
                    )
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
        }
        animator.start()
    }


    /**
     * Same scale and compensation as the drag path, from given offsets: transY -300 on a
     * 2000-pixel view gives scale 0.85 and compensation 112.5, placing it at -187.5; transY 1500
     * clamps scale to 0.4, compensation 450.
     */
    fun applyDragTransform(transX: Float, transY: Float) {
        val t = targetView!!
        // 计算缩放比例（根据拖拽进度）
        var scale = 1f - abs(transY / t.height)
        if (scale < minScale) scale = minScale

        // 计算数学补偿，保持视觉上的位移
        // 原理：(原始高度 - scrollOffset) * (1 - scale) / 2
        val compensate = (t.height - scrollOffset) * (1 - scale) / 2

        if (transY > 0) {
            t.translationY = transY - compensate
        } else {
            t.translationY = transY + compensate
        }
        t.translationX = transX

        t.scaleX = scale
        t.scaleY = scale
    }

    private fun startLongPressCheck() {
        isLongPressTriggered = false
        if (longPressRunnable == null) {
            longPressRunnable = LongPressRunnable()
        }
        rootView!!.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
    }

    /**
     * On release, if no long press fired, drop the pending check and report a tap (isLongPress
     * false); clearing isPressed makes this report at most once per press.
     */
    private fun cancelLongPressCheck() {
        if (isPressed) {
            if (!isLongPressTriggered) {
                rootView!!.removeCallbacks(longPressRunnable)
                pageListener?.onPageAction(targetView, false)
            }
            isPressed = false
        }
    }

    private fun cancelLongPress() {
        rootView!!.removeCallbacks(longPressRunnable)
        isPressed = false
        isLongPressTriggered = false
    }

    /**
     * Runs on rootView's message queue after the long-press timeout; marking the long press as
     * triggered stops the later release from also reporting a tap.
     */
    inner class LongPressRunnable : Runnable {
        override fun run() {
            if (isPressed && pageListener != null) {
                pageListener?.onPageAction(targetView, true)
                isLongPressTriggered = true
            }
        }
    }


    /**
     * Reads the full physical display height, including any navigation bar, through reflection on
     * getRealMetrics; returns 0 if that fails.
     */
    fun getScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = DisplayMetrics()
        var height = 0
        try {
            val clazz = Class.forName("android.view.Display")
            val method = clazz.getMethod("getRealMetrics", DisplayMetrics::class.java)
            method.invoke(display, point)
            height = point.heightPixels
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return height
    }

    private fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    private fun logDebug(msg: String) {
    }

    interface OnPageActionListener {
        fun onPageAction(pageView: View?, isLongPress: Boolean)
    }

    /**
     * intercept returning true switches off dragging; onDrag gets the 1-to-0 progress;
     * onFinish(true) leaves the close to the callback, false follows the finished slide-out.
     */
    interface SwipeCallback {
        fun intercept(): Boolean
        fun onDragStart()
        fun onDrag(progress: Float)
        fun onRestored()
        fun onFinish(isCustom: Boolean)
    }

    companion object
}
