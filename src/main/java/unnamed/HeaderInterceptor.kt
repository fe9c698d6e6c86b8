/*
 * Adds the same set of auth, device and app headers to every outgoing OkHttp request, then sends
 * the rebuilt request down the chain. Values are read as each request is sent, so a changed
 * refresh token is used by the next call; both token and Authorization carry that refresh token.
 */
package unnamed

import okhttp3.Interceptor

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        return chain.request()
            .newBuilder()
            .addHeader("Content-type", "application/json; charset=utf-8")
            .addHeader("token", LoginManager.getRefreshToken())
            .addHeader("Authorization", LoginManager.getRefreshToken())
            .addHeader("device_type", DeviceInfo.deviceType())
            .addHeader("device_id", DeviceInfo.getCachedSerial())
            .addHeader("device_mac", DeviceInfo.getCachedMac())
            .addHeader("device_os", DeviceOsHelper.getAndroidVersion())
            .addHeader("clientType", "3")
            .addHeader("device_name", DeviceInfo.getModel())
            .addHeader("device_os_version", AppActivityStack.getSystemVersion())
            .addHeader("app_version", AppActivityStack.getVersionName(AppConfig.getApplication()))
            .addHeader("channel_name", AppConfig.getChannelValue())
            .build()
            .run {
                chain.proceed(this)
            }
    }
}
