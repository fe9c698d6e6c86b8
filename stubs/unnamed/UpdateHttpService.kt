package unnamed

import java.io.File

/**
 * Stand-in for XUpdate's IUpdateHttpService (com.xuexiang.xupdate.proxy.IUpdateHttpService,
 * not served by Maven here): the HTTP side of a version check. The app's implementations
 * (CustomUpdateHttpService, OkHttpUpdateService, OkUpdateHttpServiceImpl) fetch the version
 * JSON and download the APK; only the members they implement and call are declared.
 */
interface UpdateHttpService {

    /** GET the version info at [url]; the JSON text goes to [callBack]. */
    fun asyncGet(url: String, params: Map<String, Any>, callBack: Callback)

    /** POST for the version info at [url]; the JSON text goes to [callBack]. */
    fun asyncPost(url: String, params: Map<String, Any>, callBack: Callback)

    /** Download [url] into [path]/[fileName], reporting through [callback]. */
    fun download(url: String, path: String, fileName: String, callback: DownloadCallback)

    fun cancelDownload(url: String)

    interface Callback {
        fun onSuccess(result: String)
        fun onError(throwable: Throwable)
    }

    interface DownloadCallback {
        fun onStart()

        /** [progress] is the fraction done (0..1), [total] the size in bytes. */
        fun onProgress(progress: Float, total: Long)

        fun onFinish(file: File)

        fun onError(throwable: Throwable)
    }
}
