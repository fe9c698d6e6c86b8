/*
 * Starts a QR scan through the service at "/scan/service/qrcode", which is injected into
 * mScanService when ScanServiceProvider is first used. scan makes the start wait for camera
 * permission and hands the caller's callback to the service unchanged.
 */
package lvcc.chargepile.cloud.common.provider

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.chargepile.cloud.common.service.IScanService
import unnamed.PermissionHelper
import com.alibaba.android.arouter.launcher.ARouter

object ScanServiceProvider {

    @Autowired(name = "/scan/service/qrcode")
    lateinit var mScanService: IScanService

    init {
        ARouter.getInstance().inject(this)
    }


    fun scan(activity: FragmentActivity, callback: ((String) -> Unit)?) {
        // From API 23 scanning waits for camera permission. A denial starts nothing and never
        // calls the callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.requestCameraPermission(activity) {
                if (it) {
                    mScanService.startScanWithCallback(activity, callback)
                }
            }
        } else {
            // Below API 23 no runtime request is made here, and scanning starts at once.
            mScanService.startScanWithCallback(activity, callback)
        }
    }

}
