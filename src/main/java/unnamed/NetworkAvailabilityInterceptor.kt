/*
 * OkHttp interceptor that checks connectivity before each request and stops the call when none is
 * found.
 */
package unnamed

import java.io.IOException
import lvcc.chargepile.cloud.network.error.ERROR
import lvcc.chargepile.cloud.network.error.NoNetWorkException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkAvailabilityInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // When the check passes, the request goes on unchanged; otherwise NoNetWorkException is
        // thrown instead of returning a response.
        return if (NetworkHelper.isNetworkAvailable(AppConfig.getApplication())) {
            chain.proceed(chain.request())
        } else {
            throw NoNetWorkException(ERROR.NETWORD_ERROR)
        }
    }
}
