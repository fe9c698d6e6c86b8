/*
 * A startup task that refreshes the map location through MapServiceProvider, but only after the
 * user has accepted the privacy terms.
 */
package unnamed

import java.util.ArrayList
import lvcc.chargepile.cloud.common.provider.MapServiceProvider

class MapInitTask : StartupTask() {
    override fun getStartupDependencies(): List<Class<out StartupTask>> {
        // The size of this list sets the latch count when StartupTask is built, so with three
        // entries awaitLatch returns only after three releaseLatch calls.
        val startupDependencies: MutableList<Class<out StartupTask>> = ArrayList<Class<out StartupTask>>()
        startupDependencies.add(ConfigTask::class.java)
        startupDependencies.add(StartupTaskRunner::class.java)
        startupDependencies.add(MmkvInitTask::class.java)
        return startupDependencies
    }

    override fun run() {
        val loginManager = LoginManager.instance
        if (loginManager.isPrivacyAccepted()) {
            // 刷新地址
            MapServiceProvider.refreshMapLocation()
        }
    }
}
