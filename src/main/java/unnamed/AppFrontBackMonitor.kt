/*
 * Registers one lifecycle observer on the application and turns per-activity start and stop events
 * into app-level front and back callbacks. The counter and the configuration-change flag are
 * shared by both handlers, so the stop and restart of a recreated activity cancel out. Every call
 * to register adds another observer, and all of them share the same counter.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import lvcc.chargepile.AppFrontBackCallback

/**
 * Counts started activities: the app is at the front while at least one is started. A
 * configuration change (stop then start of the same activity) is reported as neither.
 */
object AppFrontBackMonitor {
    private var startedCount = 0
    private var changingConfigurations = false

    @JvmStatic
    fun register(application: Application, callback: AppFrontBackCallback) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedCount++
                if (startedCount == 1 && !changingConfigurations) {
                    callback.onAppFront(activity)
                }
                // Cleared after every start, so the flag suppresses only the first start that
                // follows a recreation.
                changingConfigurations = false
            }

            override fun onActivityStopped(activity: Activity) {
                startedCount--
                changingConfigurations = activity.isChangingConfigurations
                // For an activity being recreated, the count can reach zero here, but the flag
                // holds back onAppBack, and the next start also skips onAppFront.
                if (startedCount == 0 && !changingConfigurations) {
                    callback.onAppBack(activity)
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
