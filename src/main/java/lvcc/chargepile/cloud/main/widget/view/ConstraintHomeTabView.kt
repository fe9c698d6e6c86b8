/*
 * Renders a two-tab switcher. The selected tab is marked by a slider view and by each tab's text
 * colour, size and weight, drawn over a rounded background that scroll progress can recolour. The
 * starting tab comes from a styled attribute. Tapping a tab calls switchTab, which animates the
 * slider and the text together; currentIndex, the final styles and the listener call are applied
 * only when that animation ends. showCurrentTab is the non-animated path, which anchors the slider
 * to the selected tab with zero offset, and it runs at creation and again on detach.
 */
package lvcc.chargepile.cloud.main.widget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import kotlin.jvm.JvmOverloads
import lvcc.chargepile.cloud.framework.R.dimen
import lvcc.chargepile.cloud.main.R.styleable
import lvcc.chargepile.cloud.main.databinding.ConstraintHomeTabViewBinding
import unnamed.setBold
import unnamed.setRegular

/**
 * 充电服务和洗车服务显示模块
 */
class ConstraintHomeTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding: ConstraintHomeTabViewBinding
    /**
     * updateBackgroundAlpha recolours this same instance rather than replacing the view's
     * background.
     */
    private val bgDrawable: GradientDrawable = GradientDrawable().apply {
        cornerRadius = resources.getDimension(dimen.dp_100)
        setColor(BG_COLOR_START)
    }

    /**
     * Only ever 0 (charge tab) or 1 (wash tab). While an animation runs it still holds the old tab
     * until onAnimationEnd commits.
     */
    private var currentIndex: Int = 0
    /**
     * Non-null exactly while a switch animation is in flight, and onAnimationEnd compares against
     * its identity before committing.
     */
    private var tabAnimator: AnimatorSet? = null
    private var onTabChangeListener: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, styleable.ConstraintHomeTabView)
            // Out-of-range attribute values are clamped, so a defaultTabIndex of 5 starts on tab 1
            // and -2 starts on tab 0.
            currentIndex = typedArray.getInteger(
                styleable.ConstraintHomeTabView_defaultTabIndex,
                0
            ).coerceIn(0, 1)
            typedArray.recycle()
        } else {
            currentIndex = 0
        }

        // Inflation must come before initView, which reads the bound tab views to anchor the
        // slider and attach click listeners.
        mBinding = ConstraintHomeTabViewBinding.inflate(LayoutInflater.from(context), this, true)
        background = bgDrawable
        initView()
    }

    private fun initView() {
        showCurrentTab()
        mBinding.tvTabCharge.setOnClickListener { switchTab(0) }
        mBinding.tvTabWash.setOnClickListener { switchTab(1) }
    }

    /**
     * 根据滚动进度切换背景色
     */
    fun updateBackgroundAlpha(progress: Float) {
        // Picks one of two fixed colours without blending, so 0.3 keeps the start colour, 0.7
        // gives the end colour, and exactly 0.5 still counts as start.
        val targetBgColor = if (progress > 0.5f) BG_COLOR_END else BG_COLOR_START
        bgDrawable.setColor(targetBgColor)
    }

    private fun showCurrentTab() {
        val isFirstTab = currentIndex == 0
        val target = if (isFirstTab) mBinding.tvTabCharge else mBinding.tvTabWash
        // Anchoring both constraints to the target centres the slider on it through layout alone,
        // so translationX is reset to 0 to drop any offset left by an earlier animation.
        val lp = mBinding.vTabSlider.layoutParams as ConstraintLayout.LayoutParams
        lp.startToStart = target.id
        lp.endToEnd = target.id
        mBinding.vTabSlider.layoutParams = lp
        mBinding.vTabSlider.translationX = 0f
        mBinding.tvTabCharge.isSelected = isFirstTab
        mBinding.tvTabWash.isSelected = !isFirstTab
        applyTabStyle(currentIndex)
    }

    override fun onDetachedFromWindow() {
        // 先清空引用，使取消时的结束回调不再提交切换
        val animator = tabAnimator
        tabAnimator = null
        animator?.cancel()
        // Snaps the slider, selection and text styles back to currentIndex, undoing any
        // half-applied colours, sizes or offset from the cancelled animation.
        showCurrentTab()
        super.onDetachedFromWindow()
    }

    fun setOnTabChangeListener(listener: (Int) -> Unit) {
        onTabChangeListener = listener
    }

    /**
     * 动画切换标签
     * @param targetIndex 目标标签索引：0=充电服务, 1=洗车服务
     */
    fun switchTab(targetIndex: Int) {
        // Ignores out-of-range indexes, the tab already selected, and taps made while an animation
        // is running, so switches never overlap.
        if (targetIndex !in 0..1 || targetIndex == currentIndex || tabAnimator != null) return
        // Before layout, left and width are still zero, so the computed slider offset would be
        // meaningless.
        if (!mBinding.vTabSlider.isLaidOut) return
        animateSliderTo(targetIndex)
    }

    private fun animateSliderTo(targetIndex: Int) {
        val targetTv = if (targetIndex == 0) mBinding.tvTabCharge else mBinding.tvTabWash
        // The offset is measured from the slider's laid-out centre, which is still anchored to
        // the current tab. For example, a target centre of 300 and a slider centre of 20 give a
        // translation of 280.
        val translation = (targetTv.left + targetTv.width / 2f) - (mBinding.vTabSlider.left + mBinding.vTabSlider.width / 2f)

        // Start values are read from the views' current state, so the tween begins from whatever
        // styling is on screen.
        val startChargeColor = mBinding.tvTabCharge.currentTextColor
        val startWashColor = mBinding.tvTabWash.currentTextColor
        val targetChargeColor = if (targetIndex == 0) COLOR_SELECTED_CHARGE else COLOR_UNSELECTED_CHARGE
        val targetWashColor = if (targetIndex == 0) COLOR_UNSELECTED_WASH else COLOR_SELECTED_WASH

        val startChargeSizePx = mBinding.tvTabCharge.textSize
        val startWashSizePx = mBinding.tvTabWash.textSize
        // textSize is in pixels, so the targets are converted too; at a scale of 2, for example,
        // 16 sp becomes 32 px.
        val targetChargeSizePx = spToPx(if (targetIndex == 0) TEXT_SIZE_SELECTED else TEXT_SIZE_UNSELECTED)
        val targetWashSizePx = spToPx(if (targetIndex == 0) TEXT_SIZE_UNSELECTED else TEXT_SIZE_SELECTED)

        // The update listener captures this flag so the weight change happens once per animation,
        // not on every frame past the threshold.
        var boldSwitched = false

        // Starts from the present translationX, which keeps the offset from any earlier completed
        // switch because the constraints are re-anchored only in showCurrentTab.
        val slideAnim = ObjectAnimator.ofFloat(mBinding.vTabSlider, "translationX", mBinding.vTabSlider.translationX, translation)
        val colorAnim = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { anim ->
                val fraction = anim.animatedValue as Float
                mBinding.tvTabCharge.setTextColor(evaluateColor(fraction, startChargeColor, targetChargeColor))
                mBinding.tvTabWash.setTextColor(evaluateColor(fraction, startWashColor, targetWashColor))
                mBinding.tvTabCharge.setTextSize(TypedValue.COMPLEX_UNIT_PX, startChargeSizePx + (targetChargeSizePx - startChargeSizePx) * fraction)
                mBinding.tvTabWash.setTextSize(TypedValue.COMPLEX_UNIT_PX, startWashSizePx + (targetWashSizePx - startWashSizePx) * fraction)
                // The set's DecelerateInterpolator is applied to its child animators, so this
                // fraction is already eased and the weight flips before half of the 250 ms has
                // passed.
                if (!boldSwitched && fraction >= BOLD_SWITCH_FRACTION) {
                    boldSwitched = true
                    if (targetIndex == 0) {
                        mBinding.tvTabCharge.setBold()
                        mBinding.tvTabWash.setRegular()
                    } else {
                        mBinding.tvTabCharge.setRegular()
                        mBinding.tvTabWash.setBold()
                    }
                }
            }
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(slideAnim, colorAnim)
        animatorSet.duration = ANIM_DURATION
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Only the animator still held in tabAnimator may commit; any other end callback
                // returns without touching state or the listener.
                if (tabAnimator !== animation) return
                tabAnimator = null
                currentIndex = targetIndex
                mBinding.tvTabCharge.isSelected = (targetIndex == 0)
                mBinding.tvTabWash.isSelected = (targetIndex == 1)
                // Rewrites the final colours and sizes from the constants, replacing the truncated
                // per-frame values.
                applyTabStyle(targetIndex)
                // The listener fires only here, after a completed animated switch, and never for
                // the initial tab chosen in init.
                onTabChangeListener?.invoke(targetIndex)
            }
        })
        tabAnimator = animatorSet
        animatorSet.start()
    }

    private fun applyTabStyle(selectedIndex: Int) {
        val isCharge = (selectedIndex == 0)
        mBinding.tvTabCharge.setTextColor(if (isCharge) COLOR_SELECTED_CHARGE else COLOR_UNSELECTED_CHARGE)
        mBinding.tvTabWash.setTextColor(if (isCharge) COLOR_UNSELECTED_WASH else COLOR_SELECTED_WASH)
        // The Float overload of setTextSize takes sp, so the constants go in unconverted, unlike
        // in animateSliderTo.
        mBinding.tvTabCharge.setTextSize(if (isCharge) TEXT_SIZE_SELECTED else TEXT_SIZE_UNSELECTED)
        mBinding.tvTabWash.setTextSize(if (isCharge) TEXT_SIZE_UNSELECTED else TEXT_SIZE_SELECTED)
        if (isCharge) {
            mBinding.tvTabCharge.setBold()
            mBinding.tvTabWash.setRegular()
        } else {
            mBinding.tvTabCharge.setRegular()
            mBinding.tvTabWash.setBold()
        }
    }

    private fun spToPx(sp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
    }

    /**
     * Each channel is interpolated linearly and then truncated, so at fraction 0.5 a channel
     * moving from 0 to 255 becomes 127.
     */
    private fun evaluateColor(fraction: Float, startColor: Int, endColor: Int): Int {
        val sa = Color.alpha(startColor)
        val sr = Color.red(startColor)
        val sg = Color.green(startColor)
        val sb = Color.blue(startColor)
        val ea = Color.alpha(endColor)
        val er = Color.red(endColor)
        val eg = Color.green(endColor)
        val eb = Color.blue(endColor)
        val a = (sa + (ea - sa) * fraction).toInt()
        val r = (sr + (er - sr) * fraction).toInt()
        val g = (sg + (eg - sg) * fraction).toInt()
        val b = (sb + (eb - sb) * fraction).toInt()
        return Color.argb(a, r, g, b)
    }

    companion object {
        private val COLOR_SELECTED_CHARGE = "#444951".toColorInt()  // 充电服务：选中颜色
        private val COLOR_UNSELECTED_CHARGE = "#000000".toColorInt() // 充电服务：未选中颜色
        private val COLOR_SELECTED_WASH = "#002C27".toColorInt()      // 洗车服务：选中颜色
        private val COLOR_UNSELECTED_WASH = "#000000".toColorInt() // 洗车服务：未选中颜色
        private val BG_COLOR_START = "#CCCFF1F3".toColorInt()           // 背景起始色
        private val BG_COLOR_END = "#F4F5F5".toColorInt()               // 背景结束色
        private const val ANIM_DURATION = 250L                   // 动画时长
        private const val BOLD_SWITCH_FRACTION = 0.5f            // Bold切换时机阈值
        private const val TEXT_SIZE_SELECTED = 16f               // 选中字号(sp)
        private const val TEXT_SIZE_UNSELECTED = 15f             // 未选中字号(sp)
    }
}
