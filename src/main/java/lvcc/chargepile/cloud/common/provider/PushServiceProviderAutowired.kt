/*
 * Injects PushServiceProvider.pushService with the object ARouter builds for
 * "/push/service/order". It is called through ARouter.inject from the provider's init block.
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.chargepile.cloud.common.service.IPushService
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by its name at runtime
class `PushServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PushServiceProvider
        // If the route yields another type or null, this cast throws, so the first access to
        // PushServiceProvider fails.
        substitute.pushService =
            ARouter.getInstance().build("/push/service/order").navigation() as IPushService
    }
}
