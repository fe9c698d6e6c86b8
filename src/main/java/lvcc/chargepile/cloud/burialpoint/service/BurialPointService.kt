/*
 * Collects analytics events (exposures, clicks, and batches of activity and to-do ids) into shared
 * buckets in BurialPointDataHolder, and a background loop uploads them every two seconds. Each
 * public report method appends to a bucket. On first use it calls prepareCommonInfo, which fills
 * in device fields and starts the loop, but only in the main process. Each pass of the loop
 * uploads the base entity when it holds events and a refresh token exists, then sends the activity
 * and to-do id lists. Failed payloads are saved through LoginManager and merged into a later
 * attempt. Advertisement ids are sent apart from this, in the caller's lifecycle scope, and
 * onDestroy stops the loop and clears the flag so the next report restarts it.
 */
package lvcc.chargepile.cloud.burialpoint.service

import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.BaseBurialPointEntity
import lvcc.chargepile.cloud.common.entity.BurialChooseEvent
import lvcc.chargepile.cloud.common.service.IBurialPointService
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ActionTextSanitizer
import unnamed.ApiManager
import unnamed.getProcessName
import unnamed.AppActivityStack
import unnamed.AppConfig
import unnamed.BoJsonUtils
import unnamed.BurialPointDataHolder
import unnamed.DateUtils
import unnamed.DeviceInfo
import unnamed.LoginManager
import unnamed.Logger2
import unnamed.safeRequest

@Route(path = "/burialpoint/service/burialpoint")
class BurialPointService : IBurialPointService {

    private val tag = "BurialPointService"

    /**
     * Set true only inside prepareCommonInfo, after the main-process check passes. While it is
     * false, every report call retries prepareCommonInfo, so in other processes events still queue
     * in the holder but no loop starts.
     */
    private var taskStarted = false
    /**
     * Holds the scope whose cancellation ends the upload loop; onDestroy and startRepeatingTask
     * both cancel it.
     */
    private var reportingJob: CoroutineScope? = null
    /**
     * Pause between passes, so queued data waits about two seconds plus the time the previous pass
     * spent uploading.
     */
    private val intervalMillis = 2000L

    override fun init(context: Context?) {
        // no-op
    }

    override fun reportEventsBatch(ids: List<String>?, type: String?) {
        if (ids.isNullOrEmpty()) return
        if (!taskStarted) {
            prepareCommonInfo(AppConfig.getApplication())
        }
        if (type == "0") {
            BurialPointDataHolder.toDoParamZero.todoTaskIds.addAll(ids)
        } else {
            BurialPointDataHolder.toDoParamOne.todoTaskIds.addAll(ids)
        }
    }

    override fun reportExposure(action: String?, dataName: String?) {
        if (action.isNullOrEmpty()) return
        val safeAction = ActionTextSanitizer.sanitize(action)
        val safeDataName = ActionTextSanitizer.sanitize(dataName)
        // The sanitized action is checked again, so an action that sanitizes to empty is dropped
        // rather than stored.
        if (safeAction.isNullOrEmpty()) return
        if (!taskStarted) {
            prepareCommonInfo(AppConfig.getApplication())
        }
        BurialPointDataHolder.baseEntity.actions.add(
            lvcc.chargepile.cloud.common.entity.BurialPointAction(
                DateUtils.nowString(),
                safeAction,
                safeDataName
            )
        )
    }

    /**
     * Unlike reportExposure, the text is stored unsanitized, and a null dataName becomes "". Note
     * that BurialChooseEvent takes the action before the timestamp, while BurialPointAction takes
     * the timestamp first.
     */
    override fun reportClick(action: String?, dataName: String?) {
        if (action.isNullOrEmpty()) return
        if (!taskStarted) {
            prepareCommonInfo(AppConfig.getApplication())
        }
        BurialPointDataHolder.baseEntity.chooseEvent.add(
            BurialChooseEvent(
                action,
                DateUtils.nowString(),
                dataName ?: ""
            )
        )
    }

    /**
     * Same routing rule as reportEventsBatch, but for activity ids: "0" goes to actParamZero for
     * exposures, and anything else goes to actParamOne for clicks.
     */
    override fun reportEvents(ids: List<String>?, type: String?) {
        if (ids.isNullOrEmpty()) return
        if (!taskStarted) {
            prepareCommonInfo(AppConfig.getApplication())
        }
        if (type == "0") {
            BurialPointDataHolder.actParamZero.activityIds.addAll(ids)
        } else {
            BurialPointDataHolder.actParamOne.activityIds.addAll(ids)
        }
    }


    /**
     * 上报广告 id 及之前上报失败的 id
     */
    override fun trackPageView(activity: FragmentActivity, advertisementId: String) {

        if (advertisementId.isEmpty()) {
            return
        }
        Logger2.log("$tag$advertisementId")
        // Runs in the activity's lifecycleScope, so when that activity is destroyed the loop can
        // stop before failedIds is saved.
        activity.lifecycleScope.launch {
            val onError: (String?, String?) -> Unit = { _, _ -> }
            val failedIds = mutableListOf<String>()
            // Earlier failed ids, at most 30 of them, are retried after the new id in the same
            // pass.
            val errorDataIds: List<String> = loadErrorIds()

            val idsToUpload = mutableListOf<String>().apply {
                add(advertisementId)
                addAll(errorDataIds)
            }

            idsToUpload.forEach { id ->
                try {
                    val response: BaseResponse<*>? = safeRequest(onError, {
                        ApiManager.apiService2.insertAdvertisementTotal(id)
                    }, null)
                    Logger2.log("$tag" + "" + idsToUpload.size + "" + id + "" + response)
                    // A success value of null counts as delivered; only a null response or success
                    // == false adds the id to failedIds.
                    if (response != null && response.success != false) {

                    } else {
                        Logger2.log("$tag")
                        failedIds.add(id)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger2.log("$tag")
                    failedIds.add(id)
                }

            }

            // Failures are written as one comma-joined string, e.g. failures "a" and "c" give
            // "a,c", which loadErrorIds splits again next time.
            if (failedIds.isNotEmpty()) {
                val full = failedIds.joinToString(",")
                Logger2.log("$tag${full}")
                LoginManager.saveDailyValue("burial_point_advertisement_error_data", full)
            }

        }
    }

    private suspend fun uploadBasicData() {
        // The entity is serialized before its lists are cleared and then parsed back into a
        // separate object, so the upload works on a snapshot while new events go into the emptied
        // shared lists.
        val json = BoJsonUtils.toJsonString(BurialPointDataHolder.baseEntity)
        BurialPointDataHolder.baseEntity.apply {
            actions.clear()
            chooseEvent.clear()
            clickEvent.clear()
        }
        val baseEntity =
            BoJsonUtils.getGson(true)
                .fromJson<BaseBurialPointEntity>(json, BaseEntityTypeToken().type)

        // The fresh snapshot goes first, followed by the stored entities that failed on earlier
        // passes.
        val allBaseEntity = mutableListOf<BaseBurialPointEntity>(baseEntity)
        allBaseEntity.addAll(loadStoredBurialEntities())
        val failedUploads = ArrayList<BaseBurialPointEntity>()
        allBaseEntity.forEach { e ->
            try {
                val response = ApiManager.apiService2.addBuryingPoint(e)
                Logger2.log("$tag" + "" + allBaseEntity.size + "" + BoJsonUtils.toJsonString(e) + "" + BoJsonUtils.toJsonString(response) + "  ")
                // Only the string code "200" counts as success; any other code, a null response,
                // or an exception keeps the entity for retry.
                if (response?.code == "200") {

                } else {
                    Logger2.log("$tag")
                    failedUploads.add(e)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Logger2.log("$tag" + "埋点上报异常  ")
                failedUploads.add(e)
            }
        }
        if (failedUploads.isNotEmpty()) {
            // The stored list was already reset in loadStoredBurialEntities, so when nothing fails
            // the store stays empty.
            LoginManager.setBurialPointErrorData(BoJsonUtils.toJsonString(failedUploads))
        }
    }

    private fun loadErrorIds(): List<String> {
        val daily = LoginManager.takeDailyValue("burial_point_advertisement_error_data")
        // A stored value of "a, b" gives ["a","b"]; entries past the first 30 are dropped and not
        // kept for later.
        val ids = if (daily.isNullOrEmpty()) emptyList() else daily.split(",").map { it.trim() }
        return if (ids.isNotEmpty()) ids.take(30) else ids
    }


    /**
     * Takes the first 30 stored entities and keeps those whose localDate equals today's
     * formatDate(""). The store is reset to "" either way, so entities from other days and any
     * beyond 30 are lost. For example, with 40 stored and all from today, 30 are returned.
     */
    private fun loadStoredBurialEntities(): List<BaseBurialPointEntity> {
        val stored = LoginManager.getBurialPointErrorData()
        if (stored.isNullOrEmpty()) return emptyList()
        val list = BoJsonUtils.getGson(true)
            .fromJson<List<BaseBurialPointEntity>>(stored, BaseEntityListTypeToken().type)
        if (list.isNullOrEmpty()) return emptyList()
        val today = DateUtils.formatDate("")
        return list.take(30).filter { it.localDate == today }.also {
            LoginManager.setBurialPointErrorData("")
        }
    }

    private fun prepareCommonInfo(context: Context?) {
        val currentProcName = getProcessName(context, android.os.Process.myPid())
        val mainProcess = context?.packageName
        // A null process name, a process other than the package's main one, or a null context
        // leaves every field unset and taskStarted false.
        if (currentProcName == null || currentProcName != mainProcess || context == null) {
            return
        }

        Logger2.log("$tag")

        // pd is the device model and the version name joined by "_".
        BurialPointDataHolder.baseEntity
            .pd = AppActivityStack.getDeviceModel() + "_" + AppActivityStack.getVersionName(AppConfig.getApplication())
        BurialPointDataHolder.baseEntity.common.md = "${Build.BRAND} ${Build.MODEL}"
        BurialPointDataHolder.baseEntity.common.osv = "${Build.VERSION.RELEASE}"
        BurialPointDataHolder.baseEntity.common.sr =
            "${AppActivityStack.getScreenWidthPx()}*${AppActivityStack.getScreenHeightPx()}"
        BurialPointDataHolder.baseEntity.common.pid = LoginManager.getBurialPointId()
        // Guards against a second loop if this method is reached again while the flag is already
        // set.
        if (!taskStarted) {
            Logger2.log("$tag" + "  埋点任务开启")
            taskStarted = true
            startRepeatingTask()
        }
    }

    private fun startRepeatingTask() {
        // Cancelling any earlier scope first means one service instance runs at most one loop.
        reportingJob?.cancel()
        reportingJob = null
        reportingJob = CoroutineScope(Dispatchers.IO).also { scope ->
            scope.launch {
                // Cancelling the scope ends the loop at this check or during delay.
                while (isActive) {
                    // Only the base upload is gated; the activity and to-do reports run every pass
                    // and check their own lists.
                    if (hasPendingEvents()) {
                        // 有待上报的埋点事件时，补全公共信息后上传
                        BurialPointDataHolder.baseEntity.suid = LoginManager.getUserId2()
                        BurialPointDataHolder.baseEntity.oid = LoginManager.getOwnerId()?:""
                        try {
                            BurialPointDataHolder.baseEntity.common.ip =
                                DeviceInfo.getIpAddress2()?:""
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // A new uuid and localDate are set on each upload pass;
                        // loadStoredBurialEntities later compares localDate with today.
                        BurialPointDataHolder.baseEntity.uuid = java.util.UUID.randomUUID().toString()
                        BurialPointDataHolder.baseEntity.localDate = DateUtils.formatDate("")
                        // Upload exceptions are caught so one failed pass does not end the loop.
                        try {
                            uploadBasicData()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    reportActivityExposure()
                    reportTodoExposure()
                    delay(intervalMillis)
                }
            }
        }
    }

    /**
     * Each list is cleared before its request. On failure, the joined string, including any merged
     * earlier failures, is saved under the daily key. For example, new ids "7,8" plus a saved "3"
     * are sent as "7,8,3". Saved failures are retried only on a pass where that list has new ids.
     */
    private suspend fun reportActivityExposure() {
        val activityBurialExposureData = BurialPointDataHolder.actParamZero
        val activityReports = activityBurialExposureData.activityIds
        if (!activityReports.isNullOrEmpty()) {
            var idsString = ""
            try {
                idsString = activityReports.joinToString(",")
                Logger2.log("$tag" + "埋点上报 活动消息曝光量 后台上报=" + idsString)
                activityReports.clear()
                val errorData =
                    LoginManager.takeDailyValue("burial_point_exposure_act_error_data")
                if (!errorData.isNullOrEmpty()) {
                    Logger2.log("$tag errorData=活动曝光率：$errorData")
                    idsString += "," + errorData
                }
                val response = ApiManager.messageApi.addBuryingPointActivity(idsString)

                if (response == null || response.success == false) {
                    LoginManager.saveDailyValue(
                        "burial_point_exposure_act_error_data",
                        idsString
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LoginManager.saveDailyValue(
                    "burial_point_exposure_act_error_data",
                    idsString
                )
            }
        }

        val activityClickExposureData = BurialPointDataHolder.actParamOne
        val clickReports = activityClickExposureData.activityIds
        if (!clickReports.isNullOrEmpty()) {

            var idsString = ""
            try {
                idsString = clickReports.joinToString(",")
                Logger2.log("$tag" + "埋点上报 活动消息点击量 后台上报=" + idsString)
                clickReports.clear()
                val errorData =
                    LoginManager.takeDailyValue("burial_point_click_act_error_data")
                if (!errorData.isNullOrEmpty()) {
                    Logger2.log("$tag errorData=活动点击量：$errorData")
                    idsString += "," + errorData
                }
                // The extra "" argument is the only difference from the exposure call above.
                val response = ApiManager.messageApi.addBuryingPointActivity(idsString, "")
                if (response == null || response.success == false) {
                    LoginManager.saveDailyValue(
                        "burial_point_click_act_error_data",
                        idsString
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LoginManager.saveDailyValue(
                    "burial_point_click_act_error_data",
                    idsString
                )
            }
        }
    }

    /**
     * Follows the same clear, merge and save-on-failure pattern as reportActivityExposure, applied
     * to the to-do buckets.
     */
    private suspend fun reportTodoExposure() {
        // 上报待办事项埋点信息
        val todoTaskExposureData = BurialPointDataHolder.toDoParamZero
        val todoReports = todoTaskExposureData.todoTaskIds
        if (todoReports.isNotEmpty()) {

            var idsString = ""
            try {
                idsString = todoTaskExposureData.todoTaskIds.joinToString(",")
                Logger2.log("$tag" + "埋点上报 待办事项曝光量 后台上报=" + idsString)
                todoTaskExposureData.todoTaskIds.clear()
                val errorData =
                    LoginManager.takeDailyValue("burial_point_exposure_to_do_error_data")
                if (!errorData.isNullOrEmpty()) {
                    Logger2.log("$tag errorData=待办事项曝光量：$errorData")
                    idsString += "," + errorData
                }
                val response = ApiManager.messageApi.addBuryingPointToDo(idsString)
                if (response == null || response.success == false) {
                    LoginManager.saveDailyValue(
                        "burial_point_exposure_to_do_error_data",
                        idsString
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LoginManager.saveDailyValue(
                    "burial_point_exposure_to_do_error_data",
                    idsString
                )
            }
        }
        val todoTaskClickExposureData = BurialPointDataHolder.toDoParamOne
        val todoClickReports = todoTaskClickExposureData.todoTaskIds
        if (todoClickReports.isNotEmpty()) {
            var idsString = ""
            try {
                idsString = todoTaskClickExposureData.todoTaskIds.joinToString(",")
                Logger2.log("$tag" + "埋点上报 待办事项点击量 后台上报=" + idsString)
                todoTaskClickExposureData.todoTaskIds.clear()
                val errorData =
                    LoginManager.takeDailyValue("burial_point_click_to_do_error_data")
                if (!errorData.isNullOrEmpty()) {
                    Logger2.log("$tag errorData=待办事项点击量：$errorData")
                    idsString += "," + errorData
                }
                // The "1" argument is the only difference from the exposure call above.
                val response = ApiManager.messageApi.addBuryingPointToDo(idsString, "1")
                if (response == null || response.success == false) {
                    LoginManager.saveDailyValue(
                        "burial_point_click_to_do_error_data",
                        idsString
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LoginManager.saveDailyValue(
                    "burial_point_click_to_do_error_data",
                    idsString
                )
            }
        }
    }

    /**
     * Requires a non-empty refresh token, so without one the events build up in the holder and are
     * not uploaded.
     */
    private fun hasPendingEvents(): Boolean {
        val entity = BurialPointDataHolder.baseEntity
        return (entity.actions.isNotEmpty() || entity.chooseEvent.isNotEmpty() || entity.clickEvent.isNotEmpty()) && !LoginManager.getRefreshToken().isNullOrEmpty()
    }

    /**
     * Queued data in the holder is kept, and the next report call reruns prepareCommonInfo and
     * starts a new loop.
     */
    override fun onDestroy() {
        taskStarted = false
        reportingJob?.cancel()
        reportingJob = null
        Logger2.log("${tag}埋点 Repeating task onDestroy", null, tag)
    }

    /**
     * The TypeToken subclasses carry the generic type to Gson, which needs it for
     * List<BaseBurialPointEntity>.
     */
    private class BaseEntityTypeToken : TypeToken<BaseBurialPointEntity>()

    private class BaseEntityListTypeToken : TypeToken<List<BaseBurialPointEntity>>()
}
