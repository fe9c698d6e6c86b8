/*
 * Builds a centred two-button hint dialog with a title, a body and an optional close icon. The
 * setters write straight into the bound views and return the builder so calls can be chained. The
 * user can't close it by touching outside or with back. Each button runs its listener and then
 * dismisses the dialog. When create runs, it hides the title if the title is still empty, so
 * setTitle must be called before create.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.DialogCustomNewHintBinding
import lvcc.chargepile.cloud.framework.base.BaseDialog
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

class GaodeRenewDialog(activity: FragmentActivity) : BaseDialogFragment.Builder<GaodeRenewDialog>(activity) {

    /**
     * One view tree per builder, shared by every setter.
     */
    private val binding = DialogCustomNewHintBinding.inflate(LayoutInflater.from(activity))
    private var autoDismiss = true
    var leftClickListener: ((view: View) -> Unit)? = null
    var rightClickListener: ((view: View) -> Unit)? = null

    init {
        binding.run {
            setContentView(root)
            setWidth((0.80 * AppActivityStack.getScreenWidthPx()).toInt())
            setCanceledOnTouchOutside(false)
            setCancelable(false)

            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            // The listener runs first, then the dialog is dismissed, so listeners must not expect
            // the dialog to stay open.
            leftButton.setOnSafeClickListener {
                leftClickListener?.invoke(this)
                dismiss()
            }
            rightButton.setOnSafeClickListener {
                rightClickListener?.invoke(this)
                dismiss()
            }
        }
    }

    fun hideRightButton() {
        binding.rightButton.visibility = View.GONE
    }

    /**
     * Checks the title at build time; a title set after create stays hidden.
     */
    override fun create(): BaseDialog {
        if (binding.titleText.text.isNullOrEmpty()) {
            binding.titleText.visibility = View.GONE
        }
        return super.create()
    }

    /**
     * Applies the given background and forces white text; with no argument it uses the green
     * rounded drawable.
     */
    fun setLeftStyle(@DrawableRes resId: Int = R.drawable.corner_bg_30bf62_radius_24dp) {
        binding.leftButton.background = ResourceUtils.getDrawable(resId)
        binding.leftButton.setTextColor(ResourceUtils.getColor(R.color.white))
    }

    /**
     * 设置标题
     */
    fun setTitle(@StringRes id: Int): GaodeRenewDialog = setTitle(getString(id))

    fun setTitle(text: CharSequence?): GaodeRenewDialog {
        binding.titleText.text = text
        return this
    }

    /**
     * 设置内容
     */
    fun setBodyText(text: CharSequence?): GaodeRenewDialog {
        binding.messageText.text = text
        return this
    }


    /**
     * 设置左侧按钮文本
     */
    fun setLeftText(@StringRes id: Int): GaodeRenewDialog {
        return setLeftText(getString(id))
    }

    /**
     * 设置右侧按钮文本
     */
    fun setRightText(@StringRes id: Int): GaodeRenewDialog = setRightText(getString(id))

    /**
     * 左侧按钮文案，为空时隐藏按钮
     *
     */
    fun setLeftText(text: CharSequence?): GaodeRenewDialog {
        binding.leftButton.text = text
        // Null or empty text hides the left button, and any other text shows it again.
        binding.leftButton.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setRightText(text: CharSequence?): GaodeRenewDialog {
        // Unlike the left button, empty text here leaves the button shown; use hideRightButton to
        // remove it.
        binding.rightButton.text = text
        return this
    }

    /**
     * Shows the close icon, which is otherwise not shown by this builder. A click dismisses first
     * and then calls onClick.
     */
    fun setCloseClickListener(onClick: (view: View) -> Unit) {
        binding.closeImage.run {
            visible()
            setOnSafeClickListener {
                this@GaodeRenewDialog.dismiss()
                onClick.invoke(this)
            }
        }
    }

}
