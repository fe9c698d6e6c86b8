/*
 * Drives a step-by-step guide overlay inside a host LinearLayout. bind inflates the guide view,
 * wires its clicks and shows the first step, and each later tap on the next-step text or the
 * highlighted rect advances to the next GuideRectInfo. After the last entry the highlight clears
 * and a finish panel shows. Tapping finish removes the view and reports the checkbox state through
 * onCheckedChange.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.NewUserGuideViewBinding

class NewUserGuidePresenter {

    private var container: LinearLayout? = null
    private var binding: NewUserGuideViewBinding? = null
    private var guides: MutableList<GuideRectInfo>? = null
    /**
     * Next guide to show, from 0 up to guides.size, where size means the finish panel; bind never
     * resets it.
     */
    private var stepIndex: Int = 0//当前第几个引导
    /**
     * Starts true, flips on each radio tap, and is what finish reports.
     */
    private var checked: Boolean = true
    var onCheckedChange: ((Boolean) -> Unit)? = null

    fun bind(context: Context, view: LinearLayout, list: MutableList<GuideRectInfo>) {
        this.guides = list
        container = view
        container?.removeAllViews()
        binding = NewUserGuideViewBinding.inflate(LayoutInflater.from(context))
        container?.addView(binding?.root)

        binding?.guideNextStepText?.setOnSafeClickListener { showStep() }
        binding?.guideRectView?.setOnSafeClickListener { showStep() }

        binding?.guideFinishStepText?.setOnSafeClickListener {
            container?.removeAllViews()
            onCheckedChange?.invoke(checked)
        }
        binding?.guideRadioLayout?.setOnSafeClickListener {
            checked = !checked
            binding?.radioImage?.setImageResource(if (checked) R.mipmap.guide_checked else R.mipmap.guide_un_checked)
        }

        guides = list
        showStep()
    }

    @SuppressLint("SetTextI18n")
    fun showStep() {
        // With no guides bound, taps do nothing.
        var data = guides ?: return
        if (stepIndex > data.size - 1) {
            //已经是最后一个引导 展示完成view
            binding?.guideRectView?.setRectanglePosition(null)
            binding?.stepViewLayout?.hide()
            binding?.finishViewLayout?.show()
        } else {
            var guide = data[stepIndex]
            binding?.guideRectView?.setRectanglePosition(guide)
            binding?.stepViewLayout?.show()
            binding?.finishViewLayout?.hide()
            // Puts the tip above the target: top minus image height minus 109dp; with rectTop 200,
            // image 100 and 109dp at 300px this gives -200, so it drops below instead: target
            // bottom plus image height minus 18dp.
            var top =
                0 - (guide.guideImageHeight ?: 0f) + (guide.rectTop
                    ?: 0f) - DimensionUtils.dpToPx(109f)
            if (top <= 0f) {
                top =
                    (guide.rectTop ?: 0f) + (guide.rectHeight ?: 0f) + (guide.guideImageHeight
                        ?: 0f) - DimensionUtils.dpToPx(18f)
            }

            // Writes the margins into guide, which the next call reads.
            positionTip(guide)
            binding?.stepViewLayout?.setMargins(
                guide.marginLeft?.toInt() ?: 0,
                top.toInt(), guide.marginRight?.toInt() ?: 0, 0
            )
            // Incremented before the label so it reads from 1, and the total counts the finish
            // step: 3 guides show 1/4, 2/4, 3/4.
            stepIndex++
            binding?.guideNextStepText?.text =
                "下一步($stepIndex/${guides?.size?.plus(1)})"
            binding?.guideNameText?.text = guide.guideName
            binding?.guideDescText?.text = guide.guideDesc
        }
    }

    /**
     * Straddling the screen's middle gives 30dp each side; wholly left gives 12dp left and 48dp
     * right; starting at or past the middle gives 48dp left and 12dp right.
     */
    private fun positionTip(targetInfo: GuideRectInfo) {
        if ((targetInfo.rectLeft ?: 0f) < AppActivityStack.getScreenWidthPx() / 2) {
            if (((targetInfo.rectLeft ?: 0f) + (targetInfo.rectWidth ?: 0f)) > AppActivityStack.getScreenWidthPx() / 2) {
                targetInfo.marginLeft = DimensionUtils.dpToPx(30f).toFloat()
                targetInfo.marginRight = DimensionUtils.dpToPx(30f).toFloat()
            } else {
                targetInfo.marginLeft = DimensionUtils.dpToPx(12f).toFloat()
                targetInfo.marginRight = DimensionUtils.dpToPx(48f).toFloat()
            }
        } else {
            targetInfo.marginLeft = DimensionUtils.dpToPx(48f).toFloat()
            targetInfo.marginRight = DimensionUtils.dpToPx(12f).toFloat()
        }
    }

}
