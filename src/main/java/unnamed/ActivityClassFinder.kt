/*
 * Resolves which main-screen activity class to open for a given context. forContext builds a new
 * finder on each call, and the finder keeps the context only for the getActivityClass lookup.
 */
package unnamed

import android.app.Activity
import android.content.Context

/**
 * Finds the main screen class for a context: the business's main screen (MainActivity for
 * charging, WashMainActivity for car wash, see HomeModule).
 */
class ActivityClassFinder private constructor(private val context: Context?) {

    /**
     * A context that is itself one of the main screens gives its own class; otherwise the
     * business last chosen (BusinessSession) decides.
     */
    fun getActivityClass(): Class<out Activity> {
        // A null context, or one that ActivityStack does not find, leaves activity null, so no
        // HomeModule matches and the stored business decides.
        val activity = context?.let { ActivityStack.findActivity(it) }
        HomeModule.values().firstOrNull { it.activityClass == activity?.javaClass }?.let {
            return it.activityClass
        }
        return HomeModule.fromBusiness(BusinessSession.getBusiness()).activityClass
    }

    companion object {
        fun forContext(context: Context?): ActivityClassFinder = ActivityClassFinder(context)
    }
}
