/*
 * Returns a fresh permission array for each feature's runtime request: camera, location, storage
 * and files.
 */
package unnamed

import android.Manifest
import android.os.Build

/**
 * 各功能所需的运行时权限
 */
object PermissionGroups {

    fun cameraPermissions(): Array<String> = arrayOf(Manifest.permission.CAMERA)

    fun locationPermissions(): Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * From Android 13 (API 33) the external-storage permissions no longer grant media reads, so
     * only image read access is requested there.
     */
    fun storagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    /**
     * File access asks for exactly the same permissions as storage.
     */
    fun filePermissions(): Array<String> = storagePermissions()
}
