/*
 * Shows a modal loading dialog with a spinning image and an optional message, always using the
 * fixed loading style. The rotation is built once in init, started whenever the dialog is shown,
 * and cleared on dismiss.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import lvcc.chargepile.cloud.framework.R
import lvcc.chargepile.cloud.framework.databinding.DialogLoadingBinding

class LoadingDialog(context: Context, theme: Int) :
        Dialog(context, R.style.loading_dialog) {

    private var rotateAnimation: Animation? = null

    private var binding: DialogLoadingBinding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
    override fun show() {
        super.show()
        binding.ivImage.startAnimation(rotateAnimation)
    }

    /**
     * Property initializers and init blocks run in declaration order, so binding must stay
     * declared above this block or it is unset here.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        initAnimation()
    }

    private fun initAnimation() {
        rotateAnimation = RotateAnimation(
                0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
                .apply {
                    // Each turn takes 2000 ms. With repeatCount 40 the spin plays 41 times, about
                    // 82 seconds, then holds its last angle because fillAfter is set.
                    duration = 2000L
                }

        rotateAnimation?.repeatCount = 40
        rotateAnimation?.fillAfter = true
    }

    /**
     * The dialog is shown first and made cancelable afterwards; null and false both make it
     * non-cancelable.
     */
    fun showLoading(cancelable: Boolean?) {
        show()
        if (cancelable == true) {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        } else {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        // show() already started the animation, so calling it here restarts the spin from zero.
        binding.ivImage.startAnimation(rotateAnimation)
    }

    override fun dismiss() {
        super.dismiss()
        binding.ivImage.clearAnimation()
    }

    override fun setTitle(text: CharSequence?) {
        // Null or empty text keeps the previous message instead of clearing it.
        if (text.isNullOrEmpty()) {
            return
        }
        binding.tvMsg.text = text
    }

}
