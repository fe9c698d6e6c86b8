/*
 * Builds an OS label with no space, e.g. release 13 gives Android13.
 */
package unnamed

import android.os.Build

object DeviceOsHelper {
    fun getAndroidVersion(): String {
        return "Android${Build.VERSION.RELEASE}"
    }
}
