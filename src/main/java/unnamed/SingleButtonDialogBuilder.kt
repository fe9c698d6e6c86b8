/*
 * Builds a message dialog on top of BaseDialogFragment.Builder, with one confirm button and a
 * close icon. The dialog is fixed in width and cannot be cancelled. Callers chain the set methods,
 * each of which returns the builder, and then call create. create hides an empty title before the
 * base class builds the dialog.
 */
package unnamed

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.databinding.DialogCustomSingleBinding
import lvcc.chargepile.cloud.framework.base.BaseDialog
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

class SingleButtonDialogBuilder
    (activity: FragmentActivity) : BaseDialogFragment.Builder<SingleButtonDialogBuilder>(activity) {
    // Inflated while the instance is built, because Kotlin runs this initializer before the init
    // block below, which relies on it.
    private val mBinding = DialogCustomSingleBinding.inflate(LayoutInflater.from(activity))
    private var defaultVisible = true

    init {
        mBinding.run {
            this@SingleButtonDialogBuilder.setContentView(root)
            // Uses 80% of the screen width, so a 1080 px screen gives 864 px.
            this@SingleButtonDialogBuilder.setWidth((AppActivityStack.getScreenWidthPx() * 0.8).toInt())
            // With both flags off, only the close icon or the confirm button can close the dialog.
            this@SingleButtonDialogBuilder.setCanceledOnTouchOutside(false)
            this@SingleButtonDialogBuilder.setCancelable(false)
            this@SingleButtonDialogBuilder.setAnimStyle(android.R.style.Animation_Toast)
            this@SingleButtonDialogBuilder.setGravity(Gravity.CENTER)
            tvSingleConfirmOnly.setOnSafeClickListener {
                onConfirmClick?.invoke(this)
                dismiss()
            }
            imgDialogClose.setOnSafeClickListener {
                dismiss()
            }
        }
    }

    override fun create(): BaseDialog {
        // Catches a title that was never set or was set empty, so that it takes no space in the
        // layout.
        if (mBinding.tvDialogMessageTitle.text.isNullOrEmpty()) {
            mBinding.tvDialogMessageTitle.gone()
        }
        return super.create()
    }

    fun setMessage(text: CharSequence?): SingleButtonDialogBuilder {
        mBinding.tvDialogMessageMessage.text = text
        return this
    }

    fun setMessageGravity(gravity: Int): SingleButtonDialogBuilder {
        mBinding.tvDialogMessageMessage.gravity = gravity
        return this
    }

    fun setTitle(text: CharSequence?): SingleButtonDialogBuilder {
        // A null or empty title hides the view and leaves its old text as it is.
        if (text.isNullOrEmpty()) {
            mBinding.tvDialogMessageTitle.gone()
        } else {
            mBinding.tvDialogMessageTitle.text = text
        }
        return this
    }

    fun setConfirmText(text: CharSequence?): SingleButtonDialogBuilder {
        mBinding.tvSingleConfirmOnly.text = text
        return this
    }

    fun setSubtitleVisible(isShow: Boolean): SingleButtonDialogBuilder {
        mBinding.vBg.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    fun setCloseVisible(isShow: Boolean): SingleButtonDialogBuilder {
        mBinding.imgDialogClose.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    var onConfirmClick: ((View) -> Unit)? = null
        private set

    fun setOnConfirmClick(onConfirm: (Dialog) -> Unit): SingleButtonDialogBuilder {
        // The callback receives the builder's dialog, so the callback itself decides whether to
        // close it.
        mBinding.tvSingleConfirmOnly.setOnSafeClickListener {
            onConfirm(dialog)
        }
        return this
    }
}
