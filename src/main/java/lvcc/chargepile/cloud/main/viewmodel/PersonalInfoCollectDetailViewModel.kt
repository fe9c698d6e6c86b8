/*
 * Fetches one collected personal-info item and its per-scene daily counts for a day range, and
 * publishes each result through its own LiveData. The content key and day range are held in
 * fields. applyCustomRange or applyPresetRange set them and then call loadCollectDetail, and
 * loadSceneDetail reuses the same two values. Each detail response passes through buildDetail,
 * which picks a range label and turns the joined content string into an InfoValue via
 * buildInfoValue and fillContentDetails. A busy flag per request drops overlapping calls, and a
 * failed request sets the matching LiveData to null.
 */
package lvcc.chargepile.cloud.main.viewmodel

import android.view.Gravity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import lvcc.chargepile.cloud.common.entity.CollectDetailResponse
import lvcc.chargepile.cloud.common.entity.ContentDetailResponse
import lvcc.chargepile.cloud.common.entity.EventCollectDataRangeNotify
import lvcc.chargepile.cloud.common.entity.SceneDateDetailResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

import org.greenrobot.eventbus.EventBus

import unnamed.ApiManager
import unnamed.CollectDetail
import unnamed.DailyCount
import unnamed.InfoValue
import unnamed.ProfileInfoType
import unnamed.SceneInfo
import unnamed.requestRaw

class PersonalInfoCollectDetailViewModel : BaseViewModel() {

    /**
     * Holds null before any load and after a failed request.
     */
    private val detailLiveData = MutableLiveData<CollectDetail?>()
    /**
     * The first value is the scene's total count and the second is its per-day list, which is
     * empty when the server sends none.
     */
    private val sceneDailyCountLiveData = MutableLiveData<Pair<Int, List<DailyCount>>?>()

    /**
     * Only applyCustomRange changes this, so applyPresetRange reloads whatever content was set
     * last, or an empty string if none was ever set.
     */
    private var collectContent: String = ""
    /**
     * Used both as the request parameter and, in buildDetail, to choose the range label.
     */
    private var rangeDays: Int = 7
    /**
     * Each flag is set before the coroutine starts and cleared in its finally block, so a thrown
     * exception still frees it for the next call.
     */
    private var collectLoading = false
    private var sceneLoading = false

    fun loadCollectDetail(callback: ((Boolean) -> Unit)?) {
        // A call made while a request is running returns at once and never invokes its callback.
        if (collectLoading) return
        collectLoading = true
        viewModelScope.launch {
            try {
                val response = requestRaw(
                    // on failure the previous detail is cleared
                    errorBlock = { _, _ -> detailLiveData.value = null },
                    requestCall = {
                        ApiManager.apiService
                            .fetchCollectDetail(collectContent, rangeDays)
                    },
                    showLoading = callback
                )
                // When the request yields no response or no data and the error block does not run,
                // the LiveData keeps its previous value.
                response?.data?.let {
                    detailLiveData.value = buildDetail(it)
                }
            } finally {
                collectLoading = false
            }
        }
    }

    fun loadSceneDetail(scenario: SceneInfo, callback: ((Boolean) -> Unit)?) {
        if (sceneLoading) return
        sceneLoading = true
        viewModelScope.launch {
            try {
                // A scene with a null sceneCode is requested with an empty code.
                val response = requestRaw(
                    errorBlock = { _, _ -> sceneDailyCountLiveData.value = null },
                    requestCall = {
                        ApiManager.apiService
                            .fetchSceneDateDetail(collectContent, scenario.sceneCode.orEmpty(), rangeDays)
                    },
                    showLoading = callback
                )
                response?.data?.let {
                    sceneDailyCountLiveData.value = Pair(
                        it.totalCount,
                        it.dailyCounts?.map { item -> DailyCount(item.date, item.count) }
                            ?: emptyList()
                    )
                }
            } finally {
                sceneLoading = false
            }
        }
    }

    fun getDetailLiveData(): LiveData<CollectDetail?> {
        return detailLiveData
    }

    fun getSceneDailyCountLiveData(): LiveData<Pair<Int, List<DailyCount>>?> {
        return sceneDailyCountLiveData
    }

    private fun buildDetail(response: CollectDetailResponse): CollectDetail {
        val content = response.content.orEmpty()
        return CollectDetail(
            infoType = response.infoType,
            infoName = response.infoName,
            infoValue = buildInfoValue(content, response.infoType.orEmpty(), response.contentDetailList),
            purpose = response.purpose,
            rangeLabel = when (rangeDays) {
                // Only the four preset day counts get their own label, so any other value, for
                // example 14 from applyCustomRange, shows the custom-range label.
                7 -> "最近7天"
                30 -> "最近一个月"
                90 -> "最近三个月"
                365 -> "最近一年"
                else -> "自定义时间"
            },
            scenes = response.scenes?.map {
                // A null scene list in the response stays null here rather than becoming empty.
                SceneInfo(
                    sceneCode = it.sceneCode,
                    sceneName = it.sceneName,
                    count = it.count,
                    hasDateDetail = it.hasDateDetail
                )
            },
            contentDetailList = response.contentDetailList
        )
    }

    private fun buildInfoValue(
        content: String,
        infoType: String,
        contentDetailList: List<ContentDetailResponse>?
    ): InfoValue {
        // Content is split on the enumeration comma and blank pieces are dropped. For example,
        // "a、、b" gives [a, b], and an empty string gives no items and so the placeholder text.
        val items = content.split("、").filter { it.isNotBlank() }
        if (items.isEmpty()) {
            return InfoValue.Text("暂未收集")
        }
        val typeEnum = ProfileInfoType.fromInfoType(infoType)
        val fillContentDetailList = fillContentDetails(typeEnum, items, contentDetailList)

        // Every Detail branch receives the whole content string, not the split items. The branches
        // differ only in alignment and visible line count.
        return when (typeEnum) {
            ProfileInfoType.PHONE -> InfoValue.Detail(
                title = typeEnum.dialogTitle,
                content = content,
                details = fillContentDetailList,
                scrollable = true,
                textAlignment = Gravity.CENTER,
                contentLines = 1
            )
            ProfileInfoType.ID_CARD,
            ProfileInfoType.DEVICE,
            ProfileInfoType.VEHICLE ->
                InfoValue.Detail(
                    title = typeEnum.dialogTitle,
                    content = content,
                    details = fillContentDetailList,
                    scrollable = true,
                    textAlignment = Gravity.START,
                    contentLines = 2
                )
            ProfileInfoType.ENTERPRISE ->
                InfoValue.Detail(
                    title = typeEnum.dialogTitle,
                    content = content,
                    details = fillContentDetailList,
                    scrollable = true,
                    textAlignment = Gravity.START,
                    contentLines = 3
                )
            ProfileInfoType.BANK_INFO ->
                InfoValue.Detail(
                    title = typeEnum.dialogTitle,
                    content = content,
                    details = fillContentDetailList,
                    scrollable = true,
                    textAlignment = Gravity.START,
                    contentLines = 3
                )
            // The details list is still computed for PICTURE but is discarded, because only the
            // raw content is shown.
            ProfileInfoType.PICTURE -> InfoValue.Text(content)
            ProfileInfoType.BUSINESS_ADDRESS -> InfoValue.Detail(
                title = typeEnum.dialogTitle,
                content = content,
                details = fillContentDetailList,
                scrollable = true,
                textAlignment = Gravity.START,
                contentLines = 1
            )
            // NICKNAME leaves alignment and line count to the Detail defaults and is the only
            // non-scrolling detail.
            ProfileInfoType.NICKNAME ->
                InfoValue.Detail(
                    title = typeEnum.dialogTitle,
                    content = content,
                    details = fillContentDetailList,
                    scrollable = false
                )
            ProfileInfoType.UNKNOWN -> InfoValue.Text("暂未收集")
        }
    }

    /**
     * For example, a NICKNAME with items [a, b] yields two entries of (a, "", "") and (b, "", "").
     * Every other type passes the server list through unchanged, with null becoming an empty list.
     */
    fun fillContentDetails(
        typeEnum: ProfileInfoType,
        items: List<String>,
        contentDetailList: List<ContentDetailResponse>?
    ): List<ContentDetailResponse> {
        // these types have no server-side details, so each item becomes its own entry
        val fillContentDetailList =
            if (typeEnum in listOf(
                    ProfileInfoType.NICKNAME,
                    ProfileInfoType.PICTURE,
                    ProfileInfoType.BUSINESS_ADDRESS
                )
            ) {
                items.map { ContentDetailResponse(it, "", "") }
            } else {
                contentDetailList ?: emptyList()
            }
        return fillContentDetailList
    }

    /**
     * Unlike applyPresetRange, this posts no range event, so listeners on the event bus do not
     * learn of a custom range.
     */
    fun applyCustomRange(content: String?, label: String?, days: Int, callback: ((Boolean) -> Unit)?) {
        collectContent = content.orEmpty()
        rangeDays = days
        loadCollectDetail(callback)
    }

    fun applyPresetRange(label: String?, callback: ((Boolean) -> Unit)?) {
        // A null or unrecognised label falls back to 7 days. The event is posted before loading,
        // so listeners see the new range even when the load is dropped because a request is
        // already running.
        rangeDays = rangeDaysByLabel[label] ?: 7
        EventBus.getDefault().post(EventCollectDataRangeNotify(rangeDays))
        loadCollectDetail(callback)
    }

    companion object {
        /**
         * These strings must match the keys below and the labels in buildDetail, otherwise a
         * preset would map to the wrong day count or show the custom label.
         */
        val rangeLabels = listOf("最近7天", "最近一个月", "最近三个月", "最近一年")
        private val rangeDaysByLabel = mapOf(
            "最近7天" to 7,
            "最近一个月" to 30,
            "最近三个月" to 90,
            "最近一年" to 365
        )
    }
}
