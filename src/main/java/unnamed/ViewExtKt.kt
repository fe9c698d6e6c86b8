package unnamed

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import lvcc.chargepile.cloud.framework.R

/**
 * 将 View 的可见性设置为 [View.VISIBLE]。
 *
 * 此方法仅将 [View] 的 [visibility] 属性设置为 VISIBLE，
 * 不会执行动画或修改布局参数（如 [View.translationY]）。
 * 若需要带动画的显示行为（如从底部滑入），请使用 [animateSlideInFromBottom]。
 *
 */
fun View.setVisible() {
    visibility = View.VISIBLE
}

/**
 * 将 View 隐藏（不可见），但仍占用布局空间。
 *
 * 此方法仅将 [View] 的 [visibility] 属性设置为 INVISIBLE，
 * 不会执行动画或修改布局参数（如 [View.translationY]）。
 * 若需要带动画的滑动隐藏行为（如滑到底部隐藏），请使用 [animateSlideOutToBottom]。
 *
 */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * 将 View 设置为 [View.GONE]，不再占用布局空间
 *
 * 此方法仅将 [View] 的 [visibility] 属性设置为 GONE，
 * 不会执行动画或修改布局参数（如 [View.translationY]）。
 * 若需要带动画的滑动隐藏行为（如滑到底部隐藏），请使用 [animateSlideOutToBottom]。
 *
 */
fun View.setGone() {
    visibility = View.GONE
}

fun View.show() = setVisible()

fun View.visible() = setVisible()

fun View.hide() = setGone()

fun View.gone() = setGone()

fun View.invisible() = setInvisible()

fun View.showView() = setVisible()

fun View.hideView() = setGone()

fun show(vararg views: View) = views.forEach { it.setVisible() }

fun visible(vararg views: View) = views.forEach { it.setVisible() }

fun hide(vararg views: View) = views.forEach { it.setGone() }

fun gone(vararg views: View) = views.forEach { it.setGone() }

fun showView(vararg views: View) = views.forEach { it.setVisible() }

fun hideView(vararg views: View) = views.forEach { it.setGone() }

/**
 * Int.MAX_VALUE means "keep the current margin", so that exact value can never be set. The cast
 * fails if layoutParams is null or not MarginLayoutParams.
 */
fun View.setMargins(
    leftMargin: Int = Int.MAX_VALUE,
    topMargin: Int = Int.MAX_VALUE,
    rightMargin: Int = Int.MAX_VALUE,
    bottomMargin: Int = Int.MAX_VALUE,
): View {
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.apply {
        if (leftMargin != Int.MAX_VALUE) this.leftMargin = leftMargin
        if (topMargin != Int.MAX_VALUE) this.topMargin = topMargin
        if (rightMargin != Int.MAX_VALUE) this.rightMargin = rightMargin
        if (bottomMargin != Int.MAX_VALUE) this.bottomMargin = bottomMargin
    }
    // Reassigning layoutParams requests a new layout, so the changed margins take effect.
    this.layoutParams = params
    return this
}

/**
 * --------------------------------------------------------------------------------
 * 设置 View 的宽高（单位：px）。
 *
 * 支持直接设置像素值，或使用特殊值：
 * - [ViewGroup.LayoutParams.MATCH_PARENT]：匹配父容器尺寸
 * - [ViewGroup.LayoutParams.WRAP_CONTENT]：包裹内容尺寸
 *
 * @param width  View 的宽度（px）
 * @param height View 的高度（px）
 * @return       当前 View，支持链式调用
 */
fun View.setSize(width: Int, height: Int): View {
    // The fallback applies only when the view has no params yet. Both of its dimensions are
    // overwritten below.
    val layoutParams = this.layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    layoutParams.width = width
    layoutParams.height = height
    this.layoutParams = layoutParams
    return this
}

/**
 * 设置 View 的高度（单位：px）。
 *
 * 支持直接设置像素值，或使用特殊值：
 * - [ViewGroup.LayoutParams.MATCH_PARENT]：匹配父容器尺寸
 * - [ViewGroup.LayoutParams.WRAP_CONTENT]：包裹内容尺寸
 *
 * @param height View 的高度（px）
 * @return       当前 View，支持链式调用
 */
fun View.setHeight(height: Int): View {
    // On fallback the width stays MATCH_PARENT, because only the height is set here.
    val layoutParams = this.layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    layoutParams.height = height
    this.layoutParams = layoutParams
    return this
}

/**
 * 根据布尔值控制 View 的显示或隐藏。
 *
 * 此方法仅将 [View] 的 [visibility] 属性设置为 VISIBLE 或 GONE，
 * 不会执行动画或修改布局参数（如 [View.translationY]）。
 * 若需要带动画的滑动隐藏行为（如滑到底部隐藏），请使用 [animateSlideOutToBottom]。
 *
 * @param visible `true` - 显示 View；`false` - 隐藏 View（从布局中移除，不占据空间）。
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * 在点击事件中加入防抖时间，避免快速多次点击
 *
 * @param timeout 防抖时间间隔（毫秒），默认 500ms
 * @param block   点击事件回调
 */
fun View.setOnSafeClickListener(timeout: Long = 500L, block: View.() -> Unit) {
    this.setOnClickListener(createSafeClickListener(timeout, block))
}

/**
 * 创建带防抖时间的点击监听
 *
 * @param timeout 防抖时间间隔（毫秒）
 * @param block   点击事件回调
 */
fun createSafeClickListener(timeout: Long, block: View.() -> Unit): View.OnClickListener {
    return View.OnClickListener { v ->
        val now = SystemClock.uptimeMillis()
        // The last accepted click time lives in the view's tag, so it is shared by every safe
        // listener on the same view. Ignored clicks do not update it. Example: timeout 500, clicks
        // at 1000 and 1400 ms, and the second is dropped. A click at 1501 ms runs.
        val lastClickTime = (v.getTag(R.id.click_time_stamp) as? Long) ?: 0L
        if (now - lastClickTime > timeout) {
            v.setTag(R.id.click_time_stamp, now)
            v.block()
        }
    }
}

/**
 * 旋转箭头显示
 */
fun ImageView.rotateArrow(isEditing: Boolean) {
    val rotation = if (isEditing) 180f else 0f
    animate()
        .rotation(rotation)
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .start()
}

fun View.animateSlideInFromBottom(duration: Long = 200) {
    if (visibility == View.VISIBLE && translationY == 0f) return
    // A view that is visible but still offset, for example mid slide-out, animates back from its
    // current offset.
    if (visibility != View.VISIBLE) {
        // 获取视图高度（考虑 layout_height 可能是 WRAP_CONTENT）
        val height = if (this.height > 0) this.height else measuredHeight

        // Height is 0 before the first measure. In that case the view is shown at once with no
        // animation.
        if (height > 0) {
            // 设置初始位置为底部（Y 轴平移到屏幕外）
            translationY = height.toFloat()

            // 确保视图可见
            visibility = View.VISIBLE
        } else {
            setVisible()
            return
        }
    }

    // 创建从底部滑入的动画
    animate()
        .translationY(0f)                          // 移动到原始位置（0偏移）
        .setDuration(duration)                     // 动画时长
        .setInterpolator(DecelerateInterpolator()) // 减速效果，更自然
        .start()
}

fun View.animateSlideOutToBottom(duration: Long = 200) {
    // 如果已经隐藏，直接返回
    if (visibility != View.VISIBLE) return

    // 获取视图高度
    val height = if (this.height > 0) this.height else measuredHeight

    // There is no measured height to slide by, so the view is hidden at once.
    if (height <= 0) {
        setGone()
        return
    }

    animate()
        .translationY(height.toFloat())  // 向底部滑出（正值表示向下移动）
        .setDuration(duration)           // 动画时长
        .setInterpolator(AccelerateInterpolator())  // 加速效果，模拟重力
        .withEndAction {                 // 动画结束后隐藏视图
            // ViewPropertyAnimator runs this only when the animation ends normally. A cancelled
            // slide-out leaves the view visible and offset.
            visibility = View.GONE

            // 重置变换，确保下次显示时从正确位置开始
            translationY = 0f
        }
        .start()
}


/**
 * 设置背景样式视图
 * 根据需要添加背景和阴影效果
 */
fun setBackgroundWithShadow(
    target: View,
    backgroundColor: Int,
    backgroundRadius: Int,   // dp
    shadowColor: Int,
    shadowRadius: Int? = 6,
    offsetX: Int? = 0,
    offsetY: Int? = 0
) {
    // All sizes are given in dp and converted here. A null shadow radius or offset falls back to 6
    // or 0.
    val backgroundRadius = backgroundRadius.scaleInt
    val shadowRadius = (shadowRadius ?: 6F).toFloat().scaleFloat.toInt()
    val offsetX = (offsetX ?: 0F).toFloat().scaleFloat.toInt()
    val offsetY = (offsetY ?: 0F).toFloat().scaleFloat.toInt()

    RoundBackgroundDrawable.applyBackground(
        target, backgroundColor, backgroundRadius, shadowColor, shadowRadius, offsetX, offsetY
    )
}

/**
 * Sets any of the four paddings; the ones not given keep their current value.
 */
fun View.setViewPadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) = setPadding(left, top, right, bottom)
