package unnamed

import android.util.TypedValue

/**
 * px = dp × density from the DisplayHelper context, e.g. 10 dp at density 2.75 gives 27.5.
 */
fun dpToPxFloat(dpValue: Float): Float {
    val text =  DisplayHelper.getDisplayContext(AppConfig.getApplication(), AppConfig.getApplication().resources, 1f)
    // 将DP值转换为像素值并返回
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, text.displayMetrics)
    return px
}

fun dpToPxInt(dpValue: Int): Int {
    val text =  DisplayHelper.getDisplayContext(AppConfig.getApplication(), AppConfig.getApplication().resources, 1f)
    // 将DP值转换为像素值并返回
    val px: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue.toFloat(), text.displayMetrics)
    // toInt truncates, so 27.5 becomes 27.
    return px.toInt()
}
