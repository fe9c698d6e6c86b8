/*
 * Builds a centered, toast-animated dialog around an inflated layout whose frame callers fill with
 * ad views. Tapping the close image runs the optional listener, then dismisses the dialog;
 * setFullWidth resizes the container and returns the builder for chaining.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.databinding.DialogAdvCenterViewBinding
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

/**
 * 处理广告的弹窗
 */
class AdvCenterDialogBuilder(activity: FragmentActivity) :
    BaseDialogFragment.Builder<AdvCenterDialogBuilder>(activity) {

    val binding = DialogAdvCenterViewBinding.inflate(LayoutInflater.from(activity))

    val advFrameLayout : FrameLayout
        get() = binding.advFrameLayout

    var onClickListener : ((View) -> Unit)? = null

    init {
        setContentView(binding.root)
        // 设置窗口动画
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)

        //关闭
        binding.closeImage.setOnSafeClickListener {
            onClickListener?.invoke(this)
            dismiss()
        }
    }

    /**
     * 关闭弹窗
     */
    fun closeDialog(){
        dismiss()
    }

    /**
     * 设置弹窗宽度等于屏幕宽度-74.dp
     */
    fun setFullWidth() : AdvCenterDialogBuilder{
        val lp = binding.container.layoutParams
        // The width is the screen width minus 74 dp converted to pixels; at density 3 on a 1080 px
        // screen that is 1080 - 222 = 858 px.
        lp.width = AppActivityStack.getScreenWidthPx() - DimensionUtils.dpToPx(74f)
        binding.container.layoutParams = lp
        return this
    }

}
