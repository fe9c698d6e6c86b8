/*
 * Fills ShareServiceProvider.mShareService with the IShareWechatService routed at
 * "/share/service/wechat". It runs when the provider's init block calls ARouter.inject(this).
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.chargepile.cloud.common.service.IShareWechatService
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by its name at runtime
class `ShareServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShareServiceProvider
        // A null or differently typed navigation result makes this cast throw, which fails the
        // provider's initialization.
        substitute.mShareService =
            ARouter.getInstance().build("/share/service/wechat").navigation() as IShareWechatService
    }
}
