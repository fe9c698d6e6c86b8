/*
 * Wraps the dialog_custom binding in a BaseDialog. The setters write straight into the bound
 * views, and the confirm callback is kept until the user confirms.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import lvcc.chargepile.cloud.common.databinding.DialogCustomBinding
import lvcc.chargepile.cloud.framework.R
import lvcc.chargepile.cloud.framework.base.BaseDialog

/**
 * Confirm dialog with a title, a message and cancel/confirm buttons (dialog_custom). Both buttons
 * close it; cancel goes through cancel(), so the dialog's OnCancelListener hears it.
 */
class ConfirmDialog(context: Context) : BaseDialog(context, R.style.BaseDialogStyle) {

    private val mBinding = DialogCustomBinding.inflate(LayoutInflater.from(context))
    private var confirmListener: ((ConfirmDialog) -> Unit)? = null

    val messageView: TextView
        get() = mBinding.messageText

    init {
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        // Applied after setContentView. The width is 80% of the screen width, for example 864 px
        // on a 1080 px screen, and the height follows the content.
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBinding.leftButton.setOnClickListener { cancel() }
        mBinding.rightButton.setOnClickListener {
            // The dialog is dismissed before the listener runs, so a listener that opens another
            // dialog does so after this one has closed.
            dismiss()
            confirmListener?.invoke(this)
        }
    }

    /**
     * Overridden so the title goes into the layout's own title view, not the window title.
     */
    override fun setTitle(title: CharSequence?) {
        mBinding.titleText.text = title
    }

    override fun setTitle(titleId: Int) {
        mBinding.titleText.setText(titleId)
    }

    fun setMessage(message: CharSequence?) {
        mBinding.messageText.text = message
    }

    fun setCancelText(text: CharSequence?) {
        mBinding.leftButton.text = text
    }

    fun setConfirmText(text: CharSequence?) {
        mBinding.rightButton.text = text
    }

    fun setOnConfirmListener(listener: (ConfirmDialog) -> Unit) {
        confirmListener = listener
    }
}
