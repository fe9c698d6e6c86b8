/*
 * Parses the version response wrapped in BaseResponse. When compareVersion of the new version is
 * positive, it fills an UpdateEntity with the download URL, version name and app cache folder and
 * passes it to the callback. The whole UpdateVersionInfo is serialised into updateContent, which a
 * prompter later parses back. Any other result shows the latest-version toast instead.
 */
package unnamed

import android.content.Context
import com.xuexiang.xupdate.entity.UpdateEntity
import lvcc.chargepile.cloud.common.entity.UpdateVersionInfo
import lvcc.chargepile.cloud.network.response.BaseResponse

class UpdateSuccessHandler(var context: Context) : IUpdateParser {

    /**
     * A null json shows the latest-version toast. If the response has no data, nothing happens and
     * no toast is shown.
     */
    override fun parseJson(json: String?, callback: UpdateResultCallback?) {
        val updateEntity = UpdateEntity()
        json?.let { content ->
            var info =
                BoJsonUtils.getGson(true).fromJson<BaseResponse<UpdateVersionInfo>>(
                    content,
                    BaseResponseTypeToken().type,
                )
            info?.data?.let {
                val appVersionCode = AppActivityStack.compareVersion(it.newVersion)
                // Only a positive compareVersion result counts as an update.
                if (appVersionCode > 0) {
                    Logger2.debug("TAG====有版本更新")
                    // A null newVersion becomes an empty version name; together with the cache
                    // folder it later forms the apkCacheDir/versionName path the prompters use for
                    // the APK.
                    updateEntity.setHasUpdate(true)
                        .setDownloadUrl(it.appInterfaceUrl)
                        .setVersionName(it.newVersion ?: "")
                        .setApkCacheDir(context.cacheDir.absolutePath)
                        .setIsAutoInstall(true)
                        .updateContent =
                        BoJsonUtils.toJsonString(it)
                    callback?.onResult(updateEntity)
                } else {
                    ToastUtil.showToast("已经是最新版本")
                    // When there is no update, the callback is never invoked.
                    updateEntity.setHasUpdate(false)
                }
            }
        } ?: ToastUtil.showToast("已经是最新版本")
    }

    @Throws(Exception::class)
    override fun parseUpdateInfo(json: String): UpdateEntity? {
        var updateVersion = BoJsonUtils.getGson(true).fromJson<UpdateVersionInfo>(
            json,
            UpdateInfoTypeToken().type,
        )
        Logger2.debug("版本更新返回====$updateVersion")
        // The parsed value is only logged; null is returned every time.
        return null
    }

    override fun isAsync(): Boolean = true
}
