/*
 * Builds a top-anchored dialog as wide as the screen that shows a tip image pushed down by the
 * given top offset. A tap outside, on the image or on the read-status view closes it.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.databinding.DialogCommunityTipBinding
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

class CommunityTipDialog(activity: FragmentActivity, top: Int) : BaseDialogFragment.Builder<CommunityTipDialog>(activity) {
    val binding = DialogCommunityTipBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        setWidth(AppActivityStack.getScreenWidthPx())
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.TOP)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        (binding.tipImage.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, top, 0, 0)
        // Both taps dismiss through the nullable dialog and do nothing if it has not been created
        // yet.
        binding.tipImage.setOnSafeClickListener {
            dialog?.dismiss()
        }
        binding.readStatus.setOnSafeClickListener {
            dialog?.dismiss()
        }
    }
}
