/*
 * Lists ConfigTask as its dependency, so run, which reads the application from AppConfig, starts
 * only after ConfigTask has finished.
 */
package unnamed

import lvcc.chargepile.cloud.network.viewmodel.AppViewModel

/**
 * 初始化应用级服务：创建全局 ViewModelStore（AppViewModel），供 AppViewModel.getViewModel 使用。
 */
class ServiceInitTask : StartupTask() {

    override fun getStartupDependencies(): List<Class<out StartupTask>> {
        return listOf(ConfigTask::class.java)
    }

    override fun run() {
        AppViewModel().init(AppConfig.getApplication())
    }
}
