/*
 * Lazily creates one loading dialog and one message dialog for the given context and reuses them,
 * showing or dismissing each one according to whether it is already showing. Each method checks
 * whether the context is a finishing Activity before it shows a dialog or, in the dismiss methods,
 * before it dismisses one.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import lvcc.chargepile.cloud.framework.R

/**loading对话框管理类*/
class LoadingDialogManager(val context: Context) {
    private var loadingDialog: LoadingDialog2? = null
    private var messageDialog: LoadingDialog? = null

    /**
     * 显示加载
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog2(context)
        }
        if (loadingDialog != null && !loadingDialog!!.isShowing) {
            if (context is Activity && context.isFinishing) {
                return
            }
            loadingDialog?.showLoading(false)
        }
    }

    /**
     * 隐藏加载
     */
    fun dismissLoading() {
        if (context is Activity && context.isFinishing) {
            return
        }
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * 隐藏信息
     */
    fun dismissMessage() {
        try {
            if (context is Activity && context.isFinishing) {
                return
            }
            if (messageDialog != null && messageDialog!!.isShowing) {
                messageDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示信息
     */
    fun showMessage(text: String?, isCancelable: Boolean?) {
        if (messageDialog == null) {
            messageDialog = LoadingDialog(context, R.style.dialog)
        }
        // A message that is already visible is dismissed before its title changes and it is shown
        // again, so repeated calls reuse one dialog.
        if (messageDialog != null && messageDialog!!.isShowing) {
            messageDialog?.dismiss()
        }
        // Null or empty text leaves the previous title in place.
        if (!TextUtils.isEmpty(text)) {
            messageDialog?.setTitle(text)
        }
        if (context is Activity && context.isFinishing) {
            return
        }
        messageDialog?.showLoading(isCancelable)
    }

}
