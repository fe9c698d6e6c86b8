/*
 * Scales each ViewPager2 page by its offset from the centre. The centred page (position 0) is
 * shown at full size, and neighbours shrink linearly toward minScale. Pages more than one width
 * away stay at minScale, pivoted on their inner edge.
 */
package lvcc.chargepile.cloud.banner.transform

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class ScaleInTransformer(private var minScale: Float = 0f) :
    ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val w = view.width
        view.pivotY = view.height / 2f
        view.pivotX = w / 2f

        if (position < -1) {
            view.scaleX = minScale
            view.scaleY = minScale
            view.pivotX = w.toFloat()
        } else if (position <= 1) {
            if (position < 0) {
                // Left-side page: with minScale 0.85 and position -0.5, factor is 0.85 + 0.5 ×
                // 0.15 = 0.925 and the pivot is at 0.75w, so the page shrinks toward its right
                // edge.
                val factor = minScale + (1 + position) * (1 - minScale)
                view.scaleX = factor
                view.scaleY = factor
                view.pivotX = w * (0.5f + 0.5f * (-position))
            } else {
                // Mirrors the left-side case: position 0.5 also gives 0.925, pivoted at 0.25w.
                val factor = 1 - position * (1 - minScale)
                view.scaleX = factor
                view.scaleY = factor
                view.pivotX = w * (0.5f * (1 - position))
            }
        } else {
            view.pivotX = 0f
            view.scaleX = minScale
            view.scaleY = minScale
        }
    }

    companion object
}
