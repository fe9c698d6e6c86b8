/*
 * Connects an update library's UpdateHttpService to the app's own network layer, running every
 * request in the activity's lifecycleScope so work stops when that activity is destroyed. Version
 * queries, whether sent as GET or POST, both fetch from VersionUpdateRepository on the IO
 * dispatcher, turn the result into JSON and pass it to the callback. Downloads stream a URL into a
 * file on IO and report start, progress, finish or error through the DownloadCallback.
 */
package lvcc.chargepile.cloud.network.response

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lvcc.chargepile.cloud.network.repository.VersionUpdateRepository
import unnamed.Logger2
import unnamed.UpdateHttpService
import unnamed.toJsonString
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.util.concurrent.CancellationException

/**
 * 自定义的版本更新接口实现
 */
class CustomUpdateHttpService(val activity: FragmentActivity): UpdateHttpService {
    /**
     * Created on the first version query, then reused by every later call.
     */
    private val repository by lazy { VersionUpdateRepository() }
    /**
     * 异步GET请求工具类
     * @param url
     * @param params
     * @param callBack
     */
    override fun asyncGet(url: String, params: Map<String, Any>, callBack: UpdateHttpService.Callback) {
        activity.lifecycleScope.launch {
            try {
                // The repository call runs on the IO dispatcher, and the code after it resumes in
                // lifecycleScope's context before calling back.
                val result = withContext(Dispatchers.IO){
                    repository.getVersion()
                }
                Logger2.log("OkUpdateHttpServiceImpl asyncGet")
                // A null result becomes an empty string, so the callback always receives a string.
                val responseString = result?.let {
                    it.toJsonString()
                } ?: ""
                callBack.onSuccess(responseString)
            } catch (e: Exception) {
                callBack.onSuccess("")
            }
        }
    }

    /**
     * 异步POST请求工具类
     * @param url
     * @param params
     * @param callBack
     */
    override fun asyncPost(url: String, params: Map<String, Any>, callBack: UpdateHttpService.Callback) {
        activity.lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO){
                    repository.getVersion()
                }
                Logger2.log("OkUpdateHttpServiceImpl asyncPost")
                val responseString = result?.let {
                    it.toJsonString()
                } ?: ""
                callBack.onSuccess(responseString)
            } catch (e: Exception) {
                callBack.onSuccess("")
            }
        }
    }

    /**
     * 下载
     * @param url
     * @param path
     * @param fileName
     * @param callback
     */
    override fun download(url: String, path: String, fileName: String, callback: UpdateHttpService.DownloadCallback) {
        // The launched job is tied to the activity, so destroying the activity cancels it and runs
        // the cleanup registered in downloadFile.
        activity.lifecycleScope.launch {
            downloadFile(url,path,fileName,callback)
        }
    }
    /**
     * Returns true once the whole body is written and false if any step throws; callback.onStart
     * runs first, on the IO thread.
     */
    suspend fun downloadFile(
        url: String?,
        savePath: String,
        fileName: String,
        callback: UpdateHttpService.DownloadCallback,
    ):Boolean{
        return withContext(Dispatchers.IO) {
            callback.onStart()
            suspendCancellableCoroutine { cont ->
                val file = File(savePath, fileName)
                var fileOutputStream: FileOutputStream? = null
                var bufferedInputStream: BufferedInputStream? = null
                var inputStream: InputStream? = null
                // On cancellation, the partly written file is deleted and any streams already
                // opened are closed.
                cont.invokeOnCancellation {
                    // 取消时删除未完成的文件并关闭流
                    if (it is CancellationException) {
                        try {
                            file.delete()
                            fileOutputStream?.close()
                            bufferedInputStream?.close()
                            inputStream?.close()
                        } catch (_: Exception) {

                        }
                    }
                }
                try {
                    val realUrl = URL(url)
                    val con = realUrl.openConnection()
                    con.connect()
                    inputStream = con.getInputStream()
                    val contentLength = con.contentLength
                    val dir = File(savePath)
                    if (!dir.exists()) {
                        // mkdir creates only the last directory level, so the parent of savePath
                        // must already exist.
                        dir.mkdir()
                    }
                    // Any existing file with the same name is removed, so every download starts
                    // from an empty file.
                    if (file.exists()) {
                        file.delete()
                    }
                    file.createNewFile()
                    fileOutputStream = FileOutputStream(file)
                    bufferedInputStream = BufferedInputStream(inputStream)
                    val bytes = ByteArray(1024)
                    var total = 0f
                    var len: Int
                    while (bufferedInputStream.read(bytes).also { len = it } != -1) {
                        fileOutputStream.write(bytes, 0, len)
                        total += len.toFloat()
                        // Progress is the bytes read so far divided by the reported length: with
                        // contentLength 2048, the first full 1024-byte read gives 1024 / 2048 =
                        // 0.5.
                        callback.onProgress(total / contentLength, contentLength.toLong())
                    }
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    bufferedInputStream.close()
                    inputStream?.close()
                    cont.resume(true) { }
                    callback.onFinish(file)
                } catch (e: Exception) {
                    e.printStackTrace()
                    cont.resume(false) { }
                    callback.onError(e)
                } finally {
                    // finally中关闭下载流
                    try {
                        fileOutputStream?.close()
                        bufferedInputStream?.close()
                        inputStream?.close()
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    override fun cancelDownload(url: String) {
        // do nothing
    }
}
