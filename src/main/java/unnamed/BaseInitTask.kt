/*
 * Declares ConfigTask as a dependency so that it runs first, because run reads the application
 * from AppConfig.
 */
package unnamed

/**
 * Fills AppActivityStack's screen and device values, which nothing else initialises.
 */
class BaseInitTask : StartupTask() {

    override fun getStartupDependencies(): List<Class<out StartupTask>> {
        return listOf(ConfigTask::class.java)
    }

    override fun run() {
        AppActivityStack.init(AppConfig.getApplication())
    }
}
