/*
 * Decides whether the app should prompt for an update and how strongly. parseJson reads a
 * BaseResponse wrapping UpdateVersionInfo and fills an UpdateEntity with the download URL, version
 * and cache folder. When the new version compares greater, it picks an update type, writes it into
 * the info and serialises the info into updateContent before handing the entity to the callback.
 * Every path that does not call back calls notifyNoUpdate instead, so listeners always learn the
 * update step is over. Strong and weak tips are skipped when LoginManager holds a matching
 * remembered choice.
 */
package unnamed

import android.content.Context
import com.xuexiang.xupdate.entity.UpdateEntity
import lvcc.chargepile.cloud.common.entity.EventUpdateNotify
import lvcc.chargepile.cloud.common.entity.UpdateVersionInfo
import lvcc.chargepile.cloud.network.response.BaseResponse
import org.greenrobot.eventbus.EventBus

/**
 * Turns the update response into either a callback result or a "no update" broadcast, never both.
 */
class VersionUpdateParser(context: Context) : IUpdateParser {
    /**
     * Only read for its cacheDir when filling the entity.
     */
    private var appContext: Context = context

    override fun parseJson(json: String?, callback: UpdateResultCallback?) {
        Logger2.debug(
            "parseJson\u7248\u672c\u66f4\u65b0\u8fd4\u56de====$json"
        )
        // Json\u6570\u636e\u89e3\u6790\u4e3a\u66f4\u65b0\u7248\u672c\u4fe1\u606f
        val updateEntity = UpdateEntity()
        // Null json or null data skip this block and are handled at the end; a parse exception
        // propagates without any notice.
        val data = json?.let {
            BoJsonUtils.getGson(true).fromJson<BaseResponse<UpdateVersionInfo?>>(
                it, BaseResponseUpdateType().type
            )
        }?.data?.also { versionInfo ->
            updateEntity.setDownloadUrl(versionInfo.appInterfaceUrl)
            updateEntity.setVersionName(versionInfo.newVersion)
            updateEntity.setApkCacheDir(appContext.cacheDir.absolutePath)
            updateEntity.setIsAutoInstall(true)
            // \u5224\u65ad\u662f\u5426\u4e3a\u66f4\u9ad8\u7248\u672c
            if (AppActivityStack.compareVersion(versionInfo.newVersion) > 0) {
                // hasUpdate stays true for every newer version, including suppressed strong and
                // weak tips; only the unknown-type branch clears it.
                updateEntity.setHasUpdate(true)
                // The server's updateType picks the branch; the resolved value is then written
                // into versionInfo.type.
                val type = versionInfo.updateType
                // Order matters: FORCE wins first. A positive compatibleVersion check then forces
                // MIN_FORCE whatever the tip type, so tip types apply only when it is not
                // positive.
                when {
                    type == UpdateType.FORCE.type -> {
                        Logger2.debug(
                            "parseJson \u5f3a\u5236\u66f4\u65b0"
                        )
                        // The resolved type is written into versionInfo before it is serialized
                        // into updateContent, so readers of updateContent see it.
                        versionInfo.type = UpdateType.FORCE.type
                        updateEntity.setUpdateContent(BoJsonUtils.toJsonString(versionInfo))
                        callback?.onResult(updateEntity)
                    }

                    // A positive compareVersion of compatibleVersion forces MIN_FORCE even when
                    // updateType asks only for a tip.
                    AppActivityStack.compareVersion(versionInfo.compatibleVersion) > 0 -> {
                        Logger2.debug(
                            "parseJson \u5f3a\u5236\u66f4\u65b0-\u6700\u4f4e\u517c\u5bb9\u7248\u672c"
                        )
                        versionInfo.type = UpdateType.MIN_FORCE.type
                        updateEntity.setUpdateContent(BoJsonUtils.toJsonString(versionInfo))
                        callback?.onResult(updateEntity)
                    }

                    type == UpdateType.STRONG_TIP.type -> {
                        Logger2.debug(
                            "parseJson \u5f3a\u63d0\u793a\u66f4\u65b0"
                        )
                        // \u5b58\u5728\u4e86\u4e0b\u6b21\u518d\u8bf4\u4e0d\u518d\u63d0\u9192

                        val todayVersion =
                            DateUtils.format(
                                System.currentTimeMillis(),
                                "yyyy-MM-dd"
                            ) + versionInfo.newVersion

                        // The key is the formatted day with newVersion appended and no separator.
                        // The tip is suppressed only on that same day for that same version.
                        val lastUpdateVersionId =
                            LoginManager.instance.getUpdateNextFlag()

                        // Any difference from the stored flag, another day or another version,
                        // shows the tip again.
                        if (todayVersion != lastUpdateVersionId) {
                            versionInfo.type = UpdateType.STRONG_TIP.type
                            updateEntity.setUpdateContent(BoJsonUtils.toJsonString(versionInfo))
                            callback?.onResult(updateEntity)
                        } else {
                            Logger2.debug(
                                "parseJson \u5f3a\u63d0\u793a\u66f4\u65b0 \u4e0b\u6b21\u518d\u8bf4\u4e0d\u63d0\u793a"
                            )
                            // Suppressed here, so the notice replaces the callback and the update
                            // step still completes.
                            notifyNoUpdate()
                        }
                    }

                    type == UpdateType.WEAK_TIP.type -> {
                        Logger2.debug(
                            "parseJson \u5f31\u63d0\u793a\u66f4\u65b0 "
                        )
                        // \u5b58\u5728\u5ffd\u7565\u4e0b\u6b21\u518d\u8bf4\u4e0d\u518d\u63d0\u9192\u7248\u672c
                        val ignoreVersionId = LoginManager.instance.getUpdateIgnoreFlag()
                        // \u5982\u679c\u9700\u8981\u66f4\u65b0\u7248\u672c\u4e0d\u4e3a\u5ffd\u7565\u66f4\u65b0\u7248\u672c
                        if (ignoreVersionId != versionInfo.newVersion) {
                            versionInfo.type = UpdateType.WEAK_TIP.type
                            updateEntity.setUpdateContent(BoJsonUtils.toJsonString(versionInfo))
                            callback?.onResult(updateEntity)
                        } else {
                            Logger2.debug(
                                "parseJson \u5f31\u63d0\u793a\u66f4\u65b0 \u5ffd\u7565\u6b64\u7248\u672c\u4e0d\u63d0\u793a"
                            )
                            notifyNoUpdate()
                        }

                    }

                    else -> {
                        // An unknown update type shows nothing, even though the version is newer.
                        updateEntity.setHasUpdate(false)
                        Logger2.info("TAG====\u4e0d\u63d0\u793a\u7248\u672c\u66f4\u65b0")
                        notifyNoUpdate()
                    }

                }
            } else {
                Logger2.info("TAG====\u65e0\u7248\u672c\u66f4\u65b0")
                updateEntity.setHasUpdate(false)
                // Not newer: hasUpdate is false and the no-update notice goes out.
                notifyNoUpdate()
            }
        }

        // Branches inside the block notify on their own, so this only covers null json or null
        // data and never notifies twice.
        if (data == null) {
            notifyNoUpdate()
        }
    }

    /**
     * \u65e0\u66f4\u65b0\u65f6\u53d1\u9001\u901a\u77e5
     */
    private fun notifyNoUpdate() {
        // Sets the APP_UPDATE code on the APP_HOME_UPDATE_STEP channel and then posts the EventBus
        // event, so listeners on either bus are told.
        LiveDataBus.instance.with<String?>(EventKey.APP_HOME_UPDATE_STEP.code)
            .setValue(NoticeType.APP_UPDATE.code)
        // Sent along with the LiveDataBus value, with code 900.
        EventBus.getDefault().post(EventUpdateNotify(900, "App\u6ca1\u6709\u65b0\u7248\u672c"))
    }

    @Throws(Exception::class)
    override fun parseUpdateInfo(json: String): UpdateEntity? {
        // Json\u6570\u636e\u89e3\u6790\u4e3a\u66f4\u65b0\u7248\u672c\u4fe1\u606f
        val updateEt = BoJsonUtils.getGson(true).fromJson<UpdateVersionInfo?>(
            json,
            UpdateVersionInfoType().type
        )
        Logger2.info("\u7248\u672c\u66f4\u65b0\u8fd4\u56de====$updateEt")
        // Always returns null; the parsed value is only logged.
        return null
    }

    override fun isAsync(): Boolean {
        return true
    }
}
