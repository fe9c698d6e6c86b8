/*
 * Toggles the right-hand compound drawable: focus changes and text changes show it only while the
 * field is focused and not empty, and a finger lifted over it empties the text. The view is its
 * own OnFocusChangeListener, so assigning another listener from outside stops the icon from
 * following focus.
 */
package lvcc.chargepile.cloud.framework.weights

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import lvcc.chargepile.cloud.framework.R

/**
 * EditText with a clear icon on the right, shown while it has focus and text; tapping the icon
 * empties the text.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), View.OnFocusChangeListener {
    private var mClearDrawable: Drawable? = null
    private var mHasFocus = false

    init {
        // An icon set in XML as drawableRight is kept; the default one is used only when none is
        // given.
        mClearDrawable = compoundDrawables[2]
        if (mClearDrawable == null)
            mClearDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_delete)
        // Bounds are set by hand because setCompoundDrawables draws a drawable at its existing
        // bounds, not at its intrinsic size.
        mClearDrawable?.setBounds(
            0,
            0,
            mClearDrawable?.intrinsicWidth ?: 0,
            mClearDrawable?.intrinsicHeight ?: 0
        )
        setClearIconVisible(false)
        onFocusChangeListener = this
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 of compoundDrawables is the right-hand drawable, set only while it is shown.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null) {
            // The strip between the right padding and the text area holds the icon and the
            // drawable padding; with width 600, paddingRight 20, a 48-pixel icon and 10 of
            // drawable padding, x between 522 and 580 clears.
            val isClean =
                event.x > width - totalPaddingRight && event.x < width - paddingRight
            if (isClean)
                setText("")
        }
        return super.onTouchEvent(event)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        mHasFocus = hasFocus
        setClearIconVisible(hasFocus && !text.isNullOrEmpty())
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Also called from TextView's constructor, before this class is set up; mHasFocus is
        // still false then.
        if (mHasFocus) {
            // Text set while unfocused, such as from code, leaves the icon hidden.
            setClearIconVisible(!text.isNullOrEmpty())
        }
    }

    private fun setClearIconVisible(visible: Boolean) {
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            if (visible) mClearDrawable else null,
            compoundDrawables[3]
        )
    }
}
