/*
 * Wraps the environment switching service, which ARouter injects from the
 * /envswitch/service/envswitch route when the object is first used.
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.chargepile.cloud.common.service.IEnvSwitchService
import com.alibaba.android.arouter.launcher.ARouter

object EnvSwitchServiceProvider {

    @Autowired(name = "/envswitch/service/envswitch")
    lateinit var envSwitchService: IEnvSwitchService

    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * 设置当前环境的重置
     */
    fun resetEnv() {
        envSwitchService.switchEnv()
    }

    /**
     * 获取当前环境参数
     */
    fun getEnvValue(): String? {
       // Returns the service's current environment name, which may be null.
       return envSwitchService.getCurrentEnvName()
    }

}
