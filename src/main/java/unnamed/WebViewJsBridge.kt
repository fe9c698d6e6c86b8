/*
 * Runs JavaScript in a BaseWebView and hands the result string to a callback. getLocalStorage
 * builds a localStorage read script on top of evaluateJs.
 */
package unnamed

import android.os.Build
import lvcc.chargepile.cloud.framework.base.BaseWebView

class WebViewJsBridge {

    fun evaluateJs(
        view: BaseWebView,
        script: String,
        callback: (String?) -> Unit
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.evaluateJavascript(script) { result ->
                parseJsResult(callback, result)
            }
        } else {
            // Below KitKat no result can be read back, so the script runs through a javascript:
            // URL and the callback gets null at once.
            view.loadUrl("javascript:$script")
            callback.invoke(null)
        }
    }

    fun getLocalStorage(
        webView: BaseWebView,
        key: String,
        callback: (String?) -> Unit
    ) {
        // Escape the key so it stays inside the quoted JS string literal
        val escapedKey = key.replace("\\", "\\\\").replace("'", "\\'")
        evaluateJs(webView, "localStorage.getItem('$escapedKey')", callback)
    }

    private fun parseJsResult(callback: (String?) -> Unit, result: String) {
        // Only the surrounding quotes and escaped quotes are undone, so "x\"y" becomes x"y, while
        // other escapes such as \n stay as written.
        callback.invoke(if (isUsable(result)) result.removeSurrounding("\"").replace("\\\"", "\"") else null)
    }

}
