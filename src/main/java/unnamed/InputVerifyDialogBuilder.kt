/*
 * Builds a centered, non-cancelable dialog with a text input and two buttons. The left button runs
 * its listener and then dismisses. The right button passes the trimmed input to confirmListener
 * without dismissing. Setters write straight into one inflated binding, so they must run before
 * create().
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.databinding.DialogInputVerifyViewBinding
import lvcc.chargepile.cloud.framework.base.BaseDialog
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

class InputVerifyDialogBuilder(activity: FragmentActivity) :
    BaseDialogFragment.Builder<InputVerifyDialogBuilder>(activity) {

    /**
     * This binding is inflated once at construction, and every setter mutates this same view tree.
     */
    private val mBinding: DialogInputVerifyViewBinding = DialogInputVerifyViewBinding.inflate(LayoutInflater.from(activity))

    var leftClickListener: ((View) -> Unit)? = null
    var confirmListener: ((String) -> Unit)? = null
    var dismissOnClick = true

    init {
        setContentView(mBinding.root)
        // The width is 80% of the screen, so a 1080 px screen gives 864 px.
        setWidth((AppActivityStack.getScreenWidthPx() * 0.8).toInt())
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)
        mBinding.tvBtnLeft.setOnSafeClickListener {
            leftClickListener?.invoke(this)
            dismiss()
        }

        // Confirm leaves the dialog open so the caller can validate the text first and close it
        // later with dismissDialog().
        mBinding.tvBtnRight.setOnSafeClickListener {
            confirmListener?.invoke(mBinding.verifyEx.text.toString().trim())
        }
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun create(): BaseDialog {
        // The title is checked only at create time, so setTitle called afterwards cannot show a
        // title hidden here.
        if (mBinding.inputVerifyTitle.text.isNullOrEmpty()) {
            mBinding.inputVerifyTitle.visibility = View.GONE
        }
        return super.create()
    }

    fun setInputHint(text: CharSequence?): InputVerifyDialogBuilder {
        mBinding.tvMessage.text = text
        return this
    }

    fun setTitle(text: CharSequence?): InputVerifyDialogBuilder {
        mBinding.inputVerifyTitle.text = text
        return this
    }

    /**
     * Unlike the other setters this returns Unit, so it cannot be chained.
     */
    fun setTipText(sequence: CharSequence?) {
        mBinding.tvVerifyTitle.text = sequence
    }

    fun setConfirmText(text: CharSequence?): InputVerifyDialogBuilder {
        mBinding.tvBtnRight.text = text
        return this
    }
}
