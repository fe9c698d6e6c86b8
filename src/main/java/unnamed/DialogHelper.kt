/*
 * Builds two dialogs: a one-button message dialog set up through DialogBuilder, and a device brand
 * chooser whose choice opens an H5 page.
 */
package unnamed

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.R
import lvcc.chargepile.cloud.framework.base.BaseDialog

object DialogHelper {

    fun showDialog(
        activity: FragmentActivity,
        title: String = "",
        message: String = "",
        messageColor: Int = ResourceUtils.getColor(R.color.text_color_151C26),
        buttonColor: Int = ResourceUtils.getColor(R.color.text_color_151C26),
        btnText: String = "",
        gravity: Int = Gravity.CENTER,
        onClick: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ): BaseDialog {
        // The dialog is created but not shown, so callers must call show() on the returned
        // BaseDialog. Confirm runs onClick before dismiss(). onDismiss is attached as a dismiss
        // listener, not to the button.
        val builder = DialogBuilder(activity)
        builder.setTitleText(title)
        builder.setContent(message)
        builder.setConfirmText(btnText)
        builder.setContentGravity(gravity)
        builder.setContentColor(messageColor)
        builder.binding.confirmText.setTextColor(buttonColor)
        builder.addOnDismissListener { onDismiss?.invoke() }
        builder.setOnConfirmListener {
            onClick?.invoke()
            dismiss()
        }
        return builder.create()
    }

    /**
     * 展示品牌选择弹窗
     */

    fun showBrandDialog(
        activity: FragmentActivity,
        appPath: String,
    ){
        val builder = DeviceBrandDialog(activity)
        // DEVICE_LVCC opens the caller's appPath and OTHER opens the fixed third-party device
        // list. Any other channel does nothing.
        builder.listener = {
            when(it){
                DeviceChannel.DEVICE_LVCC -> {
                    WebServiceProvider.openH5Url(url = appPath)
                }
                DeviceChannel.OTHER -> {
                    WebServiceProvider.openH5Url(url = "/#/pages/thirdPartyDevice/ThirdPartyDeviceList")
                }
                else -> {}
            }
        }
        builder.create().show()
    }


}
