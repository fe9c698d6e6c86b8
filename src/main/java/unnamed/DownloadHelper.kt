/*
 * Hands a URL to the system DownloadManager, which downloads in the background and keeps going
 * after this call returns. The helper only builds and enqueues the request.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Downloads a file (an agreement's PDF) through the system's download manager into the app's
 * Downloads folder, with the system's progress notification.
 */
class DownloadHelper(private val context: Context) {

    fun download(url: String) {
        try {
            val uri = Uri.parse(url)
            // A URL with no path segment, such as a bare host, is saved as the current
            // milliseconds plus ".pdf".
            val fileName = uri.lastPathSegment ?: "${System.currentTimeMillis()}.pdf"
            val request = DownloadManager.Request(uri)
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
            (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        } catch (e: Exception) {
            // Only failures while building or enqueuing the request land here, such as a non-HTTP
            // URL that DownloadManager.Request rejects. A download that fails later is not
            // reported by this class.
            e.printStackTrace()
            ToastUtil.show("文件下载失败")
        }
    }
}
