/*
 * Startup task that logs the debug flag, API URL and channel.
 */
package unnamed

/**
 * Writes the start-up state to the log once the configuration is loaded.
 */
class LogInitTask : StartupTask() {

    override fun getStartupDependencies(): List<Class<out StartupTask>> {
        // This only sets the order: ConfigTask finishes first, so AppConfig returns loaded values
        // here.
        return listOf(ConfigTask::class.java)
    }

    override fun run() {
        Logger2.info(
            "app start: debug=${AppConfig.isDebug()}, api=${AppConfig.getApiUrl()}, channel=${AppConfig.getChannelValue()}",
            tag = "Startup"
        )
    }
}
