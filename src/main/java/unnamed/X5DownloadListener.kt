/*
 * Logs the progress and result codes reported by the X5 core download and install to Logger2 under
 * the "QbSdk" tag; X5InitTask registers it.
 */
package unnamed

import com.tencent.smtt.sdk.TbsListener

class X5DownloadListener : TbsListener {
    override fun onDownloadFinish(code: Int) {
        Logger2.log("onDownloadFinish -->下载X5内核完成：$code", tag = "QbSdk")
    }

    override fun onDownloadProgress(progress: Int) {
        Logger2.log("onDownloadProgress -->下载X5内核进度：$progress", tag = "QbSdk")
    }

    override fun onInstallFinish(code: Int) {
        Logger2.log("onInstallFinish -->安装X5内核进度：$code", tag = "QbSdk")
    }
}
