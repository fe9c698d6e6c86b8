package lvcc.chargepile.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 环境切换服务接口（暴露在 common 模块）
 */
interface IEnvSwitchService : IProvider {
    /** 切换到下一个环境 */
    fun switchEnv()

    /** 获取当前环境显示名称 */
    fun getCurrentEnvName(): String?
}
