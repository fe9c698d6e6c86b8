/*
 * CLEAR_TASK takes effect only together with NEW_TASK and removes every screen in the task, so the
 * business home becomes the only screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent

/**
 * Opens the home screen of a business in a new task, closing the current screens.
 */
object BusinessRouter {
    fun open(activity: Activity, business: BusinessType) {
        val intent = Intent(activity, HomeModule.fromBusiness(business).activityClass)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
