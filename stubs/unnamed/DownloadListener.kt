package unnamed

import java.io.File

/**
 * Stand-in for XUpdate's OnFileDownloadListener (com.xuexiang.xupdate.service.OnFileDownloadListener,
 * not served by Maven here): progress of an APK download. [onDownloadSuccess] returning true lets
 * the update go on to install the file.
 */
interface DownloadListener {
    fun onStart()

    /** [progress] is the fraction done (0..1), [total] the size in bytes. */
    fun onProgress(progress: Float, total: Long)

    fun onDownloadSuccess(file: File): Boolean

    fun onError(throwable: Throwable)
}
