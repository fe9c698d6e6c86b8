/*
 * Fills AdServiceProvider's service during ARouter injection. It first looks up the
 * SerializationService. It then casts the target to AdServiceProvider, so any other object throws
 * ClassCastException, and assigns the IAdvertiseService built from the /advertises/service/ad
 * route.
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.chargepile.cloud.common.service.IAdvertiseService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注入 AdServiceProvider 的广告服务
 */
class `AdServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as AdServiceProvider
        substitute.mAdService =
                ARouter.getInstance().build("/advertises/service/ad").navigation() as IAdvertiseService
    }
}
