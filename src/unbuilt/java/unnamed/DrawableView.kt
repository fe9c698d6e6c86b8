/*
 * Contract for a view that measures from two specs and then draws on a Canvas.
 */
package unnamed

import android.graphics.Canvas

interface DrawableView {

    fun measure (widthMeasureSpec: Int, heightMeasureSpec:Int) : IndicatorDrawer.Measurement

    fun draw(canvas: Canvas)

}
