/*
 * Receives the X5 pre-init callbacks; only the view-init success flag is logged.
 */
package unnamed

import com.tencent.smtt.sdk.QbSdk

class X5PreInitCallback : QbSdk.PreInitCallback {
    override fun onCoreInitFinished() {

    }

    override fun onViewInitFinished(success: Boolean) {
        Logger2.debug("x5内核加载 $success", tag = "QbSdk")
    }
}
