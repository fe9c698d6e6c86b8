/*
 * Zoom is kept as a scale number plus zoomMatrix, which accumulates the scaling and panning in
 * view coordinates; applyMatrix hands it to the view's animationMatrix, drawn on top of the
 * image's own layout. onTouchEvent feeds every event to a pinch detector and a gesture detector:
 * pinching and double tap go through zoomBy, dragging pans only while zoomed, and a confirmed
 * single tap is hit-tested against displayRect.
 */
package lvcc.chargepile.cloud.imgselector.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that zooms by pinch or double tap and pans when zoomed. A single tap on the picture
 * reports OnPhotoTapListener (x, y as fractions of the picture), any single tap OnViewTapListener.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun interface OnPhotoTapListener {
        fun onPhotoTap(view: ImageView, x: Float, y: Float)
    }

    fun interface OnViewTapListener {
        fun onViewTap(view: View, x: Float, y: Float)
    }

    private var photoTapListener: OnPhotoTapListener? = null
    private var viewTapListener: OnViewTapListener? = null

    /** Zoom on top of the laid-out picture: 1 is the fitted size. */
    var scale: Float = 1f
        private set

    private val zoomMatrix = Matrix()
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val rect = displayRect()
            if (rect != null && rect.contains(e.x, e.y)) {
                // x and y become fractions of the shown picture: with rect.left 100 and width 400,
                // a tap at x 300 reports 0.5.
                photoTapListener?.onPhotoTap(this@PhotoView, (e.x - rect.left) / rect.width(), (e.y - rect.top) / rect.height())
            }
            viewTapListener?.onViewTap(this@PhotoView, e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Double tap toggles: at 2.5 the factor is 0.4 and the zoom returns to 1; at 1 it is
            // 1.75 and the zoom goes to MID_SCALE. The 1.01 margin absorbs float drift left by
            // pinching.
            zoomBy(if (scale > 1.01f) 1f / scale else MID_SCALE / scale, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= 1.01f) return false
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }
    })

    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) {
        photoTapListener = listener
    }

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        viewTapListener = listener
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        // Clamping the target first keeps the matrix in step with scale: at 2.5 a pinch factor of
        // 1.5 aims for 3.75, is held to 3, and only 1.2 is applied.
        val target = (scale * factor).coerceIn(MIN_SCALE, MAX_SCALE)
        val applied = target / scale
        scale = target
        // Near 1 the zoom snaps back exactly and reset drops any pan, so the picture returns to
        // its fitted place.
        if (scale <= 1.0001f) {
            scale = 1f
            zoomMatrix.reset()
        } else {
            zoomMatrix.postScale(applied, applied, focusX, focusY)
        }
        applyMatrix()
    }

    private fun applyMatrix() {
        animationMatrix = if (scale == 1f) null else Matrix(zoomMatrix)
        invalidate()
    }

    /** Where the picture is drawn, in view coordinates; null without a picture. */
    private fun displayRect(): RectF? {
        val d = drawable ?: return null
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        imageMatrix.mapRect(rect)
        rect.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        // Zoom is mapped last, since it is drawn over the layout transform and padding.
        if (scale != 1f) zoomMatrix.mapRect(rect)
        return rect
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Consuming every event keeps the whole gesture coming here; ImageView's own touch
        // handling is not called.
        return true
    }

    companion object {
        private const val MIN_SCALE = 1f
        private const val MID_SCALE = 1.75f
        private const val MAX_SCALE = 3f
    }
}
