/*
 * Startup task that is always enabled and, when run, calls AdServiceProvider.initAD().
 */
package unnamed

import lvcc.chargepile.cloud.common.provider.AdServiceProvider

class AdInitTask : StartupTask() {
    override fun run() {
        AdServiceProvider.initAD()
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
