package unnamed

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Schedules the tasks described by the app settings at startup. It runs only in the main process,
 * so secondary processes schedule nothing.
 */
class StartupTaskRunner : StartupTask() {

    /**
     * 需要在[ConfigTask]初始化之后执行
     */
    override fun getStartupDependencies(): MutableList<Class<out StartupTask>> {
        // Declaring ConfigTask as a dependency makes it run first, so AppConfig.getApplication() is
        // read after configuration has loaded.
        return ArrayList<Class<out StartupTask>>().apply {
            add(ConfigTask::class.java)
        }
    }

    override fun run() {
        ARouter.init(
            AppConfig.getApplication()
        )
    }

    override fun onlyInMainProcess(): Boolean {
        return true
    }

}
