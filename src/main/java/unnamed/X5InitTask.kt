/*
 * Startup task that allows the X5 core to download without Wi-Fi and registers a download
 * listener. It passes loader settings, then starts environment initialization with the
 * application. It declares ConfigTask as a dependency.
 */
package unnamed

import com.tencent.smtt.sdk.QbSdk

/**
 * X5内核初始化任务，依赖 ConfigTask 完成后执行。
 */
class X5InitTask : StartupTask() {

    override fun run() {
        val listener = X5DownloadListener()
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.setTbsListener(listener)
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        // These settings are applied before initX5Environment is called on the next lines.
        QbSdk.initTbsSettings(map)
        val cb = X5PreInitCallback()
        QbSdk.initX5Environment(AppConfig.getApplication(), cb)
    }

    override fun getStartupDependencies(): MutableList<Class<out StartupTask>> {
        return mutableListOf(ConfigTask::class.java)
    }
}
