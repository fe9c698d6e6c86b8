/*
 * Builds a centered dialog that asks the user to pick a device channel and reports the pick
 * through a callback. The constructor inflates the layout and wires three buttons. Both choice
 * buttons call the listener before dismissing. The close button dismisses without calling it.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.databinding.DialogSelectDeviceBrandLayoutBinding
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

class DeviceBrandDialog(activity: FragmentActivity): BaseDialogFragment.Builder<DeviceBrandDialog>(activity) {
    private val binding = DialogSelectDeviceBrandLayoutBinding.inflate(LayoutInflater.from(activity))
    
    /**
     * Set by the caller before a choice is tapped; when it is null, a choice only closes the
     * dialog.
     */
    var listener: ((DeviceChannel) -> Unit)? = null

    /**
     * 关闭当前dialog
     */
    private fun dismissDialog(dialog: DeviceBrandDialog) {
        dialog.dismiss()
    }

    init {
        setContentView(binding.root)
        // Screen width minus 60 dp, which leaves 30 dp on each side once centered.
        setWidth(AppActivityStack.getScreenWidthPx() - DimensionUtils.dpToPx(60f))
        setCanceledOnTouchOutside(false)
        // With outside touch and cancel both off, the dialog closes only through its three
        // buttons.
        setCancelable(false)
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)
        binding.ivClose.setOnSafeClickListener {
            dismissDialog(this@DeviceBrandDialog)
        }
        binding.linearLvcc.setOnSafeClickListener {
            listener?.invoke(DeviceChannel.DEVICE_LVCC)
            dismissDialog(this@DeviceBrandDialog)
        }
        binding.linearOther.setOnSafeClickListener {
            listener?.invoke(DeviceChannel.OTHER)
            dismissDialog(this@DeviceBrandDialog)
        }
    }
}
