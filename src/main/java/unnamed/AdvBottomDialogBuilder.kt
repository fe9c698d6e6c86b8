/*
 * Builds a dialog that sits at the bottom and spans the screen width, with its content taken from
 * the inflated binding. Callers put the ad view into advFrameLayout and may set onClickListener to
 * hear the close tap.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.databinding.DialogAdvBottomViewBinding
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

/**
 * 底部广告弹窗（与 AdvCenterDialogBuilder 相同，贴底、全宽）
 */
class AdvBottomDialogBuilder(activity: FragmentActivity) :
    BaseDialogFragment.Builder<AdvBottomDialogBuilder>(activity) {

    /**
     * Inflated once when the builder is created, so advFrameLayout can be filled before the dialog
     * is shown.
     */
    val binding = DialogAdvBottomViewBinding.inflate(LayoutInflater.from(activity))

    val advFrameLayout: FrameLayout
        get() = binding.advFrameLayout

    var onClickListener: ((View) -> Unit)? = null

    init {
        setContentView(binding.root)
        setWidth(AppActivityStack.getScreenWidthPx())
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.BOTTOM)

        //关闭
        binding.closeImage.setOnSafeClickListener {
            // The listener runs before the dialog is dismissed.
            onClickListener?.invoke(this)
            dismiss()
        }
    }

    /**
     * 关闭弹窗
     */
    fun closeDialog() {
        dismiss()
    }
}
