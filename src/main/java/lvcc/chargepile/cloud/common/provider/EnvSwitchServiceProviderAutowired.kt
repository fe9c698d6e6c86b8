/*
 * Fills EnvSwitchServiceProvider's service during ARouter injection. After looking up the
 * SerializationService, it casts the target to EnvSwitchServiceProvider, so any other object
 * throws ClassCastException. It then assigns the IEnvSwitchService built from the
 * /envswitch/service/envswitch route.
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.chargepile.cloud.common.service.IEnvSwitchService
import com.alibaba.android.arouter.launcher.ARouter

class `EnvSwitchServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as EnvSwitchServiceProvider
        substitute.envSwitchService =
            ARouter.getInstance().build("/envswitch/service/envswitch").navigation() as IEnvSwitchService
    }
}
