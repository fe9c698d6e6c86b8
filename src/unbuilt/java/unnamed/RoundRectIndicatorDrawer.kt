/*
 * Draws the indicator as a rounded rectangle from the inherited rectF and paint, using corner
 * radii rx and ry.
 */
package unnamed

import android.graphics.Canvas

/**
 * 圆角矩形指示器形状
 *
 */
internal class RoundRectIndicatorDrawer(indicatorOptions: IndicatorOptions) : IndicatorDrawer(indicatorOptions) {

    override fun draw(canvas: Canvas, rx: Float, ry: Float) {
        canvas.drawRoundRect(rectF, rx, ry, paint)
    }
}
