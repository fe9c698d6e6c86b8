/*
 * An EditText that switches its text between masked and visible when the user taps the icon in the
 * right compound-drawable slot, and swaps that icon to match. The isHide flag holds the current
 * mode. isShowPassword flips it, sets the matching transformation method and icon, then
 * setClearIconVisible puts the icon back into the right slot. A separate helper builds a
 * horizontal shake animation.
 */
package lvcc.chargepile.cloud.framework.weights

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import lvcc.chargepile.cloud.framework.R

class ClearPwdEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), View.OnFocusChangeListener {
    private var mClearDrawable: Drawable? = null
    private var mHasFocus = false
    /**
     * False means the text is masked and true means it is shown. Each tap on the icon flips it.
     */
    var isHide = false
    private fun shakeAnimation(counts: Int): Animation {
        // The CycleInterpolator makes the 0 to 10 px x-shift swing back and forth counts times
        // within the 1000 ms duration.
        val translateAnimation: Animation = TranslateAnimation(0f, 10f, 0f, 0f)
        translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
        translateAnimation.duration = 1000
        return translateAnimation
    }

    /**
     * 是否显示密码
     */
    fun isShowPassword() {
        if (!isHide) {
            //不显示
            transformationMethod = HideReturnsTransformationMethod.getInstance()
            //更换成显示的 EYES
            mClearDrawable = ContextCompat.getDrawable(context, R.mipmap.login_eye_open)
            // Bounds are set by hand because setCompoundDrawables draws the drawable at its
            // existing bounds, which would otherwise be empty.
            mClearDrawable?.setBounds(
                0,
                0,
                mClearDrawable?.intrinsicWidth ?: 0,
                mClearDrawable?.intrinsicHeight ?: 0
            )
            isHide = true
        } else {
            //显示密码
            transformationMethod = PasswordTransformationMethod.getInstance()
            isHide = false
            mClearDrawable = ContextCompat.getDrawable(context, R.mipmap.login_eye)
            mClearDrawable?.setBounds(
                0,
                0,
                mClearDrawable?.intrinsicWidth ?: 0,
                mClearDrawable?.intrinsicHeight ?: 0
            )
        }
        setClearIconVisible() //显示小眼睛
        setSelection(text.toString().length) //将光标移至文字末尾
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        mHasFocus = hasFocus
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only a finger lift counts, and only while a right icon is present.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null) {
            val isClean =
                event.x > width - totalPaddingRight && event.x < width - paddingRight
            if (isClean)
                isShowPassword()
        }
        // The event still reaches the base class, so normal cursor and focus handling runs.
        return super.onTouchEvent(event)
    }

    /**
     * Keeps the left, top and bottom drawables and replaces only the right one.
     */
    fun setClearIconVisible() {
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            mClearDrawable,
            compoundDrawables[3]
        )
    }

    init {
        // Index 2 is the right-hand drawable, so an icon given in the layout is used instead of
        // the default eye.
        mClearDrawable = compoundDrawables[2]
        if (mClearDrawable == null)
            mClearDrawable = ContextCompat.getDrawable(context, R.mipmap.login_eye)
        mClearDrawable?.setBounds(
            0,
            0,
            mClearDrawable?.intrinsicWidth ?: 0,
            mClearDrawable?.intrinsicHeight ?: 0
        )
        setClearIconVisible()
    }

    /**
     * 设置晃动动画
     */
    fun setShakeAnimation() {
        this.animation = shakeAnimation(5)
    }
}
