/*
 * Startup task that initializes PushHelper with the application from AppConfig.
 */
package unnamed

import lvcc.chargepile.payfea.PushHelper

class PushInitTask : StartupTask() {

    override fun run() {
        PushHelper.init(AppConfig.getApplication())
    }
}
