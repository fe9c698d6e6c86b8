/*
 * Pulls a download's file name out of a URL for the APK cache path.
 */
package unnamed

object UrlUtils {
    /** The last path segment of [url] without its query, e.g. "a/b/app.apk?x=1" gives "app.apk". */
    fun getFileNameFromUrl(url: String?): String = url.orEmpty().substringBefore('?').substringAfterLast('/')
}
