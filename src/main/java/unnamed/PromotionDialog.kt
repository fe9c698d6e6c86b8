/*
 * Shows a dialog with two cards. Tapping a card reports it through onTypeSelected and then closes
 * the dialog. The close icon, the back key or a tap outside closes the dialog without a report.
 * The window is sized only after the content view is set.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.DialogTypePromotionalBinding

class PromotionDialog(context: Context) : Dialog(context, R.style.PreviewPicStyle) {

    /**
     * Receives 1 for the car card and 2 for the wheel card, so it must be set before the user
     * taps.
     */
    var onTypeSelected: ((Int) -> Unit)? = null
    private lateinit var binding: DialogTypePromotionalBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogTypePromotionalBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding.run {
            imgDialogClose.setOnSafeClickListener {
                dismiss()
            }

            cardCarType.setOnSafeClickListener {
                onTypeSelected?.invoke(1)
                dismiss()
            }

            cardWheelType.setOnSafeClickListener {
                onTypeSelected?.invoke(2)
                dismiss()
            }
        }

        window?.let {
            // The dialog spans 85% of the screen width, so a 1080 px screen gives 918 px.
            val width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            val params = it.attributes
            params.width = width
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }
}
