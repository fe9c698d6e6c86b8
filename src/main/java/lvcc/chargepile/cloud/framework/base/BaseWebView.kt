/*
 * X5 WebView subclass whose init turns on JavaScript and DOM storage and lays pages out on a wide
 * viewport shown zoomed out to the view's width.
 */
package lvcc.chargepile.cloud.framework.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

/**
 * The X5 WebView the layouts name: JavaScript and DOM storage on, pages open inside the view.
 */
@SuppressLint("SetJavaScriptEnabled")
class BaseWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    init {
        // Read through ?., so a null settings object leaves the defaults.
        settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
    }
}
