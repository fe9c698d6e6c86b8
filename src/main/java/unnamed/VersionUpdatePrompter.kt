/*
 * Shows UpdateDialog for an update the parser approved and acts on the user's choice. The dialog
 * is built from the UpdateVersionInfo JSON in updateContent, whose type the parser already
 * resolved. Closing stores a strong or weak tip choice through LoginManager, records a choose
 * event and calls notifyUpdateClosed. The upgrade button first downloads through updateProxy with
 * progress on the button, then installs the saved file on a later click. BurialPointProvider
 * events are recorded when the dialog shows, on close and on every upgrade click.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.entity.UpdateError
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.EventUpdateNotify
import lvcc.chargepile.cloud.common.entity.UpdateVersionInfo
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import org.greenrobot.eventbus.EventBus
import java.io.File

class VersionUpdatePrompter(context: FragmentActivity) : UpdatePrompter {
    private val activity = context
    /**
     * Subclassed so Gson receives UpdateVersionInfo's type at runtime.
     */
    class VersionInfoTypeToken : TypeToken<UpdateVersionInfo>()

    // 重写提示更新方法，当有新版本更新时会回调此方法
    override fun onPrompt(updateEntity: UpdateEntity, updateProxy: UpdateProxy, promptEntity: PromptEntity) {
        // 使用传入的FragmentActivity弹出更新对话框
        showUpdateDialog(updateEntity, updateProxy)
    }

    /**
     * Removes the cached APK at the given path when it exists; a missing file is left alone.
     */
    private fun deleteFileOnError(cacheDownloadFile: File, e: UpdateError) {
        // 删除文件
        if (cacheDownloadFile.exists()) {
            cacheDownloadFile.delete()
        }
    }
    /**
     * Tells both LiveDataBus and EventBus listeners that the home update step is finished.
     */
    fun notifyUpdateClosed() {
        // Uses the same channel and code as VersionUpdateParser's notifyNoUpdate, so listeners get
        // one kind of signal whether no dialog showed or the dialog was closed.
        LiveDataBus.get().with(EventKey.APP_HOME_UPDATE_STEP.code).value = NoticeType.APP_UPDATE.code
        EventBus.getDefault()
            .post(EventUpdateNotify(900, "App版本更新弹窗关闭事件"))
    }

    // 获取弹窗所在的FragmentActivity
    fun getActivity(): FragmentActivity = activity

    /**
     * 显示版本更新对话框
     */
    fun showUpdateDialog(entity: UpdateEntity, updateProxy: UpdateProxy) {
        // Captured by the click lambda and set only in onDownloadSuccess, so the first click
        // downloads and a later click installs the saved file instead of downloading again.
        var downloadCacheDirFile: File? = null
        // The update content must be UpdateVersionInfo JSON; the dialog is built from the parsed
        // object, not from the entity's text.
        val updateContent = entity.updateContent
        // 解析自定义更新提示
        val info : UpdateVersionInfo = BoJsonUtils.getGson(true).fromJson(updateContent,
            VersionInfoTypeToken().type)
        Logger2.debug("TAG=======parseJson=========load UpdateVersionDialog===========")
        // Uses the default cancelable false, so back press and outside touches cannot close it.
        val updateDialog = UpdateDialog(activity, info) // 新建自定义更新对话框

        // Closing without updating records the version: a strong tip goes through saveUpdateNextFlag,
        // a weak tip through saveUpdateIgnoreFlag, and other types record nothing. Every path still
        // reports the close.
        updateDialog.setOnVersionChoose {
            // Reads the type the parser resolved, not the raw updateType; e.g. a tip forced to
            // MIN_FORCE records no flag.
            if (info.type == UpdateType.STRONG_TIP.type) {
                // A null version is stored as an empty string.
                LoginManager.saveUpdateNextFlag(info.newVersion ?: "")
                BurialPointProvider.setChooseEvent("1293T0000", info.newVersion)
            } else if (info.type == UpdateType.WEAK_TIP.type) {
                LoginManager.saveUpdateIgnoreFlag(info.newVersion ?: "")
                BurialPointProvider.setChooseEvent("1293T0002", info.newVersion)
            }
            notifyUpdateClosed()
        }
        updateDialog.setOnUpdateClick {

            Logger2.debug("===============>updateClickListener")

            // Recorded on every click, including the later click that installs.
            BurialPointProvider.setChooseEvent("1293T0001", info.newVersion)
            // Layout is apkCacheDir/versionName/fileName, e.g. dir "/c", version "2.1", url ending
            // "a.apk" gives "/c/2.1/a.apk".
            val path = entity.apkCacheDir + File.separator + entity.versionName + File.separator + UrlUtils.getFileNameFromUrl(entity.downloadUrl)
            // Used only for deletion on error; the install uses the file the download reported.
            val cacheDownloadFile = File(path)

            if (downloadCacheDirFile != null) {
                Logger2.debug("TAG====文件已经下载，直接安装=$path")
                // Registered only on the install path, so an update error removes the cached APK
                // at that path.
                UpdateManager.getInstance().setOnErrorListener {
                    deleteFileOnError(cacheDownloadFile, it)
                }

                // The !! is needed because Kotlin cannot smart-cast a var that a lambda captures
                // and changes; the null check above covers it.
                ApkInstaller.install(
                    getActivity(),
                    downloadCacheDirFile!!,
                    entity.downLoadEntity
                )
            } else {
                // Reached while no download has succeeded; after an error the variable stays null,
                // so the next click downloads again.
                updateProxy.download(entity, object : DownloadListener {
                    @SuppressLint("SetTextI18n")
                    override fun onProgress(progress: Float, total: Long) {
                        // lifecycleScope runs these updates on the main thread and drops them once
                        // the activity is destroyed.
                        getActivity().lifecycleScope.launch {
                            // Progress is treated as a fraction: 0.456 shows "46%".
                            updateDialog.updateButton?.text = "正在下载中..." + Math.round(
                                progress * 100
                            ) + "%"
                        }

                    }

                    override fun onError(throwable: Throwable) {
                        getActivity().lifecycleScope.launch {
                            updateDialog.updateButton?.isEnabled = true
                            updateDialog.updateButton?.text = "下载失败"
                        }
                    }

                    override fun onStart() {
                        getActivity().lifecycleScope.launch {
                            // Disabled while downloading so another click cannot start a second
                            // download. Error or success enables it again.
                            updateDialog.updateButton?.isEnabled = false
                            updateDialog.updateButton?.text = "正在下载中..."
                        }
                    }

                    override fun onDownloadSuccess(file: File): Boolean {
                        // Stored before the button is re-enabled, so the next click takes the
                        // install branch.
                        downloadCacheDirFile = file
                        getActivity().lifecycleScope.launch {
                            updateDialog.updateButton?.isEnabled = true
                            updateDialog.updateButton?.text = "立即升级"
                        }
                        return true
                    }
                })
            }
        }
        updateDialog.show()
        // Recorded after the dialog is shown.
        BurialPointProvider.setChooseEvent("1293T0003", info.newVersion)
    }
}
