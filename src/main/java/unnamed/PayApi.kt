/*
 * Contract for opening a WeChat mini program from an activity; path and user name may both be
 * null.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * 支付相关能力：拉起微信小程序
 */
interface PayApi {

    fun launchMiniProgram(activity: FragmentActivity, path: String?, userName: String?)
}
