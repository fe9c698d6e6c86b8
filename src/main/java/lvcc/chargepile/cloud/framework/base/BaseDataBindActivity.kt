/*
 * Adds a ViewBinding layout, a font scale and keyboard dismissal to BaseActivity. The binding is
 * built lazily by the constructor lambda, and setContentLayout uses its root, so no layout id is
 * needed. The scale is applied both when the base context is wrapped and whenever resources are
 * read. A touch-down outside the focused EditText may hide the keyboard.
 */
package lvcc.chargepile.cloud.framework.base

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import unnamed.FontScaleUtil
import unnamed.KeyboardUtil
import unnamed.ScaleHelper

open class BaseDataBindActivity<VB : ViewBinding>(open val block: (LayoutInflater) -> VB) : BaseActivity() {

    /**
     * First read inside setContentLayout during onCreate, which inflates it with this activity's
     * layoutInflater.
     */
    val mBinding: VB by lazy (initializer = lazy@{
        return@lazy block.invoke(layoutInflater)
    })

    override fun setContentLayout() {
        setContentView(mBinding.root)
    }

    /**
     * Never used, since setContentLayout is overridden to use the binding root.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {

    }


    /*字体*/
    private var fontScale: Float = 1.0f
    fun setFontScale(fontScale: Float) {
        this.fontScale = fontScale
        FontScaleUtil.apply(this)
    }
    override fun attachBaseContext(newBase: Context?) {
        // This runs before onCreate, so the wrap uses the value held then, normally 1.0f; a null
        // base stays null.
        val context = newBase?.let {
            (FontScaleUtil.wrap(it, fontScale))
        }
        super.attachBaseContext(context)
    }

    /**
     * Reads fontScale on every call, so later setFontScale values reach resources fetched
     * afterwards.
     */
    override fun getResources(): Resources? {
        val resources = super.getResources()
        return ScaleHelper.adaptResources(this, resources, fontScale)
    }


    /* Hides the keyboard when touching outside the focused EditText */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, and every event still goes to super.
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val view: View? = currentFocus
                if (view != null) {
                    if (view is EditText && !isInSide(view, ev)) {
                        if (KeyboardUtil.shouldHide(this, view)) {
                            KeyboardUtil.hide(this, view)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Example: a view at (100,200) sized 300x50 accepts x from 100 to 400 inclusive but y only
     * strictly between 200 and 250.
     */
    private fun isInSide(view: View, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height
        return (ev.x >= left && ev.x <= right
                && ev.y > top && ev.y < bottom)
    }
}
