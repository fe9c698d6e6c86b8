/*
 * Adds "Accept: application/json" to any request without an Accept header and passes the others
 * through untouched, so a caller's own Accept value always wins.
 */
package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Written for the build: ApiClient puts it in the base and token chains (not the plain one) and
 * the first commit holds no source. The app's own backend answers JSON, so requests to it ask
 * for JSON.
 */
class CommonInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Accept") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Accept", "application/json").build())
    }
}
