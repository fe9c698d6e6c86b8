/*
 * Waits on the suspending downloadFile and takes the saved path from its success callback. It then
 * copies that file into the gallery. A gallery error clears the path, so both result callbacks
 * receive null.
 */
package unnamed

/**
 * Saves a picture a page names: downloads it into the given folder, then copies it into the
 * phone's album. onResult gets the saved file's path, or null when it could not be saved.
 */
class UploadHelper {
    private val downloader = FileDownloader()

    suspend fun upload(
        url: String?,
        dir: String,
        fileName: String,
        onProgress: ((Int) -> Unit)? = null,
        onComplete: ((String?) -> Unit)? = null,
        onResult: ((String?) -> Unit)? = null,
    ) {
        var path: String? = null
        // path is read only after the call returns, so only a success callback run by then sets
        // it; otherwise the gallery step is skipped.
        downloader.downloadFile(url, dir, fileName, { path = it.absolutePath }, { it.printStackTrace() }, null)
        path?.let {
            // Progress goes straight to 100 once the download is done; no partial values are
            // reported here.
            onProgress?.invoke(100)
            try {
                downloader.saveImageToGallery(DimensionUtils.appContext(), it)
            } catch (e: Exception) {
                e.printStackTrace()
                path = null
            }
        }
        onComplete?.invoke(path)
        onResult?.invoke(path)
    }
}
