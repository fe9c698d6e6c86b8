/*
 * Tracks one splash ad at a time through a process-wide instance from getInstance. showSplashAd
 * either closes at once, or marks the ad as showing, calls onStart and waits for the ad view to
 * leave its window. When the view leaves, it clears the flag and calls onClose.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.CSJSplashAd

/**
 * Keeps track of the splash ad on screen: it counts as showing from showSplashAd until the ad
 * takes its view off the window, which is when the ad closed; then the screen's CloseListener
 * hears of it.
 */
class SplashAdManager private constructor() {

    interface CloseListener {
        fun onStart()

        fun onClose()
    }

    /**
     * Set only by showSplashAd and the detach callback.
     */
    private var showing = false

    fun isShowing(): Boolean = showing

    fun showSplashAd(activity: Activity, splashAd: CSJSplashAd?, splashView: View?, listener: CloseListener) {
        // Without an ad or its view there is nothing to wait for: the screen closes at once.
        if (splashAd == null || splashView == null || activity.isFinishing) {
            showing = false
            listener.onClose()
            return
        }
        showing = true
        listener.onStart()
        // Attachment is ignored; the first detach after this point is taken as the ad's close.
        splashView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                // Unregistering first means a later reattach and detach of the same view cannot
                // call onClose again.
                v.removeOnAttachStateChangeListener(this)
                showing = false
                listener.onClose()
            }
        })
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one instance is made even if threads
         * race.
         */
        private val manager by lazy { SplashAdManager() }

        @JvmStatic
        fun getInstance(): SplashAdManager = manager
    }
}
