/*
 * Paints a rounded rectangle or a circle with a soft drop shadow behind it. Builder collects the
 * colors, corner radius and shadow settings, and build passes them to the private constructor.
 * applyBackground sets the result as a View's background on a software layer. setBounds must run
 * before draw, because it computes the inset rectangle that draw uses for the shadow pass and then
 * the fill pass.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import kotlin.math.min

class RoundBackgroundDrawable private constructor(
    private val shape: Int,
    private val bgColors: IntArray?,
    private val cornerRadius: Int,
    shadowColor: Int,
    private val shadowRadius: Int,
    private val shadowOffsetX: Int,
    private val shadowOffsetY: Int
) : Drawable() {
    /**
     * The paint's own color is transparent, so this pass contributes only the shadow set by
     * setShadowLayer.
     */
    private val shadowPaint: Paint = Paint().apply {
        color = Color.TRANSPARENT
        isAntiAlias = true
        setShadowLayer(
            shadowRadius.toFloat(),
            shadowOffsetX.toFloat(),
            shadowOffsetY.toFloat(),
            shadowColor
        )
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
    }

    private val fillPaint: Paint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * Stays null until setBounds runs. draw dereferences it with !!, so drawing before bounds are
     * set throws.
     */
    private var rect: RectF? = null
    @SuppressLint("DrawAllocation")
    override fun draw(canvas: Canvas) {
        // One color gives a flat fill. Two or more colors build a new horizontal gradient from
        // rect.left to rect.right on each draw.
        if (bgColors != null) {
            if (bgColors.size == 1) {
                fillPaint.color = bgColors[0]
            } else {
                fillPaint.shader = LinearGradient(
                    rect!!.left, rect!!.height() / 2,
                    rect!!.right, rect!!.height() / 2,
                    bgColors, null, Shader.TileMode.CLAMP
                )
            }
        }

        if (shape == RECTANGLE) {
            canvas.drawRoundRect(rect!!, cornerRadius.toFloat(), cornerRadius.toFloat(), shadowPaint)
            canvas.drawRoundRect(rect!!, cornerRadius.toFloat(), cornerRadius.toFloat(), fillPaint)
        } else {
            // The radius is half the shorter side, so an 80x40 rect gives a circle of radius 20 at
            // its center.
            val minWidth = min(rect!!.width(), rect!!.height())
            canvas.drawCircle(rect!!.centerX(), rect!!.centerY(), minWidth / 2f, shadowPaint)
            val min = min(rect!!.width(), rect!!.height())
            canvas.drawCircle(rect!!.centerX(), rect!!.centerY(), min / 2f, fillPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        shadowPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shadowPaint.colorFilter = colorFilter
    }

    /**
     * The shadow and the rounded corners leave transparent pixels, so the drawable always reports
     * itself as translucent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Insets by shadowRadius and shifts against the offset, so the blurred, offset shadow
        // stays inside the bounds. With bounds 0,0,100,50, radius 18 and offsets 4,6, the rect is
        // 14,12,78,26. Its shadow sits at 18,18,82,32, and the blur then spreads to 0,0,100,50.
        rect = RectF(
            (left + shadowRadius - shadowOffsetX).toFloat(),
            (top + shadowRadius - shadowOffsetY).toFloat(),
            (right - shadowRadius - shadowOffsetX).toFloat(),
            (bottom - shadowRadius - shadowOffsetY).toFloat()
        )
    }

    companion object {
        // 形状
        private const val RECTANGLE = 1
        fun applyBackground(
            mView: View,
            bgColor: Int,
            cornerRadius: Int,
            shadowColor: Int,
            shadowRadius: Int,
            shadowOffsetX: Int,
            shadowOffsetY: Int
        ) {
            val drawable = Builder()
                .setBgColor(bgColor)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setShadowOffsetX(shadowOffsetX)
                .setShadowOffsetY(shadowOffsetY)
                .build()
            // Shadow layers on shapes are not drawn under hardware acceleration on older Android
            // versions, so the view is switched to software rendering before the background is
            // set.
            mView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            ViewCompat.setBackground(mView, drawable)
        }
    }

    /**
     * 背景色（渐变色）默认透明
     */
    class Builder {
        private var shape = RECTANGLE
        /**
         * Holds one entry, and setBgColor only replaces index 0, so drawables from this Builder
         * take the flat-color branch in draw.
         */
        private var bgColors = intArrayOf(Color.TRANSPARENT)
        private var cornerRadius = 12
        private var shadowColor = Color.parseColor("#4d000000")
        private var shadowRadius = 18
        private var shadowOffsetX = 0
        private var shadowOffsetY = 0

        // 仅圆角中使用
        fun setCornerRadius(cornerRadius: Int): Builder {
            this.cornerRadius = cornerRadius
            return this
        }

        fun setShadowColor(shadowColor: Int): Builder {
            this.shadowColor = shadowColor
            return this
        }

        fun setShadowRadius(shadowRadius: Int): Builder {
            this.shadowRadius = shadowRadius
            return this
        }

        fun setShadowOffsetX(shadowOffsetX: Int): Builder {
            this.shadowOffsetX = shadowOffsetX
            return this
        }

        fun setShadowOffsetY(shadowOffsetY: Int): Builder {
            this.shadowOffsetY = shadowOffsetY
            return this
        }

        fun setBgColor(bgColor: Int): Builder {
            // Writes into the same array that build hands to each drawable, so calling this after
            // build also changes drawables already built from this Builder.
            bgColors[0] = bgColor
            return this
        }

        fun build(): RoundBackgroundDrawable {
            return RoundBackgroundDrawable(
                shape,
                bgColors,
                cornerRadius,
                shadowColor,
                shadowRadius,
                shadowOffsetX,
                shadowOffsetY
            )
        }

    }
}
