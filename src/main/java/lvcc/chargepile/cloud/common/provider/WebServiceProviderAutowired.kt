/*
 * Sets WebServiceProvider.mWebService from route "/web/service/chargeweb" when the provider's init
 * block calls ARouter.inject(this). The provider guards several calls with isInitialized in case
 * the field stays unset.
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.chargepile.cloud.common.service.ICustomWebService
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by its name at runtime
class `WebServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be WebServiceProvider, or this cast throws.
        val substitute = target as WebServiceProvider
        substitute.mWebService =
            ARouter.getInstance().build("/web/service/chargeweb").navigation() as ICustomWebService
    }
}
