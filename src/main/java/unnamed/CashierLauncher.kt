/*
 * Opens the cashier screen through ARouter, passing a copy of the given CashierConfig that records
 * the runtime class name of the supplied CashierService.
 */
package unnamed

import android.app.Activity
import android.content.Context
import lvcc.chargepile.payfea.cashier.CashierConfig
import com.alibaba.android.arouter.launcher.ARouter

object CashierLauncher {

    private const val ACTIVITY_PATH = "/pay/cashier"

    @JvmStatic
    fun startCashier(
        context: Context,
        config: CashierConfig,
        cashierService: CashierService,
        requestCode: Int = 0,
    ) {
        // Only the service's class name, not the service instance, goes into the cashier_config
        // extra.
        val postcard = ARouter.getInstance().build(ACTIVITY_PATH)
            .withParcelable(
                "cashier_config",
                config.copy(
                    cashierServiceClassName = cashierService::class.java.name
                )
            )
        // a request code is only used when started from an Activity
        if (context is Activity && requestCode > 0) {
            postcard.navigation(context, requestCode)
        } else {
            // Reached with the default requestCode of 0, or with any context that is not an
            // Activity.
            postcard.navigation(context)
        }
    }
}
