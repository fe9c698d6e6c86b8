/*
 * Serves an app update flow tied to one activity: version checks and file downloads run as
 * coroutines in the activity's lifecycleScope, which is cancelled when that lifecycle is
 * destroyed. Both request methods ignore their url and params and fetch the version from
 * VersionUpdateRepository. They pass the result to the callback as JSON. On failure they instead
 * set the home update step on LiveDataBus and post an EventUpdateNotify with code 900. Downloads
 * stream a URL into a file, reporting start, progress, finish or error through DownloadCallback
 * while resolving a Boolean.
 */
package unnamed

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
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lvcc.chargepile.cloud.common.entity.EventUpdateNotify
import lvcc.chargepile.cloud.network.repository.VersionUpdateRepository
import org.greenrobot.eventbus.EventBus
import unnamed.UpdateHttpService.DownloadCallback
import unnamed.UpdateHttpService.Callback

class OkHttpUpdateService(private val activity: FragmentActivity) : UpdateHttpService {
    /**
     * Created on first use and then shared by asyncGet and asyncPost.
     */
    private val repository by lazy { VersionUpdateRepository() }

    /**
     * 异步的Get请求
     */
    override fun asyncGet(
        url: String,
        params: Map<String, Any>,
        callBack: Callback
    ) {
        activity.lifecycleScope.launch {
            try {
                // Blocking repository work runs on the IO dispatcher; the rest of the block
                // resumes in lifecycleScope, so the callback runs there rather than on an IO
                // thread.
                val response = withContext(Dispatchers.IO) { repository.getVersion() }

                Logger2.log("OkUpdateHttpServiceImpl asyncGet")

                // A null response reaches the callback as an empty string, not as JSON.
                callBack.onSuccess(response?.let { BoJsonUtils.toJsonString(it) } ?: "")

            } catch (e: Exception) {
                // The callback gets no failure call; listeners of this LiveData key and the
                // EventBus event learn of the failure instead.
                LiveDataBus.get().with(EventKey.APP_HOME_UPDATE_STEP.key)
                    .value = NoticeType.APP_UPDATE.code

                EventBus.getDefault()
                    .post(EventUpdateNotify(900, "App版本更新接口异常-asyncGet"))
                Logger2.log("OkUpdateHttpServiceImpl asyncGet error")
            }
        }
    }

    /**
     * 异步的Post请求
     */
    override fun asyncPost(
        url: String,
        params: Map<String, Any>,
        callBack: Callback
    ) {
        activity.lifecycleScope.launch {
            try {
                // Same work as asyncGet; only the log calls and the event text differ.
                val response = withContext(Dispatchers.IO) { repository.getVersion() }

                Logger2.log("OkUpdateHttpServiceImpl asyncPost")

                callBack.onSuccess(response?.let { BoJsonUtils.toJsonString(it) } ?: "")

            } catch (e: Exception) {
                Logger2.error("OkUpdateHttpServiceImpl asyncPost error")

                LiveDataBus.get().with(EventKey.APP_HOME_UPDATE_STEP.key)
                    .value = NoticeType.APP_UPDATE.code

                EventBus.getDefault()
                    .post(EventUpdateNotify(900, "App版本更新接口异常-asyncPost"))
            }
        }
    }

    /**
     * 下载远程文件并保存到本地
     *
     * @param url 远程文件地址
     * @param savePath 保存的路径
     * @param fileName 保存的文件名
     * @return 是否下载成功
     */
    suspend fun downloadFile(
        url: String?,
        savePath: String,
        fileName: String,
        callback: DownloadCallback
    ): Boolean =
        withContext(Dispatchers.IO) {
            //开始下载
            callback.onStart()
            val file = File(savePath, fileName)
            // The whole download runs inside this block on the IO thread, and the caller stays
            // suspended until resume(true) or resume(false).
            suspendCancellableCoroutine { continuation ->
                var fileOutputStream: FileOutputStream? = null
                var bufferedInputStream: BufferedInputStream? = null
                var inputStream: InputStream? = null

                // The lambda reads the stream variables when it runs, so it closes whichever
                // streams were opened by then and deletes the partial file.
                continuation.invokeOnCancellation { //被取消了，执行取消逻辑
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
                    // A null url makes URL throw, which goes to the catch below: onError, then
                    // false.
                    val connection = URL(url).openConnection()
                    connection.connect()

                    inputStream = connection.getInputStream()
                    //获取文件总长度
                    val totalLength = connection.contentLength

                    val outputDirectory = File(savePath)
                    if (!outputDirectory.exists()) {
                        // mkdir creates only the last directory level, so savePath's parent must
                        // already exist.
                        outputDirectory.mkdir()
                    }
                    // Any earlier file with this name is replaced, not appended to.
                    if (file.exists()) {
                        file.delete() // 删除文件
                    }
                    file.createNewFile()

                    fileOutputStream = FileOutputStream(file)

                    bufferedInputStream = BufferedInputStream(inputStream)

                    val byteArray = ByteArray(1024)
                    var len: Int
                    var sum = 0f
                    while (bufferedInputStream.read(byteArray).also { len = it } != -1) {
                        fileOutputStream.write(byteArray, 0, len)

                        // sum counts the bytes read so far, so 2048 of a 4096-byte body reports
                        // 0.5 with total 4096.
                        sum += len.toFloat()
                        //进度回调
                        callback.onProgress((sum / totalLength), totalLength.toLong())
                    }
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    bufferedInputStream.close()
                    inputStream?.close()

                    // The true result is resumed before onFinish is called with the saved file.
                    continuation.resume(true) {} //下载成功
                    //下载成功回调
                    callback.onFinish(file)
                } catch (e: Exception) {
                    e.printStackTrace()
                    continuation.resume(false) {}
                    callback.onError(e)
                } finally {
                    // Closes the streams again for the case where an exception skipped the
                    // explicit closes above.
                    try {
                        fileOutputStream?.close()
                        bufferedInputStream?.close()
                        inputStream?.close()
                    } catch (_: Exception) {
                    }
                }
            }
        }

    override fun download(
        url: String,
        path: String,
        fileName: String,
        callback: DownloadCallback
    ) {
        // The Boolean from downloadFile is dropped, so callers learn the outcome only through the
        // callback.
        activity.lifecycleScope.launch {
            downloadFile(url, path, fileName, callback)
        }
    }

    override fun cancelDownload(url: String) {
    }
}

/** The home screen's update HTTP service: `UpdateHttpService(activity)`. */
fun UpdateHttpService(activity: FragmentActivity): UpdateHttpService = OkHttpUpdateService(activity)
