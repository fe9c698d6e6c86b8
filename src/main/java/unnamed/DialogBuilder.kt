/*
 * Builds a centered dialog from an inflated layout binding, and each setter writes straight into
 * the binding's views and returns the builder for chaining. The init block fixes the width,
 * animation and gravity, turns off cancel on outside touch, and wires the close image to run
 * onCloseListener before dismissing. create() hides the title when none was set, so setTitleText
 * must be called before create for a title to show.
 */
package unnamed

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity

import lvcc.chargepile.cloud.common.databinding.DialogCommonItemLayoutBinding
import lvcc.chargepile.cloud.framework.base.BaseDialog
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

class DialogBuilder(activity: FragmentActivity) :
    BaseDialogFragment.Builder<DialogBuilder>(activity) {

    /**
     * Inflated once when the builder is constructed, so setters can change views before the dialog
     * exists.
     */
    val binding = DialogCommonItemLayoutBinding.inflate(LayoutInflater.from(activity))

    var isHomeDialog: Boolean = false

    /**
     * 监听关闭按钮回调，回调后关闭弹窗
     * */
    var onCloseListener: (View.() -> Unit)? = null

    /**
     * 设置关闭按钮是否可用
     * */
    private var closeEnabled: Boolean = false

    init {
        closeEnabled = true

        setContentView(binding.root)
        // Width is 80% of the screen width, truncated; for a 1080px screen this gives 864px.
        setWidth((AppActivityStack.getScreenWidthPx() * 0.8).toInt())
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)

        // The listener runs before dismiss, and dismiss is skipped when no dialog has been created
        // yet.
        binding.closeImage.setOnSafeClickListener {
            onCloseListener?.invoke(this)
            dialog?.dismiss()
        }

    }

    override fun create(): BaseDialog {
        // Checked only here, so a null or empty title hides the view and a title set after create
        // stays hidden.
        if (binding.titleText.text.isNullOrEmpty()) {
            // 如果没有标题，则隐藏标题
            binding.titleText.visibility = View.GONE
        }

        return super.create()
    }

    /**
     * 设置确认文本
     * */
    fun setConfirmText(text: CharSequence?): DialogBuilder {
        binding.confirmText.text = text
        return this
    }

    /**
     * 设置内容
     * */
    fun setContent(
        text: CharSequence?,
        isHomeDialog: Boolean? = false
    ): DialogBuilder {
        // A null argument keeps the previous flag, while the default false resets it.
        isHomeDialog?.let { this.isHomeDialog = it }
        binding.messageText.text = text

        return this
    }

    fun setContentColor(colorRes: Int): DialogBuilder {
        binding.messageText.setTextColor(colorRes)
        return this
    }

    fun setOnConfirmListener(onConfirm: Dialog.() -> Unit): DialogBuilder {
        binding.confirmText.let {
            // The confirm button does not dismiss the dialog itself, so onConfirm must do that
            // when needed.
            it.setOnSafeClickListener { onConfirm.invoke(dialog) }
        }
        return this
    }

    fun setContentGravity(gravity: Int): DialogBuilder {
        binding.messageText.gravity = gravity

        return this
    }

    fun setTitleText(text: CharSequence?): DialogBuilder {
        binding.titleText.text = text
        return this
    }

    fun setTitleColor(colorRes: Int): DialogBuilder {
        binding.titleText.setTextColor(colorRes)
        return this
    }
}
