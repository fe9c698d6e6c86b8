/*
 * Appends a channelMessage query parameter, built from the channel code and the app version name,
 * to the URL of every request passing through this OkHttp interceptor, then hands the rewritten
 * request down the chain.
 */
package unnamed

import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 在请求 URL 上追加 channelMessage 参数
 */
class ChannelMessageInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val requestBuilder = request.newBuilder()
        val urlStr = request.url().url().toString()
        val channelCode = AppActivityStack.channelCode(AppConfig.getChannelId())
        val channelMessage = "channelMessage=LVYY-A-PH_${channelCode}_${AppActivityStack.getVersionName(AppConfig.getApplication())}"
        // Joins with & when the URL already contains a ?, and otherwise starts the query string
        // with ?.
        val newRequest = requestBuilder.url(
            if (urlStr.contains("?")) {
                HttpUrl.parse("$urlStr&${channelMessage}")
            } else {
                HttpUrl.parse("$urlStr?${channelMessage}")
            }
        ).build()
        return chain.proceed(newRequest)
    }
}
