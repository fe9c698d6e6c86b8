/*
 * Attaches a suppressed exception with Throwable.addSuppressed when the SDK level is KITKAT or
 * higher, otherwise deferring to SuppressionBase. The level is read once by reflection.
 */
package unnamed

import android.os.Build

open class SdkAwareSuppressor : SuppressionBase() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    fun isSdkAtLeast(version: Int): Boolean {
        // An unknown level counts as new enough. For example, null gives true, while 18 checked
        // against KITKAT (19) gives false.
        return SdkVersionHolder.sdkVersion == null || SdkVersionHolder.sdkVersion!! >= version
    }

    // Android SDK level read by reflection; null when it cannot be read or is not positive
    private object SdkVersionHolder {
        @JvmField
        val sdkVersion = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
