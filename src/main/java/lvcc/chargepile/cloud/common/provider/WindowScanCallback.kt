/*
 * Serves as a permission result handler: on true it starts ScanServiceProvider's scan with the
 * activity and callback set beforehand.
 */
package lvcc.chargepile.cloud.common.provider

import androidx.fragment.app.FragmentActivity

class WindowScanCallback : (Boolean) -> Unit {
    lateinit var activity: FragmentActivity
    var callback: ((String) -> Unit)? = null
    override fun invoke(p1: Boolean) {
        if (p1) {
            ScanServiceProvider.mScanService.startScan(activity, callback)
        }
    }
}
