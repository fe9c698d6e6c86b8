/*
 * Times each HTTP call through the rest of the chain and logs the method, URL, status,
 * milliseconds and at most 4096 body bytes, then returns the response unchanged.
 */
package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Written for the build: ApiClient adds it last in debug builds and the first commit holds no
 * source. Logs each call's method, URL, status, time and the start of the response body.
 */
class DebugInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Integer division truncates, so 1,999,999 ns logs as 1ms. If proceed throws, no line is
        // logged.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // peekBody leaves the body readable for the caller.
        val body = response.peekBody(4096).string()
        Logger2.debug("${request.method()} ${request.url()} -> ${response.code()} (${tookMs}ms) $body", tag = "DebugInterceptor")
        return response
    }
}
