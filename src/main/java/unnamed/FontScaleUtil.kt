/*
 * Font-scale helpers. wrap returns a new context and leaves the given one as it was; apply changes
 * no setting and only asks the window's views to lay out again.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration

/**
 * Font scale for the base activities: wrap gives a context whose configuration carries the
 * scale; apply lays the window out again so views measure with the adapted metrics.
 */
object FontScaleUtil {

    fun wrap(context: Context, fontScale: Float): Context {
        // Works on a copy, so the source context's configuration is not altered.
        val config = Configuration(context.resources.configuration)
        config.fontScale = fontScale
        return context.createConfigurationContext(config)
    }

    fun apply(activity: Activity) {
        activity.window?.decorView?.requestLayout()
    }
}
