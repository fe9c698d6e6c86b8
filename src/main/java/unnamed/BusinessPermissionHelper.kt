/*
 * Checks the account's business type against a business. Switches businesses by storing the choice
 * and starting the matching main screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent

/**
 * Which businesses the logged-in account may enter, and opening a business's main screen.
 */
object BusinessPermissionHelper {

    /** Whether the account's platform (charging, car wash or both) includes business. */
    fun hasPermission(business: BusinessType): Boolean {
        val type = LoginManager.getUserBusinessType()
        // An account with both businesses passes every check. Otherwise the codes must match:
        // account code 2 passes only the business whose value is 2.
        return type == BillBusinessType.USER_BUSINESS_CHARGE_WASH || type.code == business.value
    }

    /**
     * Makes business current and shows its main screen on its home tab; the calling screen
     * closes when it is another business's main screen.
     */
    fun openBusiness(activity: Activity, business: BusinessType) {
        // Stored first, so BusinessSession already reports the new business when the target screen
        // is created.
        AppMenuConfig.setBusiness(business)
        val target = HomeModule.fromBusiness(business).activityClass
        val intent = Intent(activity, target)
            .putExtra("home_business_open_home", true)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
        // When the caller is already the target, CLEAR_TOP with SINGLE_TOP reuses it, and
        // finishing it would close the screen just shown.
        if (activity.javaClass != target) {
            activity.finish()
        }
    }

    /** Opens the account's default business (see EventTracker.loadDefaultBusiness). */
    fun openDefault(activity: Activity) {
        openBusiness(activity, EventTracker.loadDefaultBusiness())
    }
}
