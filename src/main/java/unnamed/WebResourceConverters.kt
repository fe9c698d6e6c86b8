/*
 * Adapts between the X5 WebView's resource types and the system WebView's, so a cache written
 * against the system API can serve an X5 WebView. Requests are wrapped one way and responses
 * rebuilt the other. Both converters return null for null input.
 */
package unnamed

import android.net.Uri
import com.tencent.smtt.export.external.interfaces.WebResourceRequest as X5WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse as X5WebResourceResponse

/**
 * The web cache (cachewebview) speaks the system WebView's request type; the X5 WebView hands
 * its own. This wraps an X5 request as a system one.
 */
object RequestConverter {
    fun convert(request: X5WebResourceRequest?): android.webkit.WebResourceRequest? {
        request ?: return null
        // A live wrapper: every getter reads the X5 request when called.
        return object : android.webkit.WebResourceRequest {
            override fun getUrl(): Uri = request.url
            override fun isForMainFrame(): Boolean = request.isForMainFrame
            override fun isRedirect(): Boolean = request.isRedirect
            override fun hasGesture(): Boolean = request.hasGesture()
            override fun getMethod(): String = request.method
            /**
             * Null headers become an empty map, as the system interface's non-null return type
             * requires.
             */
            override fun getRequestHeaders(): Map<String, String> = request.requestHeaders ?: emptyMap()
        }
    }
}

/**
 * The web cache's answer (a system WebView response) turned into the X5 WebView's type; null
 * lets the WebView load the resource itself.
 */
object ResponseConverter {
    fun convert(response: android.webkit.WebResourceResponse?): X5WebResourceResponse? {
        response ?: return null
        return X5WebResourceResponse(
            response.mimeType,
            response.encoding,
            response.statusCode,
            response.reasonPhrase ?: "OK",
            response.responseHeaders,
            response.data
        )
    }
}
