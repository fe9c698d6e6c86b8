/*
 * Turns any Throwable into an ApiException whose code and message name the failure category, and
 * can show a toast for it. handleApiException tests the type against a fixed order of branches and
 * uses the first match. handleException shows toastMsg only when asked to, then returns the
 * result. Toast text is set only for socket and timeout errors, for no-network errors and for an
 * ApiException that already had one.
 */
package lvcc.chargepile.cloud.network.error

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException
import unnamed.ToastUtil

object ExceptionHandler {
    private fun handleApiException(e: Throwable): ApiException {
        // An ApiException is rewrapped with itself as cause, keeping its code, message and toastMsg.
        val apiException = if (e is ApiException) {
            ApiException(e.errCode, e.errMsg, e.dataError ?: "", e).apply { toastMsg = e.toastMsg }
        } else if (e is SocketException || e is SocketTimeoutException) {
            ApiException(ERROR.TIMEOUT_ERROR, e, "加载超时，请尝试刷新")
        } else if (e is HttpException) {
            // The status is matched against each listed entry's code. A status that matches none,
            // e.g. 418, becomes errCode "418", with Retrofit's message as errMsg.
            when (e.code()) {
                ERROR.FORBIDDEN.code ->
                    ApiException(ERROR.FORBIDDEN, e)
                ERROR.NOT_FOUND.code ->
                    ApiException(ERROR.NOT_FOUND, e)
                ERROR.REQUEST_TIMEOUT.code ->
                    ApiException(ERROR.REQUEST_TIMEOUT, e)
                ERROR.GATEWAY_TIMEOUT.code ->
                    ApiException(ERROR.GATEWAY_TIMEOUT, e)
                ERROR.INTERNAL_SERVER_ERROR.code ->
                    ApiException(ERROR.INTERNAL_SERVER_ERROR, e)
                ERROR.BAD_GATEWAY.code ->
                    ApiException(ERROR.BAD_GATEWAY, e)
                ERROR.SERVICE_UNAVAILABLE.code ->
                    ApiException(ERROR.SERVICE_UNAVAILABLE, e)
                else ->
                    ApiException(e.code().toString(), e.message(), e)
            }

        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            ApiException(ERROR.PARSE_ERROR, e)
        } else if (e is ConnectException) {
            ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is SSLException) {
            ApiException(ERROR.SSL_ERROR, e)
        } else if (e is UnknownHostException) {
            ApiException(ERROR.UNKNOW_HOST, e)
        } else if (e is NoNetWorkException) {
            ApiException(ERROR.NETWORD_ERROR, e, "网络异常，请尝试刷新")
        } else if (!e.message.isNullOrEmpty()) {
            ApiException(ERROR.UNKNOWN.code.toString(), e.message, e)
        } else {
            ApiException(ERROR.UNKNOWN, e)
        }
        return apiException
    }

    fun handleException(e: Throwable, isMainThread: Boolean? = true): ApiException {
        val apiException = handleApiException(e)
        // A null isMainThread counts as false, so passing false or null suppresses the toast.
        if (isMainThread == true && !apiException.toastMsg.isNullOrEmpty()) {
            ToastUtil.show(apiException.toastMsg)
        }
        return apiException
    }
}
