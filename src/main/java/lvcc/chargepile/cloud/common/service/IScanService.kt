package lvcc.chargepile.cloud.common.service

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 扫一扫服务接口
 *
 * 功能说明：
 * 1. 扫描二维码
 * 2. 执行扫码回调处理
 */
interface IScanService : IProvider {

    /**
     * 扫描
     * @param callback 扫描结果回调
     */
    fun startScan(activity: FragmentActivity, callback: ((String) -> Unit)?)

    /**
     * 启动扫码并返回结果
     * @param activity Activity
     * @param callback 扫描结果回调
     */
    fun startScanWithCallback(activity: FragmentActivity, callback: ((String) -> Unit)?)
}
