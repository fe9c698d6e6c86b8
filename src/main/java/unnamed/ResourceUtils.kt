/*
 * Looks up strings, colors, drawables and dimension sizes through the application object returned
 * by AppConfig.getApplication(), so callers need no Context of their own. That application must
 * already be available when any method here is called.
 */
package unnamed

import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/*
 * 资源管理：
 *
 * 提供公共方法进行资源文件的获取，dimen 资源经屏幕适配后返回
 */
object ResourceUtils {

fun getString(@StringRes stringId: Int): String {
    return AppConfig.getApplication().getString(stringId)
}

fun getFormattedString(@StringRes stringId: Int, vararg formatArgs: Any): String? {
    return AppConfig.getApplication().getString(stringId, *formatArgs)
}

/**
 * Alias of getString.
 */
fun getStringById(@StringRes stringId: Int): String = getString(stringId)

fun getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(AppConfig.getApplication(), colorRes)
}

fun getDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(AppConfig.getApplication(), drawableRes)
}

/**
 * Reads the dimension from the Resources returned by ScaleHelper.adaptResources with scale 1.0f
 * rather than from the application's own resources. getDimensionPixelSize then converts the value
 * to a whole pixel count.
 */
fun getDimenPixels(@DimenRes dimenRes: Int): Int {
    return ScaleHelper.adaptResources(
        AppConfig.getApplication(),
        AppConfig.getApplication().resources,
        1.0f
    ).getDimensionPixelSize(dimenRes)
}
}
