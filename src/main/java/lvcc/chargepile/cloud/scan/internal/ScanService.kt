/*
 * Opens the mPaaS scanner screens and hands the decoded text to a caller-supplied callback.
 * startScan uses the QR-only scan activity and reads the result from the returned Intent's data
 * URI. startScanWithCallback uses the full-screen scanner, reads the result text, shows a toast
 * when nothing was delivered and closes the scanner screen itself. The lazily created ScanCore is
 * shared by all calls on this service and is touched only after a successful QR scan that carried
 * a data URI.
 */
package lvcc.chargepile.cloud.scan.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.android.phone.scancode.export.ScanCallback
import com.alipay.android.phone.scancode.export.ScanRequest
import com.alipay.android.phone.scancode.export.adapter.MPScan
import com.alipay.android.phone.scancode.export.adapter.MPScanCallbackAdapter
import com.alipay.android.phone.scancode.export.adapter.MPScanResult
import com.alipay.android.phone.scancode.export.adapter.MPScanStarter
import lvcc.chargepile.cloud.common.service.IScanService
import unnamed.ScanCore
import unnamed.ToastUtil

/**
 * 扫码服务
 */
@Route(path = "/scan/service/qrcode")
class ScanService : IScanService {
    /**
     * Created on first use, so a service that never completes a QR scan never builds a ScanCore.
     */
    private val scanCore by lazy { ScanCore() }

    /**
     * Nothing to set up: both scan methods build their requests on each call.
     */
    override fun init(context: Context?) {
    }

    override fun startScan(activity: FragmentActivity, callback: ((String) -> Unit)?) {
        val scanReq = ScanRequest()
        scanReq.scanType = ScanRequest.ScanType.QRCODE
        MPScan.startMPaasScanActivity(activity, scanReq, object : ScanCallback {
            override fun onScanResult(isSuccess: Boolean, data: Intent?) {
                // A failed or cancelled scan is dropped silently, with no callback and no toast.
                if (!isSuccess) {
                    return
                }
                data?.let {
                    // The callback gets the URI's string form, and only when the Intent carries a
                    // data URI.
                    it.data?.let { url ->
                        callback?.invoke(it.data.toString())
                        // Runs after the callback even when callback is null.
                        scanCore.a()
                    }
                }

            }
        })
    }

    override fun startScanWithCallback(activity: FragmentActivity, callback: ((String) -> Unit)?) {
        MPScan.startMPaasScanFullScreenActivity(activity, ScanRequest(), object : MPScanCallbackAdapter() {
            override fun onScanFinish(context: Context, result: MPScanResult?, starter: MPScanStarter?): Boolean {
                // Stays false when the result, its text or the callback is null, which leads to
                // the failure toast below.
                var handle = false
                result?.let {
                    it.text?.let { data ->
                        if (callback != null) {
                            callback.invoke(data)
                            handle = true
                        }
                    }
                }
                if (!handle) {
                    ToastUtil.show("扫码失败，请重试")
                }
                (context as Activity).finish()
                return true
            }
        })
    }
}
