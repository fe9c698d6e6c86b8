/*
 * Gives each screen a fixed start-up order. onCreate first sets the system bars with ImmersionBar
 * from the overridable hooks, then calls super, sets the content, then calls initView and then
 * initData. Subclasses change the look through those hooks and can replace setContentLayout.
 * Toasts go to ToastUtil, and loading messages go to one shared dialog manager.
 */
package lvcc.chargepile.cloud.framework.base

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import lvcc.chargepile.cloud.framework.R
import unnamed.LoadingDialogManager
import unnamed.ResourceUtils
import unnamed.ToastUtil

abstract class BaseActivity : FragmentActivity() {

    var TAG: String? = this.javaClass.simpleName
    /**
     * Built on first use, so a screen that never shows or hides loading never creates the dialog
     * manager.
     */
    private val dialogUtils by lazy {  /**dialog*/ LoadingDialogManager(this) }

    abstract fun getLayoutResId(): Int
    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}
    open fun fullScreen(): Boolean = false
    open fun heightCompensation(): Boolean = false
    open fun getBarColor(): Int =R.color.color_transparent
    open fun setStatusBarDarkFont(): Boolean = true
    /**
     * Bars are set before super.onCreate, and the content is set before initView so its views
     * exist; initData runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            // Full-screen mode makes both bars transparent; otherwise content is padded to fit the
            // system windows and the status bar takes the colour resource from getBarColor,
            // converted to a colour int.
            if(fullScreen())transparentBar() else {
                fitsSystemWindows(true)
                navigationBarColor(R.color.white)
                statusBarColorInt(ResourceUtils.getColor(getBarColor()))
            }
            statusBarDarkFont(setStatusBarDarkFont(), 0.2f)
            navigationBarDarkIcon(true, 0.2f)
            init()
        }
        super.onCreate(savedInstanceState)
        setContentLayout()
        initView(savedInstanceState)
        initData()
    }

    open fun setContentLayout() {
        setContentView(getLayoutResId())
    }


    fun showToast(@StringRes resId: Int) {
        ToastUtil.showToast(resId)
    }

    fun showToast(msg: String) {
        ToastUtil.showToast(msg)
    }

    fun showLoading(@StringRes resId: Int) {
        showLoading(getString(resId))
    }

    /**
     * The nullable cancel flag defaults to true and is handed on unchanged with the default
     * loading text.
     */
    fun showLoading(isCancelable: Boolean? = true) {
        showLoading(getString(R.string.default_loading), isCancelable)
    }

    fun showLoading(msg: String?, isCancelable: Boolean? = true) {
        dialogUtils.showMessage(msg, isCancelable)
    }

    fun hidingDialog() {
        dialogUtils.dismissMessage()
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
