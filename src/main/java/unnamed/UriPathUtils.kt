/*
 * Returns a readable file path for a Uri. A file-scheme Uri gives its own path, without needing a
 * context. Any other scheme is copied through the content resolver into the cache folder.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * A local file path for a picked Uri: a file Uri's own path, or a copy of a content Uri's data in
 * the cache folder.
 */
object UriPathUtils {
    fun getPath(context: Context?, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        context ?: return null
        // Uses the last path segment's final part as the name, or the current time in milliseconds
        // when there is none; a same-named cache file is overwritten.
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "${System.currentTimeMillis()}"
        val file = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return null
        return file.absolutePath
    }
}
