/*
 * A title bar view that inflates its layout binding into itself, applies the TitleBar XML
 * attributes to its left, middle and right texts, icons, status bar strip and divider line, and
 * wires its two click areas. Construction runs init, which obtains the TypedArray, inflates the
 * layout and sets the listeners, then passes the array to setAttrs, which applies it and recycles
 * it. A left tap runs leftBackListener, or finishes the host Activity if none is set. A right tap
 * runs rightMenuClickListener. The public setters and getters act later on the same binding.
 */
package lvcc.chargepile.cloud.common.view

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.LayoutTitleBarBinding

import unnamed.ClickUtils
import unnamed.setOnSafeClickListener
import unnamed.hide
import unnamed.show

class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init during construction. Every setter and getter reads through it, so all of
     * them depend on init having run first.
     */
    private lateinit var mBinding: LayoutTitleBarBinding

    //左侧图标点击，默认finish()
    var leftBackListener: (() -> Unit)? = null

    //右侧图标设置和点击
    var rightMenuClickListener: (() -> Unit)? = null

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Obtained before inflation and recycled at the end of setAttrs, so the array must be
        // handed to setAttrs exactly once.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout, and
        // mBinding.root is that inner ConstraintLayout.
        mBinding = LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.llBackLayer.setOnSafeClickListener {
            // The view's context must be an Activity, or this cast throws ClassCastException when
            // the left area is tapped.
            val activity = context as Activity
            // When ClickUtils.isFastClick returns true, this tap is dropped before any listener
            // runs or the Activity finishes.
            if (ClickUtils.isFastClick(activity)) {
                return@setOnSafeClickListener
            }
            // Setting leftBackListener replaces the default finish(), so a caller that still wants
            // to close the screen must do it inside its own listener.
            if (leftBackListener != null) {
                leftBackListener?.invoke()
            } else {
                activity.finish()
            }
        }
        //点击右侧区域
        mBinding.llRightLayer.setOnSafeClickListener {
            rightMenuClickListener?.invoke()
        }
        setAttrs(attrs, typedArray)
    }

    private fun setAttrs(attrs: AttributeSet?, typedArray: TypedArray) {
        // A TitleBar built in code without XML attributes skips all styling and keeps the layout's
        // own defaults.
        if (attrs == null) return
        // indexCount and getIndex visit only the attributes written in the XML, so any attribute
        // left unset keeps its value from the layout file.
        for (i in 0 until typedArray.indexCount) {
            val attr = typedArray.getIndex(i)
            when (attr) {
                R.styleable.TitleBar_leftText -> mBinding.tvLeft.text =
                    typedArray.getString(attr)
                R.styleable.TitleBar_middleText -> mBinding.tvMiddle.text =
                    typedArray.getString(attr)
                R.styleable.TitleBar_rightText -> mBinding.tvRight.text =
                    typedArray.getString(attr)
                R.styleable.TitleBar_leftIcon -> mBinding.ivLeftIcon.setImageDrawable(
                    typedArray.getDrawable(
                        attr
                    )
                )
                R.styleable.TitleBar_rightIcon -> mBinding.rightIvIcon.setImageDrawable(
                    typedArray.getDrawable(
                        attr
                    )
                )
                R.styleable.TitleBar_middleTextColor -> mBinding.tvMiddle.setTextColor(
                    typedArray.getColor(
                        attr,
                        0
                    )
                )
                R.styleable.TitleBar_leftTextColor -> mBinding.tvLeft.setTextColor(
                    typedArray.getColor(
                        attr,
                        0
                    )
                )
                R.styleable.TitleBar_rightTextColor -> mBinding.tvRight.setTextColor(
                    typedArray.getColor(
                        attr,
                        0
                    )
                )
                R.styleable.TitleBar_background -> mBinding.root.setBackgroundColor(
                    typedArray.getColor(
                        attr,
                        0
                    )
                )
                // getDimension already returns pixels, so COMPLEX_UNIT_PX stops a second scaling.
                // For example, 16sp at a scale of 2 gives 32f, which is applied as 32px and not as
                // 32sp.
                R.styleable.TitleBar_leftTextSize -> mBinding.tvLeft.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(attr, 0f)
                )
                R.styleable.TitleBar_rightTextSize -> mBinding.tvRight.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(attr, 0f)
                )
                // Fake bold is drawn by the Paint, so bold works without a bold typeface.
                R.styleable.TitleBar_leftTextBold -> mBinding.tvLeft.paint.isFakeBoldText =
                    typedArray.getBoolean(attr, false)
                R.styleable.TitleBar_middleTextBold -> mBinding.tvMiddle.paint.isFakeBoldText =
                    typedArray.getBoolean(attr, false)
                R.styleable.TitleBar_rightTextBold -> mBinding.tvRight.paint.isFakeBoldText =
                    typedArray.getBoolean(attr, false)
                // INVISIBLE keeps the hidden views' space in the layout. The middle text, right
                // icon and divider flags below use GONE, which removes that space.
                R.styleable.TitleBar_leftVisible -> {
                    val leftVisible =
                        if (typedArray.getBoolean(attr, true)) View.VISIBLE else View.INVISIBLE
                    mBinding.llBackLayer.visibility = leftVisible
                    mBinding.tvLeft.visibility = leftVisible
                }
                R.styleable.TitleBar_rightVisible -> {
                    val rightVisible =
                        if (typedArray.getBoolean(attr, true)) View.VISIBLE else View.INVISIBLE
                    mBinding.llRightLayer.visibility = rightVisible
                    mBinding.tvRight.visibility = rightVisible
                }
                R.styleable.TitleBar_middleTextVisible -> mBinding.tvMiddle.visibility =
                    if (typedArray.getBoolean(attr, false)) View.VISIBLE else View.GONE
                R.styleable.TitleBar_rightIconVisible -> mBinding.rightIvIcon.visibility =
                    if (typedArray.getBoolean(attr, false)) View.VISIBLE else View.GONE
                R.styleable.TitleBar_showViewBar -> {
                    if (typedArray.getBoolean(attr, false)) {
                        mBinding.statusbarView.show()
                    } else {
                        mBinding.statusbarView.hide()
                    }
                }
                R.styleable.TitleBar_viewBarColor -> mBinding.statusbarView.setBackgroundColor(
                        typedArray.getColor(attr, 0)
                    )
                R.styleable.TitleBar_showDividerLine -> mBinding.dividerLine.visibility =
                    if (typedArray.getBoolean(attr, false)) View.VISIBLE else View.GONE
            }
        }
        // The array goes back to the framework pool here and must not be read after this call.
        typedArray.recycle()
    }

    fun setLeftText(leftStr: String?) {
        mBinding.tvLeft.text = leftStr
    }

    fun setMiddleText(middleStr: String?) {
        mBinding.tvMiddle.text = middleStr
    }

    /**
     * This overload takes a string resource id. An id that names no string resource throws
     * Resources.NotFoundException.
     */
    fun setMiddleText(middleStrId: Int) {
        mBinding.tvMiddle.setText(middleStrId)
    }

    fun setRightText(rightStr: String) {
        mBinding.tvRight.text = rightStr
    }

    /**
     * The text and its container are shown together, so this works even after hideRightText has
     * hidden the container.
     */
    fun showRightText() {
        mBinding.tvRight.show()
        mBinding.llRightLayer.show()
    }

    fun showRightIcon() {
        mBinding.rightIvIcon.show()
        mBinding.llRightLayer.show()
    }

    /**
     * Only the container is hidden, and tvRight and rightIvIcon keep their own visibility.
     * showRightText and showRightIcon make the area visible again.
     */
    fun hideRightText() {
        mBinding.llRightLayer.hide()
    }

    /**
     * 背景变化
     */
    fun setAllBackground(color: Int) {
        // Gives the status bar strip and the root the same color in one call. The XML background
        // and viewBarColor attributes set them separately.
        mBinding.statusbarView.setBackgroundColor(color)
        mBinding.root.setBackgroundColor(color)
    }

    /**
     * These getters return the bound views themselves, so callers can change properties that the
     * setters do not cover.
     */
    fun getLeftTextView(): TextView {
        return mBinding.tvLeft
    }

    fun getMiddleTextView(): TextView {
        return mBinding.tvMiddle
    }

    fun getRightTextView(): TextView {
        return mBinding.tvRight
    }

    fun getLeftIcon(): ImageView {
        return mBinding.ivLeftIcon
    }

    fun getTitleRootView(): ConstraintLayout {
        return mBinding.root
    }

}
