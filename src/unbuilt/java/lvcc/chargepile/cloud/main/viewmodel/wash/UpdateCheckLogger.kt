package lvcc.chargepile.cloud.main.viewmodel.wash

import unnamed.Logger2
import unnamed.if_

/**
 * 版本检查
 */
class UpdateCheckLogger :
    if_() {

    /**
     * 在检查版本更新结束后的回调，一般用于隐藏等待和loding
     */
    override fun onAfterCheck() {
        // The parent's behaviour is kept first, and only logging is added after it.
        super.onAfterCheck()
        Logger2.log(message = "home updateVersion===onAfterCheck")
    }

    /**
     * 在检查版本更新的时回调，一般可以用于显示请等待或者loding
     */
    override fun onBeforeCheck() {
        // Logging follows the parent call, so the parent behaviour runs first.
        super.onBeforeCheck()
        Logger2.log(message = "home updateVersion===onBeforeCheck")
    }
}
