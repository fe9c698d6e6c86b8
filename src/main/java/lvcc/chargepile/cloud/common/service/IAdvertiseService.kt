package lvcc.chargepile.cloud.common.service

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 广告服务接口
 *
 * 功能说明：
 * 1. 视频广告加载和显示
 * 2. 广告状态管理
 */
interface IAdvertiseService : IProvider {

    /**
     * 初始化广告SDK
     *
     * */
    fun initSdk(context: Context?)

    /**
     * 显示视频广告
     * @param container 广告容器
     * @param activity Activity
     */
    fun showAdvertise(container: ViewGroup, activity: FragmentActivity, event: ViewGroup?)

    /**
     * 显示广告banner条
     * @param container 广告容器
     * @param activity Activity
     */
    fun showBanner(container: ViewGroup, activity: FragmentActivity)

    /**显示开屏广告**/
    fun showSplashAd(activity: FragmentActivity)

    /**
     * 设置广告开关
     * @param enabled true表示开启广告，false表示关闭广告
     */
    fun setAdvertiseEnabled(enabled: Boolean)
}
