package lvcc.chargepile.cloud.common.service

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 自定义WebView服务接口
 *
 * 功能说明：
 * 1. 提供自定义WebView打开功能
 * 2. 支持多种打开方式
 */
interface ICustomWebService : IProvider {

    /**
     * 打开自定义WebView页面
     *
     * @param url 要加载的URL
     * @param title 页面标题
     */
    fun openUrl(activity: FragmentActivity, url: String?, title: String?)

    /**
     * 打开网页
     *
     * @param activity Activity
     * @param url 要加载的URL
     */
    fun openUrlWithTitle(activity: FragmentActivity, url: String?)

    /**
     * 打开自定义WebView页面
     *
     * @param title 页面标题
     * @param url 要加载的URL（可选）
     * @param protocolType 协议类型（可选）
     * @param isShowHistory 是否显示历史记录列表（默认false）
     * @param isShowDownProtocol 是否显示向下接口协议弹窗（默认false）
     * @param protocolId 协议ID（可选）
     */
    fun openWebPage(
        title: String,
        url: String? = null,
        protocolType: Int? = null,
        isShowHistory: Boolean = false,
        isShowDownProtocol: Boolean = false,
        protocolId: Int? = null
    )

    /**
     * 打开导航地图页面
     *
     * @param url 页面地址
     * @param title 页面标题
     * @param jsonData JSON 数据（可选）
     * @param burialPointLpKey 终端表位识别码（可选）
     * @param navigationCallback 页面返回时的回调（可选）
     * @param pageBackResult 页面返回时的文本（可选）
     * @param isSmsLink 是否短信链接（可选）
     */
    fun openNavigationPage(
        url: String?,
        title: String?,
        jsonData: String? = null,
        burialPointLpKey: String? = null,
        navigationCallback: (() -> Unit)? = null,
        pageBackResult: String? = null,
        isSmsLink: Boolean? = null
    )

    /**
     * 清除WebView缓存
     */
    fun clearWebCache()
}
