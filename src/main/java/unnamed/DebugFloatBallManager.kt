/*
 * Keeps one debug float ball on top of whichever activity is in the foreground, and opens an
 * environment switch sheet when the ball is tapped. init registers lifecycle callbacks. On each
 * resume the activity is kept in a weak reference and the ball is attached to its decor view; on
 * each pause the ball is detached. The ball is built on the first attach and reused after that.
 * disable sets a volatile flag that blocks later attaches.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import lvcc.chargepile.cloud.envswitch.DebugFloatBall
import lvcc.chargepile.cloud.envswitch.EnvSwitchPanelSheet

object DebugFloatBallManager {

    private lateinit var app: Application
    private var initialized = false

    @Volatile
    var disabled = false

    private var floatBall: DebugFloatBall? = null
    private var currentActivityRef: WeakReference<Activity>? = null

    /**
     * 注册 ActivityLifecycleCallbacks
     */
    fun init(application: Application) {
        // Later calls return here, so the callbacks are registered only once.
        if (initialized) return
        initialized = true
        app = application

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                currentActivityRef = WeakReference(activity)
                showBallIfNeeded(activity)
            }
            override fun onActivityPaused(activity: Activity) {
                hideBallOnPause()
                // The identity check leaves the reference alone when it already points at another
                // activity.
                if (currentActivityRef?.get() === activity) {
                    currentActivityRef = null
                }
            }
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivityRef?.get() === activity) {
                    currentActivityRef = null
                }
            }
        })
    }

    /**
     * 禁用调试浮球，立即隐藏
     */
    fun disable() {
        disabled = true
        hideBallOnPause()
    }

    private fun showBallIfNeeded(activity: Activity) {
        if (disabled) return
        if (activity.isFinishing) return

        val rootView = activity.window?.decorView as? ViewGroup ?: return

        if (floatBall == null) {
            // The ball is built with the application context so the same view can move between
            // activities. A tap reads the current activity at that moment and opens the sheet only
            // for a FragmentActivity that is not finishing.
            floatBall = DebugFloatBall(app).apply {
                setOnBallClick {
                    val currentActivity = currentActivityRef?.get() as? FragmentActivity
                    if (currentActivity != null && !currentActivity.isFinishing) {
                        EnvSwitchPanelSheet(currentActivity).show()
                    }
                }
            }
        }

        val ball = floatBall ?: return
        (ball.parent as? ViewGroup)?.removeView(ball)
        ball.refreshLabel()
        // The ball was removed from any earlier parent just above, because a view can have only
        // one parent. Layout params it already has are kept; otherwise defaultLayoutParams is
        // used.
        rootView.addView(ball, ball.layoutParams as? FrameLayout.LayoutParams
            ?: ball.defaultLayoutParams())
    }

    private fun hideBallOnPause() {
        val ball = floatBall ?: return
        (ball.parent as? ViewGroup)?.removeView(ball)
    }
}
