/*
 * Loading dialog with no title bar that spins its image while shown. The animation is built once
 * at construction, started by showLoading and cleared by dismiss.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import lvcc.chargepile.cloud.framework.R
import lvcc.chargepile.cloud.framework.databinding.HorizontalDialogLoadingBinding

class LoadingDialog2(
    context: Context
) : Dialog(context, R.style.loading_charge_dialog) {

    private val binding: HorizontalDialogLoadingBinding

    private var loadingAnimation: Animation? = null

    private fun setupAnimation() {
        loadingAnimation = RotateAnimation(
            0F, 360F,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply { duration = 2000 }
        // Each turn lasts 2000 ms, and 40 repeats give 41 turns, about 82 seconds; fillAfter then
        // holds the final angle.
        loadingAnimation?.repeatCount = 40
        loadingAnimation?.fillAfter = true
    }

    init {
        // Must come before setContentView, because Android rejects window feature requests after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val from = LayoutInflater.from(context)
        binding = HorizontalDialogLoadingBinding.inflate(from)
        setContentView(binding.root)
        setupAnimation()
    }

    /**
     * A null or false cancelable makes the dialog ignore back presses and outside touches.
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
        binding.ivImage.startAnimation(loadingAnimation)
    }

    override fun dismiss() {
        super.dismiss()
        binding.ivImage.clearAnimation()
    }

    /**
     * Null or empty titles are ignored, which leaves the current message text.
     */
    override fun setTitle(title: CharSequence?) {
        if (!TextUtils.isEmpty(title)) {
            binding.tvMsg.text = title
        }
    }
}
