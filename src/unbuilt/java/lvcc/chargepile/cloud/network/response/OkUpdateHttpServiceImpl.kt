/*
 * Lets the update library make its version requests and file downloads through the activity's
 * lifecycle scope, so the work is cancelled when the activity is destroyed. Both request entry
 * points fetch version data from a shared repository on the IO dispatcher and pass it back to the
 * callback as JSON text. A download streams the URL into a file, reports progress through the
 * download callback and ends the suspending call with true or false.
 */
package lvcc.chargepile.cloud.network.response

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import lvcc.chargepile.cloud.network.repository.VersionUpdateRepository
import unnamed.UpdateHttpService
import unnamed.toJsonString

class UpdateHttpServiceImpl(val activity: FragmentActivity) : UpdateHttpService {

    /**
     * Built on the first request, then shared by asyncGet and asyncPost.
     */
    private val repository by lazy { VersionUpdateRepository() }

    override fun asyncGet(
        url: String,
        params: MutableMap<String, Any>,
        callBack: UpdateHttpService.Callback
    ) {
        // lifecycleScope runs on the main dispatcher, so the callback below runs on the main
        // thread once the IO block returns.
        activity.lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    repository.getVersion()
                }
                Logger.i("UpdateHttpServiceImpl asyncGet")
                // A null result becomes an empty string, so onSuccess always gets a non-null
                // string.
                callBack.onSuccess(result?.toJsonString().orEmpty())
            } catch (e: Exception) {
                // 升级触发
                AppCache.instance
                    .get(HomeKey.APP_HOME_UPDATE_STEP.key)
                    .setValue(UpdateStep.APP_UPDATE.key)
                // On failure no callback method is called; the only signal is the update step
                // written to the cache above.
                Logger.i("UpdateHttpServiceImpl asyncGet error")
            }
        }
    }

    override fun asyncPost(
        url: String,
        params: MutableMap<String, Any>,
        callBack: UpdateHttpService.Callback
    ) {
        activity.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    repository.getVersion()
                }
                Logger.i("UpdateHttpServiceImpl asyncPost")
                callBack.onSuccess(response?.toJsonString().orEmpty())
            } catch (e: Exception) {
                Logger.e("UpdateHttpServiceImpl asyncPost error")
                // 升级触发
                AppCache.instance
                    .get(HomeKey.APP_HOME_UPDATE_STEP.key)
                    .setValue(UpdateStep.APP_UPDATE.key)
            }
        }
    }

    override fun download(
        url: String,
        path: String,
        fileName: String,
        callback: UpdateHttpService.DownloadCallback
    ) {
        // Runs without waiting, and the Boolean from downloadFile is dropped, so callers learn the
        // outcome only through the callback.
        activity.lifecycleScope.launch {
            downloadFile(url, path, fileName, callback)
        }
    }


    suspend fun downloadFile(
        url: String?,
        savePath: String,
        fileName: String,
        callback: UpdateHttpService.DownloadCallback
    ): Boolean = withContext(Dispatchers.IO) {
        // Called on an IO thread before any connection is opened.
        callback.onStart()
        return@withContext suspendCancellableCoroutine { continuation ->
            val file = File(savePath, fileName)
            var outputStream: FileOutputStream? = null
            var bis: BufferedInputStream? = null
            var input: InputStream? = null

            // The handler deletes the partial file and closes whichever streams were opened before
            // cancellation.
            continuation.invokeOnCancellation {
                if (it is CancellationException) {
                    try {
                        file.delete()
                        outputStream?.close()
                        bis?.close()
                        input?.close()
                    } catch (e: Exception) {

                    }
                }
            }

            try {
                val myURL = URL(url)
                val conn = myURL.openConnection()
                conn.connect()
                input = conn.getInputStream()
                val fileSize = conn.contentLength
                val fileParentFile = File(savePath)
                // mkdir creates only the last directory level, so the parent of savePath must
                // already exist.
                if (!fileParentFile.exists()) {
                    fileParentFile.mkdir()
                }

                // Removing an existing file means each download writes into a fresh, empty file.
                if (file.exists()) {
                    file.delete()
                }
                file.createNewFile()
                outputStream = FileOutputStream(file)
                bis = BufferedInputStream(input)
                val buffer = ByteArray(1024)
                var len: Int
                var total = 0.0f
                while (bis.read(buffer).also { len = it } != -1) {
                    outputStream.write(buffer, 0, len)
                    total += len.toFloat()
                    // The fraction is bytes so far over the reported length, for example 512 of
                    // 2048 bytes gives 0.25.
                    callback.onProgress(total / fileSize, fileSize.toLong())
                }
                outputStream.flush()
                outputStream.close()
                bis.close()
                input?.close()
                // Resuming with true comes before onFinish, so onFinish runs on the IO thread.
                continuation.resume(true) {
                    continuation
                }
                callback.onFinish(file)
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the call resumes with false, and then onError receives the exception.
                continuation.resume(false) {
                }
                callback.onError(e)
            } finally {
                // On success the streams are already closed, so these calls close them a second
                // time, and any exception here is caught and ignored.
                try {
                    outputStream?.close()
                    bis?.close()
                    input?.close()
                } catch (e: Exception) {

                }
            }
        }

    }

    override fun cancelDownload(url: String) {

    }
}
