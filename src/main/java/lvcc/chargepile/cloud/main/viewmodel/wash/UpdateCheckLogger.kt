/*
 * Version update checker that keeps the base before-check and after-check behavior and adds one
 * log line to each.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import unnamed.Logger2
import unnamed.VersionUpdateChecker

/**
 * 版本检查
 */
class UpdateCheckLogger :
    VersionUpdateChecker() {

    /**
     * 在检查版本更新结束后的回调，一般用于隐藏等待和loding
     */
    override fun onAfterCheck() {
        // The base behavior runs first, then the log line is written.
        super.onAfterCheck()
        Logger2.log(msg = "home updateVersion===onAfterCheck")
    }

    /**
     * 在检查版本更新的时回调，一般可以用于显示请等待或者loding
     */
    override fun onBeforeCheck() {
        super.onBeforeCheck()
        Logger2.log(msg = "home updateVersion===onBeforeCheck")
    }
}
