/*
 * Builds a centred dialog where the user enters a service phone number and confirms it. The user
 * can't close it by touching outside or with back, only with the close icon. Confirm trims the
 * input, rejects an empty or malformed number with a toast, and otherwise passes the trimmed
 * number to confirmCallback. The dialog stays open after confirm, so the caller must call
 * dismissDialog itself.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.DialogModifyChargeServicePhoneBinding
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

class ChargePhoneDialog(activity: FragmentActivity) : BaseDialogFragment.Builder<ChargePhoneDialog>(activity) {

    /**
     * Inflated once per builder; setPhone and showKeyboard act on this same view tree.
     */
    private val binding = DialogModifyChargeServicePhoneBinding.inflate(LayoutInflater.from(activity))
    var confirmCallback: ((String) -> Unit)? = null
    var closeCallback: (() -> Unit)? = null

    init {
        binding.run {
            setContentView(root)
            // Width is 80% of screen width, e.g. 1080 px gives 864 px.
            setWidth((0.80 * AppActivityStack.getScreenWidthPx()).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            ivCLose.setOnSafeClickListener {
                // Dismisses before the callback, so closeCallback runs after the dialog is closed.
                dialog?.dismiss()
                closeCallback?.invoke()
            }
            confirmTx.setOnSafeClickListener {
                if (etPhone.text.toString().trim().isEmpty()) {
                    ToastUtil.showToast(ResourceUtils.getStringById(R.string.charge_service_phone_hint))
                    return@setOnSafeClickListener
                }

                if (checkPhone(etPhone.text.toString().trim())) {
                    confirmCallback?.invoke(etPhone.text.toString().trim())
                } else {
                    ToastUtil.showToast(ResourceUtils.getStringById(R.string.charge_service_phone_hint_error))
                }
            }
        }

    }

    /**
     * Any failure opening the keyboard is printed and swallowed, so callers never see an
     * exception.
     */
    fun showKeyboard() = try {
        KeyboardUtil.showSoftInput(activity, binding.etPhone)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun setPhone(phone: String?) {
        binding.etPhone.setText(phone ?: "")
        // Moves the cursor to the end of the text just set.
        binding.etPhone.setSelection(binding.etPhone.text?.length ?: 0)
    }

    private fun checkPhone(phone: String): Boolean {
        // Accepts an 11-digit number starting with 1 and then 3–9, an optional 3–4 digit area code
        // followed by 7–8 digits, or 400 followed by two 3–4 digit groups; "13812345678" passes
        // and "12345" fails.
        return ("^(1[3-9]\\d{9}|(?:\\d{3,4})?\\d{7,8}|400(\\d{3,4}){2})$").toPattern().matcher(phone).matches()
    }

}
