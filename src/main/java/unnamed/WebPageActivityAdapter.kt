/*
 * Declares the page-side hooks the web bridge's handlers use. The hosting activity and WebView may
 * be null, and pageName serves as the log tag. The four handle methods take the raw params of an
 * executeAction call. isReturnToMain and finishSelf decide how the page leaves.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.framework.base.BaseWebView

/**
 * What the JS bridge's handlers in [WebPageActivityHelper] reach the page through: its activity,
 * WebView and log tag, the sub-actions of `executeAction`, and leaving the page.
 */
interface WebPageActivityAdapter {
    /**
     * Nullable, so handlers must cope with a page whose activity is gone.
     */
    val activity: FragmentActivity?
    val pageName: String
    fun webView(): BaseWebView?
    fun handleAccountCancellation(params: Any?)
    fun handlePersonalInfo(params: Any?)
    fun handleSystemPermission(params: Any?)
    fun handleWithdrawPrivacy(params: Any?)
    fun isReturnToMain(): Boolean
    fun finishSelf()
}
