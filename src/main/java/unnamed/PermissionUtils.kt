/*
 * Checks runtime permission grants for the app's own package through PackageManager; below API 23
 * every permission counts as granted without being checked.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

object PermissionUtils {

    @JvmStatic
    fun hasPermissions(context: Activity, vararg permissions: String): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            // Stops at the first denied permission, and an empty list yields true.
            for (perm in permissions) {
                if (isPermissionDenied(context, perm)) {
                    return false
                }
            }
        }
        return true
    }

    fun isPermissionDenied(context: Activity, permission: String): Boolean {
        val pm = context.packageManager
        return PackageManager.PERMISSION_DENIED == pm.checkPermission(
            permission,
            context.packageName
        )
    }

}
