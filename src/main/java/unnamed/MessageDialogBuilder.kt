/*
 * The builder collects settings in its fields, and create() applies them to a new BaseDialog.
 * Builder calls made after create() therefore do not reach dialogs already made. Every create()
 * call makes another dialog and attaches the same show and dismiss listeners to it again. Only the
 * right-hand button is used; the left one is hidden.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.databinding.DialogCustomBinding
import lvcc.chargepile.cloud.framework.R
import lvcc.chargepile.cloud.framework.base.BaseDialog

/**
 * Builds a one-button message dialog on dialog_custom: a title, a message (optionally followed by
 * a tip paragraph) and a confirm button.
 */
class MessageDialogBuilder(private val context: Context) {

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    /**
     * Null keeps the gravity the layout defines.
     */
    private var gravity: Int? = null
    /**
     * By default the back key cancels the dialog and a tap outside does not.
     */
    private var cancelable = true
    private var canceledOnTouchOutside = false
    /**
     * Null keeps the button text from the layout.
     */
    private var confirmText: CharSequence? = null
    private var confirmListener: ((BaseDialog?) -> Unit)? = null
    private val showListeners = mutableListOf<BaseDialog.OnShowListener>()
    private val dismissListeners = mutableListOf<BaseDialog.OnDismissListener>()

    fun setTitle(title: CharSequence?) = apply { this.title = title }

    /**
     * setMessage and setContent write the same field, so whichever is called last wins.
     */
    fun setMessage(message: CharSequence?) = apply { this.message = message }

    /**
     * The content, then the tip as a paragraph of its own; spans in the tip are kept.
     */
    fun setContent(content: CharSequence?, tip: CharSequence?) = apply {
        message = SpannableStringBuilder().apply {
            content?.let { append(it) }
            // The separator is added only when both parts are non-empty: ("A", "B") gives "A", a
            // blank line, then "B", while ("A", "") gives "A".
            if (!content.isNullOrEmpty() && !tip.isNullOrEmpty()) append("\n\n")
            tip?.let { append(it) }
        }
    }

    fun setGravity(gravity: Int) = apply { this.gravity = gravity }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

    fun setConfirmText(text: CharSequence?) = apply { confirmText = text }

    fun setPositiveButton(text: CharSequence?) = setConfirmText(text)

    fun setConfirmListener(listener: (BaseDialog?) -> Unit) = apply { confirmListener = listener }

    fun setPositiveListener(listener: (BaseDialog?) -> Unit) = setConfirmListener(listener)

    fun addOnShowListener(listener: BaseDialog.OnShowListener) = apply { showListeners.add(listener) }

    fun addOnDismissListener(listener: BaseDialog.OnDismissListener) = apply { dismissListeners.add(listener) }

    fun create(): BaseDialog {
        val dialog = BaseDialog(context, R.style.BaseDialogStyle)
        val binding = DialogCustomBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // The dialog is 80% of the screen width, so a 1080 px screen gives 864 px; the height
        // follows the content.
        dialog.window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.titleText.text = title
        // An empty or null title hides the title view instead of leaving a blank gap.
        binding.titleText.setVisibleOrGone(!title.isNullOrEmpty())
        binding.messageText.text = message
        gravity?.let { binding.messageText.gravity = it }
        binding.leftButton.gone()
        confirmText?.let { binding.rightButton.text = it }
        // invoke returns Unit, never null, so when a listener is set dismiss is not called and the
        // listener decides whether the dialog closes.
        binding.rightButton.setOnClickListener {
            // With no listener the button just closes the dialog.
            confirmListener?.invoke(dialog) ?: dialog.dismiss()
        }
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        showListeners.forEach { dialog.addOnShowListener(it) }
        dismissListeners.forEach { dialog.addOnDismissListener(it) }
        return dialog
    }
}
