/*
 * Takes over the update prompt by showing UpdateDialog in place of the library's own prompt:
 * onPrompt hands the entity and proxy to startUpdate. startUpdate parses the entity's
 * updateContent JSON into UpdateVersionInfo and gives the upgrade button two stages, tracked by
 * the captured cacheDownloadFile. The first click downloads through updateProxy and shows start,
 * progress, failure and success on the button. A click after a successful download installs the
 * saved file. All button changes run through the activity's lifecycleScope.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.entity.UpdateError
import lvcc.chargepile.cloud.common.entity.UpdateVersionInfo
import java.io.File
import kotlinx.coroutines.launch

/**
 * 升级提示
 *
 */
@Suppress("UNCHECKED_CAST")
class UpdateErrorHandler(context: FragmentActivity) : UpdatePrompter {
    /**
     * A var read each time startUpdate runs, so the activity the dialog attaches to can be
     * replaced after construction.
     */
    var activity: FragmentActivity = context

    /**
     * promptEntity is not used; the dialog built in startUpdate is shown instead.
     */
    override fun onPrompt(
        updateEntity: UpdateEntity,
        updateProxy: UpdateProxy,
        promptEntity: PromptEntity
    ) {
        startUpdate(updateEntity, updateProxy)
    }

    fun startUpdate(updateEntity: UpdateEntity, updateProxy: UpdateProxy) {
        val updateContent = updateEntity.updateContent
        val gson = getGson(true)
        // updateContent is read as JSON; info may be null and is passed to the dialog as is.
        val info: UpdateVersionInfo? =
            gson.fromJson(updateContent, UpdateInfoTypeToken().type)
        // Set by a successful download, so a later click installs this file instead of downloading
        // again.
        var cacheDownloadFile: File? = null
        // cancelable is false, so back press and outside touches cannot close this dialog.
        val dialog = UpdateDialog(activity, info, false)
        dialog.setOnVersionChoose { versionInfo: UpdateVersionInfo? -> }
        dialog.setOnUpdateClick {
            // Rebuilt on every click as apkCacheDir/versionName/file name from downloadUrl; e.g.
            // "/c", "2.1" and ".../a.apk?x=1" give "/c/2.1/a.apk".
            val filePath =
                (updateEntity.apkCacheDir
                        + File.separator
                        + updateEntity.versionName
                        + File.separator
                        + UrlUtils.getFileNameFromUrl(updateEntity.downloadUrl))
            val cutTempFile = File(filePath)
            if (cacheDownloadFile != null) {
                Logger2.debug("TAG====文件已经下载，直接安装=$filePath")
                // The listener is registered before install, so an update error deletes the file
                // at filePath.
                UpdateManager
                    .getInstance()
                    .setOnErrorListener { _: UpdateError? ->
                        if (cutTempFile.exists()) {
                            cutTempFile.delete()
                        }
                    }
                // Installs the file the download reported, not cutTempFile. The !! is needed
                // because Kotlin cannot smart-cast a var captured and changed in a lambda; the
                // null check above covers it.
                ApkInstaller.install(
                    activity,
                    cacheDownloadFile!!,
                    updateEntity.getDownLoadEntity()
                )
            } else {
                // Reached only while no download has succeeded, including the click after a failed
                // one.
                updateProxy.download(updateEntity, object : DownloadListener {
                    @SuppressLint("SetTextI18n")
                    override fun onProgress(progress: Float, totalSize: Long) {
                        // Button updates run in the activity's lifecycleScope, so they stop once
                        // the activity is destroyed.
                        activity.lifecycleScope.launch {
                            // Progress is a fraction, so 0.456 shows as 46%.
                            dialog.updateButton?.setText("正在下载中..." + Math.round(progress * 100) + "%")
                        }
                    }

                    override fun onDownloadSuccess(file: File): Boolean {
                        // Stored synchronously before the button is re-enabled, so the next click
                        // takes the install branch.
                        cacheDownloadFile = file
                        activity.lifecycleScope.launch {
                            dialog.updateButton?.setEnabled(true)
                            // The label returns to the initial text, but the next click now
                            // installs instead of downloading.
                            dialog.updateButton?.setText("立即升级")
                        }
                        return true
                    }

                    override fun onError(throwable: Throwable) {
                        activity.lifecycleScope.launch {
                            dialog.updateButton?.setEnabled(true)
                            // The button is enabled again and cacheDownloadFile stays null, so the
                            // next click downloads again.
                            dialog.updateButton?.setText("下载失败")
                        }
                    }

                    override fun onStart() {
                        activity.lifecycleScope.launch {
                            // The button stays disabled while downloading, so repeated clicks
                            // cannot start a second download.
                            dialog.updateButton?.setEnabled(false)
                            dialog.updateButton?.setText("正在下载中...")
                        }
                    }
                })
            }
        }
        dialog.show()
    }

    /**
     * This subclass keeps the generic type for Gson at runtime.
     */
    private class UpdateInfoTypeToken : TypeToken<UpdateVersionInfo>()
}
