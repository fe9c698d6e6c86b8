/*
 * Shows total, free and occupied port counts in a titleless modal dialog that closes only through
 * its close icon or confirm button. The layout is inflated in init, so binding is ready once the
 * dialog is constructed; confirm calls onConfirmListener, if set, before dismissing, and null
 * counts are shown as 0.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.DialogPortUsageRateBinding

class UsageRateDialog(context : Context) : Dialog(context, R.style.PreviewPicStyle) {
    lateinit var binding: DialogPortUsageRateBinding

    var onConfirmListener: ((View) -> Unit)? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPortUsageRateBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.closeIcon.setOnSafeClickListener {
            dismiss()
        }

        binding.confirmButton.setOnSafeClickListener {
            onConfirmListener?.invoke(this)
            dismiss()
        }
        window?.apply {
            attributes.apply {
                // Width is 85% of the screen, e.g. 1080 px gives 918; the changed attributes are
                // written back to the window to take effect.
                width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
                window?.attributes = this
            }
        }
    }

    fun setUsageRate(total : Int?, free : Int?, occupy : Int?) {
        binding.portTotalText.text = "${total ?: 0}"
        binding.portFreeText.text = "${free ?: 0}"
        binding.portOccupyText.text = "${occupy ?: 0}"
    }

}
