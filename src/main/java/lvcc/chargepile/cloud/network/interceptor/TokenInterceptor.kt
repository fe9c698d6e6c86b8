/*
 * Puts the stored refresh token in the token header of each request and checks the reply for a
 * token-expired code. Replies that have no body, are compressed, use an unsupported charset or are
 * not plain text pass through unread. When a logged-in user gets one of three invalidation codes
 * on a non-login path, one thread at a time refreshes the token under a shared lock. The request
 * is then resent with the new value. A failed refresh goes to isTokenFailure, which logs the user
 * out on the main thread.
 */
package lvcc.chargepile.cloud.network.interceptor

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import lvcc.chargepile.cloud.common.entity.LoginAutoEntity
import lvcc.chargepile.cloud.common.entity.LoginResponse
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.network.error.ERROR
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.HttpHeaders
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityStack
import unnamed.AppConfig
import unnamed.BoJsonUtils
import unnamed.LoginManager
import unnamed.Logger2
import unnamed.ToastUtil

/**
 * 管理刷新token
 */
@Keep
class TokenInterceptor(private val tokenRefreshClient: OkHttpClient) : Interceptor {

    /**
     * Fallback charset when the reply's Content-Type names no charset.
     */
    private val UTF8 = Charset.forName("UTF-8")
    /**
     * Shared by all threads in this interceptor, so only one refresh runs at a time.
     */
    private val lock = Any()
    /**
     * Main-looper handler, so the toast and logout run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun bodyEncoded(headers: Headers): Boolean {
        // Any encoding other than identity, such as gzip, counts as encoded, and the body is then
        // returned unread.
        val contentEncoding = headers.get("Content-Encoding")
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }

    private fun isLoginInter(path: String): Boolean {
        // These substring checks exempt any path that contains one of these segments; only
        // "/login" must match exactly, so "/api/login" is not exempt.
        if (path.contains("/oneClickLoginSendMessage") ||
            path.contains("/sysUser/sendUpMessage") ||
            path.contains("/sysUser/oneClickLogin") ||
            path.contains("/sysUser/retrievePassword") ||
            path.contains("/sysUser/retrieveUpSysUserPassword") ||
            path.contains("/webapp/refreshToken") ||
            path.contains("appVersion") ||
            path == "/login"
        ) {
            return true
        }
        return false
    }

    private fun isPlaintext(buffer: Buffer?): Boolean {
        if (null == buffer) return false
        return try {
            val prefix = Buffer()
            // Copies at most 64 bytes into a separate buffer so the original is not consumed, then
            // checks up to 16 code points.
            val byteCount = if (buffer.size() < 64) buffer.size() else 64
            buffer.copyTo(prefix, 0, byteCount)
            var i = 0
            while (i < 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // A control character that is not whitespace, such as NUL, marks the body as
                // binary; tabs and newlines pass.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                i++
            }
            true
        } catch (e: EOFException) {
            false // Truncated UTF-8 sequence.
        }
    }

    /**
     * 检测token失效
     */
    private fun isTokenFailure() {
        if (LoginManager.getRefreshToken().isEmpty()) {
            // 如果本地的token都清空了，说明已经退出登录了，不需要再处理
            return
        }
        Logger2.error("登录失效，请重新登录！")
        // handleLoginExpired gets the top activity, or the application when the stack has none.
        mainHandler.post {
            // 这里直接切换主线程进行交互
            ToastUtil.show("登录失效，请重新登录！")
            LoginManager.logout()
            MainServiceProvider.handleLoginExpired(ActivityStack.topActivity ?: AppConfig.getApplication(), true)
        }
    }

    /**
     * 自动刷新token，成功更新本地token
     */
    private fun requestRefreshToken(): Boolean {
        // 1.创建请求参数
        val builder = FormBody.Builder()
        val loginManager = LoginManager
        // The refresh token is sent both as a form field and as the token header.
        builder.addEncoded("refreshToken", loginManager.getRefreshToken())


        // 2.创建请求
        val refreshRequest = Request.Builder()
            .url(AppConfig.getApiUrl() + "/webapp/refreshToken")
            .addHeader("Content-type", "application/x-www-form-urlencoded; charset=UTF-8")
            .removeHeader("token")
            .addHeader("token", loginManager.getRefreshToken())
            .post(builder.build())
            .build()

        // 3.获取新token并保存到本地
        val call = tokenRefreshClient.newCall(refreshRequest)
        try {
            call.execute().use { response ->
                val responseString = response.body()?.string()
                // 响应中含有新token，只记录长度
                Logger2.debug("刷新token结果返回：==========" + responseString?.length)
                val refreshTokenResponse = if (null == responseString) null else BoJsonUtils.getGson(true)
                        .fromJson<LoginResponse<LoginAutoEntity>>(responseString, LoginResponseTypeToken().type)
                if (refreshTokenResponse != null && refreshTokenResponse.success == true) {
                    // The reply's code field is passed to saveRefreshToken as the new refresh
                    // token.
                    loginManager.saveRefreshToken(refreshTokenResponse.code)
                    return true
                }
                isTokenFailure()
            }
            // This line is reached after a non-success reply has already called isTokenFailure, so
            // that call does not run twice.
            return false
        } catch (exception: Exception) {
            Logger2.error("刷新token请求异常：" + exception.message)

        }
        // Only reached after an exception, since both paths through the try return.
        isTokenFailure()
        return false
    }

    /**
     * 拦截import okhttp3.Interceptor中封装的intercept方法
     * chain 请求链
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // 对原先的request进行处理
        val request = chain.request()
        val path = request.url().encodedPath()

        val loginManager = LoginManager
        // The same value goes into the header and is compared under the lock to tell whether
        // another thread has already refreshed.
        val token = loginManager.getRefreshToken()

        //添加请求头，接口类中如果没有定义@header的接口，后续都会走到这里封装请求头
        var request2 = request.newBuilder()
            .removeHeader("token")
            .addHeader("token", token)
            .build()

        //response 返回     token刷新失败时，在此拦截到服务器返回的用户凭证过期code
        var response: Response
        response = chain.proceed(request2)

        val body = response.body()
        // contentLength is -1 when unknown, and -1 still passes the nonzero check further down.
        val bodySize = body?.contentLength()

        // 对返回记过进行处理
        if (!HttpHeaders.hasBody(response)) {
            return response
        }
        if (bodyEncoded(response.headers())) {
            return response
        }
        val source = body?.source()
        // The whole body is loaded into the source buffer; reading a clone later leaves it intact
        // for the caller.
        source?.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source?.buffer()

        var charset: Charset = UTF8
        val contentType = body?.contentType()
        if (contentType != null) {
            try {
                charset = contentType.charset(UTF8)!!
            } catch (e: UnsupportedCharsetException) {
                return response
            }

        }
        if (!isPlaintext(buffer)) {
            return response
        }

        if (bodySize != 0L && loginManager.isLoggedIn()) {
            //确保已经登录，避免登录前的所有接口走刷新token
            val jsonString = buffer?.clone()?.readString(charset)
            try {
                var jsonObject: JSONObject? = null
                if (null != jsonString)
                    // A non-JSON body throws JSONException, which is caught below, and the first
                    // reply is returned.
                    jsonObject = JSONObject(jsonString)
                var code: Int? = null
                if (null != jsonObject)
                    // optInt gives 0 when code is missing or not numeric.
                    code = jsonObject.optInt("code")
                if (code == ERROR.TOKEN_INVALIDATION.code ||
                    code == ERROR.TOKEN_INVALIDATION_TIMEOUT.code ||
                    code == ERROR.TOKEN_INVALIDATION_FAIL.code
                ) {

                    if (!isLoginInter(path)) {
                        //排除登录相关的接口
                        //根据和服务器的约定判断token过期，进行刷新token
                        synchronized(lock) {
                            //refreshToken不一致，表示 在阻塞等待变化的过程中，已经有其他线程刷新了token
                            val requestToken = request2.header("token") ?: ""
                            if (loginManager.getRefreshToken() != requestToken) {
                                Logger2.debug("------------intercept: token已被其他线程刷新，跳过 ------------")
                            } else {
                                // Its result is ignored: either way, the request is resent below
                                // with whatever token is then stored.
                                requestRefreshToken()
                            }
                        }

                        //根据新的refreshToken, 生成新的请求
                        request2 = request2.newBuilder()
                            .removeHeader("token")
                            .addHeader("token", loginManager.getRefreshToken())
                            .build()

                        //重发请求
                        //重新请求的结果用于返回给应用层
                        response = chain.proceed(request2)
                    }
                } else {
                    Logger2.debug("------------intercept: token未过期 ------------")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // Returns the resent reply when a refresh path ran, and otherwise the first one.
        return response
    }
}
