package lvcc.chargepile.cloud.common.service

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 埋点统计服务接口
 *
 * 功能说明：
 * 1. 页面浏览统计（PV/UV）
 * 2. 页面访问时长统计
 * 3. 事件测试上报
 * 4. 事件批量上报
 */
interface IBurialPointService : IProvider {

    /**
     * 监听页面
     */
    fun trackPageView(activity: FragmentActivity, pageTitle: String)

    /**
     * 事件测试上报
     * @param eventList 事件列表
     * @param eventName 事件名称
     */
    fun reportEvents(eventList: List<String>?, eventName: String?)

    /**
     * 批量事件上报
     * @param eventList 事件列表
     * @param eventName 事件名称
     */
    fun reportEventsBatch(eventList: List<String>?, eventName: String?)

    /**
     * 上报曝光事件
     *
     * @param elementId 元素ID
     * @param eventName 事件名称
     */
    fun reportExposure(elementId: String?, eventName: String?)

    /**
     * 上报点击事件
     *
     * @param elementId 元素ID
     * @param eventName 事件名称
     */
    fun reportClick(elementId: String?, eventName: String?)

    /**
     * 页面销毁时直接上报停留时长
     */
    fun onDestroy()
}
