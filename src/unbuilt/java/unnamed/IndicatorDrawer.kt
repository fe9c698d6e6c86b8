/*
 * Base drawer for a page indicator that measures its size from IndicatorOptions. measure sets
 * indicatorWidth and indicatorGap from the larger and smaller of the normal and checked slider
 * widths. It then sizes a single reused Measurement, swapping width and height when the
 * orientation is 1. getTotalLength reads those fields, so its result is only meaningful after
 * measure. Subclasses use paint, the two widths and argbEvaluator, which is created only for slide
 * modes 4 and 5.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Paint

internal abstract class IndicatorDrawer(protected var mIndicatorOptions: IndicatorOptions) :
    Drawer {
    protected var paint: Paint
    private val measurement = Measurement()
    protected var indicatorWidth = 0f
    protected var indicatorGap = 0f
    protected var argbEvaluator: ArgbEvaluator? = null

    init {
        paint = Paint()
        paint.isAntiAlias = true
        if (mIndicatorOptions.getSlideMode() == 4 || mIndicatorOptions.getSlideMode() == 5) {
            argbEvaluator = ArgbEvaluator()
        }
    }

    override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): Measurement {
        indicatorWidth =
            MathUtils.max(mIndicatorOptions.getNormalSliderWidth(), mIndicatorOptions.getCheckedSliderWidth())
        indicatorGap =
            MathUtils.min(mIndicatorOptions.getNormalSliderWidth(), mIndicatorOptions.getCheckedSliderWidth())
        if (mIndicatorOptions.getOrientation() == 1) {
            measurement.setSize(getNormalSize(), getTotalLength())
        } else {
            measurement.setSize(getTotalLength(), getNormalSize())
        }
        return measurement
    }

    val isSquare: Boolean
        get() =//是否是正方形
            mIndicatorOptions.getNormalSliderWidth()
                .toDouble() == mIndicatorOptions.getCheckedSliderWidth().toDouble()

    open fun getNormalSize(): Int {
        return mIndicatorOptions.getSliderHeight().toInt() + 3
    }

    fun getTotalLength(): Int {
        //得到指示器数目
        val count = mIndicatorOptions.getPageSize()
        //滑动长度
        val sliderWidth = mIndicatorOptions.getSliderGap()
        // Example: widths 8 and 4, slider gap 2 and three pages give 8 + 2*2 + 4*2 = 20, which is
        // truncated to an integer before 6 is added, giving 26.
        return (indicatorWidth
                + (count - 1) * sliderWidth + indicatorGap * (count - 1)).toInt() + 6
    }

    inner class Measurement {
        var width = 0
        var height = 0

        fun setSize(measureWidth: Int, measureHeight: Int) {
            this.width = measureWidth
            this.height = measureHeight
        }
    }

    companion object
}
