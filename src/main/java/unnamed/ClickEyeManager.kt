/*
 * A lazily created, process-wide instance holds the splash ad, and weak references to its views,
 * from bindClickEye until release. setSplashShowing(true) must come before showWhenReady, which
 * detaches the splash view and reports readiness on a later pass of the container's message queue.
 * isClickEyeShown turns true only at that point. release clears the ad, the view references and
 * the shown flag, but leaves splashShowing as it was.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.CSJSplashAd
import java.lang.ref.WeakReference

/**
 * The splash ad's "click eye": when the ad is ready, its view leaves the full screen and the ad
 * shows a small floating copy in the container it is given. This keeps the ad and views bound to
 * it, whether a splash is showing and whether the floating copy is shown, until release.
 */
class ClickEyeManager private constructor() {

    interface ClickEyeCallback {
        fun onReady()

        fun onError(errorCode: Int)
    }

    private var splashAd: CSJSplashAd? = null
    /**
     * Held weakly, so keeping the manager does not keep a finished screen's views alive.
     */
    private var splashView: WeakReference<View>? = null
    private var decorView: WeakReference<View>? = null
    private var splashShowing = false
    private var clickEyeShown = false

    fun setSplashShowing(showing: Boolean) {
        splashShowing = showing
    }

    fun isClickEyeShown(): Boolean = clickEyeShown

    fun bindClickEye(ad: CSJSplashAd, splashView: View, decorView: View) {
        splashAd = ad
        this.splashView = WeakReference(splashView)
        this.decorView = WeakReference(decorView)
    }

    /** Takes the splash view off the screen, then on the next frame lets the ad draw into container. */
    fun showWhenReady(splashView: View?, container: ViewGroup?, callback: ClickEyeCallback) {
        if (splashView == null || container == null || !splashShowing) {
            callback.onError(ERROR_NOT_READY)
            return
        }
        (splashView.parent as? ViewGroup)?.removeView(splashView)
        // The splash view was detached just above, because a view that still has a parent cannot
        // be added to another. onReady runs only after the current call returns.
        container.post {
            clickEyeShown = true
            callback.onReady()
        }
    }

    fun release() {
        splashAd = null
        splashView = null
        decorView = null
        clickEyeShown = false
    }

    companion object {
        const val ERROR_NOT_READY = -1

        private val manager by lazy { ClickEyeManager() }

        @JvmStatic
        fun getInstance(): ClickEyeManager = manager
    }
}
