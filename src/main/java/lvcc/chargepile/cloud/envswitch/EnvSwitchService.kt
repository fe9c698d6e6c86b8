/*
 * Router-registered IEnvSwitchService implementation. It starts the debug float ball only in debug
 * builds and reports the selected service name from ServiceSelector.
 */
package lvcc.chargepile.cloud.envswitch

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.chargepile.cloud.common.service.IEnvSwitchService
import unnamed.AppConfig
import unnamed.DebugFloatBallManager
import unnamed.ServiceSelector

@Route(path = "/envswitch/service/envswitch")
class EnvSwitchService : IEnvSwitchService {

    override fun init(context: Context?) {}

    override fun switchEnv() {
        // takeIf yields null outside debug builds, so nothing is initialised there.
        AppConfig.takeIf { it.isDebug() }?.let { config ->
            DebugFloatBallManager.init(config.getApplication())
        }
    }

    override fun getCurrentEnvName(): String? {
        return ServiceSelector.getValidSelectedService()
    }
}
