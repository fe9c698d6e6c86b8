/*
 * Sets ScanServiceProvider.mScanService from route "/scan/service/qrcode" when the provider's init
 * block calls ARouter.inject(this), so scan and WindowScanCallback find the field filled.
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.chargepile.cloud.common.service.IScanService
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by its name at runtime
class `ScanServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not ScanServiceProvider throws ClassCastException.
        val substitute = target as ScanServiceProvider
        substitute.mScanService =
            ARouter.getInstance().build("/scan/service/qrcode").navigation() as IScanService
    }
}
