/*
 * Rescales display metrics in place from the system's own values.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * Screen adaptation for resources: the display metrics are set back to the system's density
 * times [scale], so a changed app or font scale does not change pixel sizes.
 */
object ScaleHelper {

    /**
     * Changes and returns the same Resources. With system density 3.0, densityDpi 480 and scale
     * 0.9 it sets density 2.7 and densityDpi 432, and the Int conversion drops any fraction.
     */
    fun adaptResources(context: Context, resources: Resources, scale: Float): Resources {
        val system = Resources.getSystem().displayMetrics
        val metrics = resources.displayMetrics
        metrics.density = system.density * scale
        metrics.scaledDensity = system.scaledDensity * scale
        metrics.densityDpi = (system.densityDpi * scale).toInt()
        return resources
    }
}
