/*
 * Two hooks, each passed a nullable Activity that implementers must allow for.
 */
package lvcc.chargepile

import android.app.Activity

/**
 * Told by AppFrontBackMonitor when the app comes to the front or goes to the back.
 */
interface AppFrontBackCallback {
    fun onAppFront(activity: Activity?)

    fun onAppBack(activity: Activity?)
}
