/*
 * Converts between dp, px and sp using the display metrics of the Resources that
 * ScaleHelper.adaptResources returns for the application, so results follow those metrics rather
 * than the raw device density. Every call adapts the resources again before converting.
 */
package unnamed

import android.content.Context
import android.util.TypedValue

object DimensionUtils {

/**
 * px = dp × density from the ScaleHelper-adapted metrics, e.g. 10 dp at density 2.75 gives 27.5.
 */
fun dpToPxFloat(dpValue: Float): Float {
    val text =  ScaleHelper.adaptResources(AppConfig.getApplication(), AppConfig.getApplication().resources, 1f)
    // 将DP值转换为像素值并返回
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, text.displayMetrics)
    return px
}

fun dpToPxInt(dpValue: Int): Int {
    val text =  ScaleHelper.adaptResources(AppConfig.getApplication(), AppConfig.getApplication().resources, 1f)
    // 将DP值转换为像素值并返回
    val px: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue.toFloat(), text.displayMetrics)
    // toInt truncates, so 27.5 becomes 27.
    return px.toInt()
}

/**
 * Gives the same result as dpToPxInt for whole values, but also accepts fractions: 10.5 dp at
 * density 2 gives 21.
 */
fun dpToPx(dp: Float): Int = dpToPxFloat(dp).toInt()

fun appContext(): Context = AppConfig.getApplication()

/**
 * px to sp with the same adapted metrics, e.g. 33 px at scaled density 2.75 gives 12 sp.
 */
fun pxToSp(px: Int): Float {
    val text = ScaleHelper.adaptResources(AppConfig.getApplication(), AppConfig.getApplication().resources, 1f)
    // No rounding is done: 40 px at scaled density 3 gives about 13.33 sp.
    return px / text.displayMetrics.scaledDensity
}
}
