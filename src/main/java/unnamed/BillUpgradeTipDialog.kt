/*
 * Builds a tip dialog whose confirm button closes it by default. The dialog is centered, 80% of
 * the screen wide, and can't be dismissed by back or by an outside touch. Each setter writes into
 * the inflated binding and returns the builder, so calls can be chained before showing.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.framework.base.BaseDialog
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment
import lvcc.chargepile.cloud.main.databinding.DialogBillUpgradeTipBinding

/**
 *    desc   : 账单中心版本提示
 */
class BillUpgradeTipDialog(activity: FragmentActivity) :
    BaseDialogFragment.Builder<BillUpgradeTipDialog>(activity) {

    /**
     * Declared before the init block, so the binding is already inflated when init passes
     * binding.root as the content view.
     */
    val binding: DialogBillUpgradeTipBinding = DialogBillUpgradeTipBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        // For example, a 1080 px wide screen gives (1080 * 0.8).toInt() = 864 px.
        setWidth((AppActivityStack.getScreenWidthPx() * 0.8).toInt())
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)
        // Because cancel and outside touch are off, this handler is the default way to close the
        // dialog until setOnConfirm installs a different one on the same view.
        binding.tvConfirm.setOnSafeClickListener { dismiss() }
    }

    fun setTitleAndMessage(title: CharSequence?, message: CharSequence?): BillUpgradeTipDialog {
        binding.tvMessageFirst.text = title
        binding.tvMessageSecond.text = message
        return this
    }

    fun setOnConfirm(onConfirm: (BaseDialog) -> Unit): BillUpgradeTipDialog {
        binding.tvConfirm.setOnSafeClickListener {
            // Reads dialog when the click happens, not when the handler is registered.
            onConfirm(dialog)
        }
        return this
    }

    fun setConfirmText(text: CharSequence?): BillUpgradeTipDialog {
        binding.tvConfirm.text = text
        return this
    }

    fun setCancelText(text: CharSequence?): BillUpgradeTipDialog {
        binding.tvDialogTitle.text = text
        return this
    }
}
