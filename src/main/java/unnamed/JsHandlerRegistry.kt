/*
 * Reads values from an H5 page's localStorage through the one WebViewJsBridge that each registry
 * owns.
 */
package unnamed

import lvcc.chargepile.cloud.framework.base.BaseWebView

/**
 * Values the native side asks the H5 page for: each is read from the page's localStorage under
 * its key.
 */
class JsHandlerRegistry {
    private val bridge = WebViewJsBridge()

    fun requestValue(webView: BaseWebView, key: String, callback: (String?) -> Unit) {
        // The callback receives whatever the bridge reports for the key, which may be null.
        bridge.getLocalStorage(webView, key, callback)
    }
}
