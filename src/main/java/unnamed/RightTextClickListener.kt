/*
 * A function-typed click handler that runs the page's click script in the WebView and does nothing
 * for a finishing activity.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * A tap on the web container's title-bar right text: the page's clickFunc handles it.
 */
class RightTextClickListener(
    private val activity: FragmentActivity,
    private val helper: WebPageActivityHelper
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (activity.isFinishing) return
        // The script's result is ignored; with no WebView nothing runs.
        helper.webView?.evaluateJavascript(JsBridgeScripts.clickFuncScript()) { }
    }
}
