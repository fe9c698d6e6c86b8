/*
 * Builds a centred dialog that cannot be cancelled, 80% of the screen wide, with a title, a
 * message and two buttons, set up through chained setters that each return the same builder. All
 * texts live in the dialog_custom binding, so later setter calls overwrite earlier ones. For
 * example, setType(1) replaces a message set before it, while a setMessage after it wins. Each
 * button dismisses the dialog before running its listener: left for cancel, right for confirm.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.DialogCustomBinding
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

/**
 * Tip with a title, a message and two buttons (dialog_custom). Type 1 is the privacy tip shown
 * when the agreement is declined: its buttons are disagree and agree.
 */
class TipDialog(activity: FragmentActivity) : BaseDialogFragment.Builder<TipDialog>(activity) {

    /**
     * Inflated once with no parent view, so every setter writes straight into these views for the
     * builder's whole life.
     */
    private val mBinding = DialogCustomBinding.inflate(LayoutInflater.from(activity))
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    init {
        setContentView(mBinding.root)
        // 80% of the current display width in pixels, e.g. a 1080-pixel-wide screen gives 864.
        setWidth((activity.resources.displayMetrics.widthPixels * 0.8).toInt())
        setCanceledOnTouchOutside(false)
        // With neither back press nor outside touches able to close it, one of the two buttons is
        // the only way out.
        setCancelable(false)
        setAnimStyle(android.R.style.Animation_Toast)
        // super is needed because setGravity is overridden below to mean the message gravity; this
        // call places the dialog window itself in the centre.
        super.setGravity(Gravity.CENTER)
        mBinding.leftButton.setOnClickListener {
            // Dismissed before the listener runs, so a missing listener still closes the dialog.
            dismiss()
            cancelListener?.invoke()
        }
        mBinding.rightButton.setOnClickListener {
            dismiss()
            confirmListener?.invoke()
        }
    }

    fun setTitle(title: CharSequence?): TipDialog {
        mBinding.titleText.text = title
        return this
    }

    fun setMessage(message: CharSequence?): TipDialog {
        mBinding.messageText.text = message
        return this
    }

    fun setType(type: Int): TipDialog {
        // Any other type leaves the current texts unchanged.
        if (type == 1) {
            mBinding.messageText.setText(R.string.dialog_policy_tip_message)
            mBinding.leftButton.setText(R.string.disagree)
            mBinding.rightButton.setText(R.string.agree)
        }
        return this
    }

    /** Gravity of the message text; the dialog itself stays centred. */
    override fun setGravity(gravity: Int): TipDialog {
        mBinding.messageText.gravity = gravity
        return this
    }

    fun setConfirmListener(listener: () -> Unit): TipDialog {
        confirmListener = listener
        return this
    }

    fun setCancelListener(listener: () -> Unit): TipDialog {
        cancelListener = listener
        return this
    }
}
