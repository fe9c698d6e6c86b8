/*
 * Downloads a URL into a file on the IO dispatcher, and copies an image file into the shared
 * pictures collection. downloadFile wraps a blocking stream copy in a cancellable continuation
 * that returns true or false, then fires the optional success, failure and completion callbacks.
 * Cancelling it deletes the partial file. saveImageToGallery writes through MediaStore on Android
 * Q and later and directly to a file before that, both via copyFileToStream, then shows a toast.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class FileDownloader {

    /**
     * 下载文件方法
     * 根据url来下载文件，并将其保存到指定的路径， 保存时的文件名为fileName
     */
    suspend fun downloadFile(
        url: String?, savePath: String, fileName: String, successCallback : ((File) -> Unit)?, failCallback : ((Throwable) -> Unit)?,  compileCallback : (() -> Unit)?
    ) : Boolean = withContext(Dispatchers.IO) {
        val file = File(savePath, fileName)
        // The whole transfer runs synchronously inside this block, so resume is called before it
        // returns; the streams are held in these vars so the cancellation handler and close() can
        // reach whichever ones were opened.
        return@withContext suspendCancellableCoroutine { cont ->
            var bis : BufferedInputStream? = null
            var bout : FileOutputStream?= null
            var inputStream : InputStream? = null
            fun close() {
                try {
                    bout?.close()
                    bis?.close()
                    inputStream?.close()
                } catch (e : Exception) {

                }
            }
            // The completion callback runs here on cancellation, because the finally block skips
            // it once the continuation is cancelled.
            cont.invokeOnCancellation {
                if (it is CancellationException) {
                    try {
                        file.delete()
                        bout?.close()
                        bis?.close()
                        inputStream?.close()
                        compileCallback?.invoke()
                    } catch (e : Exception) {

                    }
                }
            }
            try {
                val conn: URLConnection = URL(url).openConnection()
                conn.connect()
                inputStream = conn.getInputStream()


                //确定文件所在的目录是否存在，不存在则创建该目录
                val dir = File(savePath)
                // mkdir creates only the last path level, so the parent of savePath must already
                // exist.
                if (!dir.exists()) {
                    dir.mkdir()
                }

                //要下载的文件在savePath目录下的存在性验证
                if (file.exists()) {
                    file.delete()
                }

                //开始下载文件
                var len: Int
                file.createNewFile()
                val fos = FileOutputStream(file)
                bout = fos
                bis = BufferedInputStream(inputStream)
                // read returns -1 at end of stream and each pass writes only the len bytes read,
                // e.g. a 2500-byte body is written as 1024, 1024 and 452.
                val buf = ByteArray(1024)

                //读取字节数组
                while (bis.read(buf).also { len = it } != -1) {
                    //写入文件
                    fos.write(buf, 0, len)
                }
                fos.flush()
                fos.close()
                bis.close()
                inputStream?.close()
                // The Boolean result is delivered first; successCallback then receives the
                // completed file.
                cont.resume(true) {

                }
                successCallback?.invoke(file)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, including a null or malformed url, yields false and passes the
                // exception to failCallback.
                cont.resume(false) {

                }
                failCallback?.invoke(e)
            } finally {
                close()
                if (!cont.isCancelled) compileCallback?.invoke()
            }
        }
    }


    /**
     * 保存图片到相册
     */
    fun saveImageToGallery(context: Context, filePath: String) {
        var uri: Uri? = null
        val saveFile = File(filePath)
        val displayName = saveFile.name

        // On Q and later a new MediaStore entry is created under Pictures/images as JPEG; a null
        // insert result leaves uri null and leads to the failure toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + "images"
                )
            }

            uri =
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                copyFileToStream(filePath, context.contentResolver.openOutputStream(it))
            }
        } else {
            // Before Q, uri is always set in this branch, so it ends in the success toast unless
            // the copy throws.
            val imagesDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "images"
            )
            if (!imagesDir.exists()) {
                imagesDir.mkdirs()
            }

            val destinationFile = File(imagesDir, displayName)
            uri = Uri.fromFile(destinationFile)

            copyFileToStream(filePath, FileOutputStream(destinationFile))
        }

        uri?.let {
            ToastUtil.show("图片已保存到相册")
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, it))
            }
        } ?: ToastUtil.show("图片保存失败")
    }

    @Throws(FileNotFoundException::class)
    fun copyFileToStream(s: String, stream: OutputStream?) {
        // A null stream copies nothing without error; otherwise use closes both streams even if
        // copyTo throws.
        stream?.use {
            FileInputStream(s).use { input ->
                input.copyTo(it)
            }
        }
    }
}
