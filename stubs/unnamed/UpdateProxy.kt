/*
 * Only downloading is declared here.
 */
package unnamed

import com.xuexiang.xupdate.entity.UpdateEntity

/**
 * Stand-in for XUpdate's IUpdateProxy (com.xuexiang.xupdate.proxy.IUpdateProxy, not served by
 * Maven here): the running update, which the prompter asks to download the APK.
 */
interface UpdateProxy {
    fun download(updateEntity: UpdateEntity, downloadListener: DownloadListener)
}
