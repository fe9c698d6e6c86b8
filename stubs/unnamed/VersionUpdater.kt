/*
 * One shared instance holds the http service and failure listener. Each builder passes itself to
 * the checker as the proxy, so parsing, prompting and downloading all run back through that same
 * builder.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.listener.OnUpdateFailureListener
import io.reactivex.rxjava3.core.Scheduler
import java.io.File

/**
 * Stand-in for XUpdate's entry point (com.xuexiang.xupdate.XUpdate with its UpdateManager.Builder,
 * not served by Maven here): one shared UpdateHttpService and failure listener, and a builder per
 * check that runs checker -> parser -> prompter and downloads the APK through the http service.
 * The builder takes the home screen's step names (updateUrl/updateChecker/updateParser/
 * updatePrompter/update) and the settings screen's (setScheduler/setCallback/setOnSuccess/
 * setOnError/start) for the same steps.
 */
class VersionUpdater private constructor() {
    var httpService: UpdateHttpService? = null
        private set
    private var onErrorListener: OnUpdateFailureListener? = null

    fun setHttpService(httpService: UpdateHttpService): VersionUpdater {
        this.httpService = httpService
        return this
    }

    fun setOnErrorListener(listener: OnUpdateFailureListener): VersionUpdater {
        onErrorListener = listener
        return this
    }

    /** Reports a failed check, download or install; without a listener it is only logged. */
    fun onError(error: UpdateError) {
        Log.e("VersionUpdater", "update failed (" + error.code + "): " + error.message)
        onErrorListener?.onFailure(error)
    }

    class Builder(private val context: Context) : UpdateProxy {
        private var url = ""
        private val params = HashMap<String, Any>()
        private var checker = VersionUpdateChecker()
        private var parser: IUpdateParser? = null
        private var prompter: UpdatePrompter? = null
        var scheduler: Scheduler? = null
            private set

        fun updateUrl(url: String) = apply { this.url = url }

        fun updateChecker(checker: VersionUpdateChecker) = apply { this.checker = checker }

        fun updateParser(parser: IUpdateParser) = apply { this.parser = parser }

        fun updatePrompter(prompter: UpdatePrompter) = apply { this.prompter = prompter }

        fun update() {
            checker.checkVersion(url, params, this)
        }

        fun setScheduler(scheduler: Scheduler) = apply { this.scheduler = scheduler }

        fun setCallback(checker: VersionUpdateChecker) = updateChecker(checker)

        fun setOnSuccess(parser: IUpdateParser) = updateParser(parser)

        fun setOnError(prompter: UpdatePrompter) = updatePrompter(prompter)

        fun start() = update()

        /** Parses the version JSON; an entity with an update goes to the prompter. */
        fun parseJson(json: String) {
            // Without a parser the JSON is dropped and nothing is reported.
            val parser = parser ?: return
            try {
                if (parser.isAsync()) {
                    parser.parseJson(json, object : UpdateResultCallback {
                        override fun onResult(updateEntity: UpdateEntity) {
                            findNewVersion(updateEntity)
                        }
                    })
                } else {
                    parser.parseUpdateInfo(json)?.let { findNewVersion(it) }
                }
            } catch (e: Exception) {
                get().onError(UpdateError(UpdateError.CHECK_PARSE, e.message, e))
            }
        }

        private fun findNewVersion(updateEntity: UpdateEntity) {
            // An entity without an update ends the check with no callback and no error.
            if (updateEntity.isHasUpdate) {
                prompter?.onPrompt(updateEntity, this, PromptEntity())
            }
        }

        /**
         * Downloads the APK to apkCacheDir/versionName/<name from the url>; on success an
         * auto-install entity is installed when the listener agrees.
         */
        override fun download(updateEntity: UpdateEntity, downloadListener: DownloadListener) {
            val httpService = get().httpService
            val url = updateEntity.downloadUrl
            if (httpService == null || url.isNullOrEmpty()) {
                val error = UpdateError(UpdateError.DOWNLOAD_FAILED, "no http service or download url")
                downloadListener.onError(error)
                get().onError(error)
                return
            }
            val dir = updateEntity.apkCacheDir + File.separator + updateEntity.versionName
            File(dir).mkdirs()
            httpService.download(url, dir, apkName(url), object : UpdateHttpService.DownloadCallback {
                override fun onStart() = downloadListener.onStart()

                override fun onProgress(progress: Float, total: Long) = downloadListener.onProgress(progress, total)

                override fun onFinish(file: File) {
                    if (downloadListener.onDownloadSuccess(file) && updateEntity.isAutoInstall) {
                        ApkInstaller.install(context, file, updateEntity.downLoadEntity)
                    }
                }

                override fun onError(throwable: Throwable) {
                    downloadListener.onError(throwable)
                    get().onError(UpdateError(UpdateError.DOWNLOAD_FAILED, throwable.message, throwable))
                }
            })
        }

        /** The last path segment of the url, with ".apk" added when it lacks it. */
        private fun apkName(url: String): String {
            // For example, a url ending in /files/app?v=2 gives app.apk, and one ending in a slash
            // gives a timestamped name.
            val name = url.substringBefore('?').substringAfterLast('/')
            return when {
                name.isEmpty() -> "update_" + System.currentTimeMillis() + ".apk"
                name.endsWith(".apk") -> name
                else -> "$name.apk"
            }
        }
    }

    companion object {
        private val instance = VersionUpdater()

        fun get(): VersionUpdater = instance

        fun newBuild(context: Context): Builder = Builder(context)
    }
}
