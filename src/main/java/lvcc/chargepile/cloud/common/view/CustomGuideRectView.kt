/*
 * Draws a dimmed full-view overlay with a transparent rounded hole at guideRectInfo, plus a guide
 * image placed above or below the hole. setRectanglePosition stores the rectangle and triggers a
 * redraw. onDraw paints the dim fill and the image into an offscreen layer, then erases the hole
 * with a CLEAR paint so the content behind shows through once the layer is restored.
 */
package lvcc.chargepile.cloud.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import lvcc.chargepile.cloud.common.R
import unnamed.DimensionUtils
import unnamed.GuideRectInfo
import unnamed.Logger2

class CustomGuideRectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, // 构造函数重载
    defStyleAttr: Int = 0 // 构造函数重载
) : View(context, attrs, defStyleAttr) {

    // 背景画笔
    private val backgroundPaint = Paint().apply {
        // Alpha 178 of 255 is about 70% opacity black.
        color = Color.argb(178, 0, 0, 0) //设置颜色透明度（B2 = 70%）
    }
    // 挖空矩形画笔
    private val clearPaint = Paint().apply {
        // Sets the pixels it covers to fully transparent within the saved layer.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * Assigning this directly does not redraw; setRectanglePosition does.
     */
    var guideRectInfo: GuideRectInfo? = null

    init {
        // Software rendering is set so the CLEAR xfermode erases the layer's pixels when the hole
        // is drawn.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    // 指引图片
    private val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.guide_down_line)

    fun setRectanglePosition(rect: GuideRectInfo?){
        guideRectInfo = rect
        //刷新界面
        invalidate()
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 创建图层
        val layerId = canvas.saveLayer(null, null)

        // 绘制背景
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        val info = guideRectInfo
        // Null fields count as 0, so a missing width or height gives an empty hole and an image
        // anchored at the origin side.
        if (info != null){
            // Horizontal centre of the hole minus 8dp, for an image 13dp wide; rectLeft 100 and
            // rectWidth 200 put the centre at 200 px.
            val guideLeft = (info.rectLeft ?: 0f) + (info.rectWidth ?: 0f) / 2 - DimensionUtils.dpToPx(8f)
            // Draws the image below when there is no room above. For example, rectTop 150 px,
            // image 60 px and 109dp equal to 218 px at density 2 give -128, which takes the below
            // branch.
            if ((info.rectTop ?: 0f) - (info.guideImageHeight ?: 0f) - DimensionUtils.dpToPx(121f - 12f) <= 0){
                // Spans from the hole's bottom edge down by guideImageHeight.
                val guideRect =  RectF(guideLeft, ((info.rectTop ?: 0f) + (info.rectHeight ?: 0f)),
                    guideLeft + DimensionUtils.dpToPx(13f),((info.rectTop ?: 0f) + (info.rectHeight ?: 0f) + (info.guideImageHeight ?: 0f))
                )
                Logger2.log("指引图片的坐标位置,显示在指引下方：" + guideRect.left + " " + guideRect.top + " " + guideRect.right  + " " + guideRect.bottom)
                canvas.drawBitmap(bitmap, null, guideRect, null)
            }else{
                // Spans from guideImageHeight above the hole down to its top edge.
                val guideRect =  RectF(guideLeft, ((info.rectTop ?: 0f)- (info.guideImageHeight ?: 0f)),
                    guideLeft + DimensionUtils.dpToPx(13f),((info.rectTop ?: 0f))
                )
                Logger2.log("指引图片的坐标位置,显示在指引上方：" + guideRect.left + " " + guideRect.top + " " + guideRect.right  + " " + guideRect.bottom)
                canvas.drawBitmap(bitmap, null, guideRect, null)
            }
            // 绘制挖空区域
            val rect = RectF((info.rectLeft ?: 0f),(info.rectTop ?: 0f),(info.rectLeft ?: 0f) + (info.rectWidth ?: 0f),(info.rectTop ?: 0f) + (info.rectHeight ?: 0f)   )

            // 绘制带圆角的矩形
            canvas.drawRoundRect(
                rect,
                info.cornerRadius ?: 0f, // x轴圆角半径
                info.cornerRadius ?: 0f, // y轴圆角半径
                clearPaint
            )
        }
        // 恢复图层
        canvas.restoreToCount(layerId)
    }
}
