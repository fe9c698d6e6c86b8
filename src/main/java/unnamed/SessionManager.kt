/*
 * Clears WebView cookies and updates the launcher badge as part of logout.
 */
package unnamed

import android.content.Context
import android.webkit.CookieManager
import lvcc.chargepile.cloud.push.BadgeUtil

/**
 * What a logout leaves behind outside LoginManager: the web pages' cookies and the launcher
 * badge.
 */
object SessionManager {

    /**
     * Removes the WebView cookies and sets the app badge to badgeCount.
     */
    fun clearSession(context: Context, badgeCount: Int) {
        CookieManager.getInstance().removeAllCookies(null)
        // removeAllCookies is asynchronous and is given no callback; flush asks CookieManager to
        // write its store to disk now rather than later.
        CookieManager.getInstance().flush()
        BadgeUtil.badgeNum(context, badgeCount)
    }
}
