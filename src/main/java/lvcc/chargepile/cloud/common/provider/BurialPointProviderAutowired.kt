/*
 * Fills BurialPointProvider's tracking service during ARouter injection. It looks up the
 * SerializationService, then casts the target to BurialPointProvider, so any other object throws
 * ClassCastException. Finally it assigns the IBurialPointService built from the
 * /burialpoint/service/burialpoint route.
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.chargepile.cloud.common.service.IBurialPointService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注入 BurialPointProvider 的埋点服务
 */
class `BurialPointProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as BurialPointProvider
        substitute.burialService =
                ARouter.getInstance()
                    .build("/burialpoint/service/burialpoint").navigation() as IBurialPointService
    }
}
