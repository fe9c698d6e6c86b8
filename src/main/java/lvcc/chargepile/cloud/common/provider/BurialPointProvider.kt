/*
 * Exposes the tracking service as a singleton. On first access, the init block has ARouter inject
 * burialService from the /burialpoint/service/burialpoint route. Each method forwards to one
 * IBurialPointService call. String parameters default to empty and the type defaults to "0", but
 * callers can still pass null explicitly.
 */
package lvcc.chargepile.cloud.common.provider

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.chargepile.cloud.common.service.IBurialPointService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 埋点的路由provider
 */
@Keep
object BurialPointProvider {
    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/burialpoint/service/burialpoint")
    lateinit var burialService: IBurialPointService

    /**
     * 广告点击埋点
     * @param activity FragmentActivity
     * @param advertisementId String
     */
    fun advertisementClickBurialPoint(activity: FragmentActivity, advertisementId: String) {
        // Sends the advertisement id to trackPageView along with the activity.
        burialService.trackPageView(activity, advertisementId)
    }

    /**
     * 上报选择事件
     * @param eventCode 埋点码
     * @param eventName 埋点name
     */
    fun setChooseEvent(
        eventCode: String? = "",
        eventName: String? = "",
    ) {
        burialService.reportClick(eventCode, eventName)
    }

    /**
     * 上报动作事件
     * @param eventCode 埋点码
     * @param data 数据
     */
    fun setActions(eventCode: String? = "", data: String? = "") {
        burialService.reportExposure(eventCode, data)
    }

    /**
     * 销毁埋点服务
     */
    fun onDestroy() {
        burialService.onDestroy()
    }

    /**
     * 业务数据上报
     */
    fun setBurialPointAct(eventList: List<String>?, type: String? = "0") {
        // Passes the list, which may be null, to reportEvents with the type, "0" unless given.
        burialService.reportEvents(eventList, type)
    }

    /**
     * 普通事件的批量上报
     */
    fun setBurialPointToDo(params: List<String>?, type: String? = "0") {
        // Takes the same arguments as setBurialPointAct but sends them to reportEventsBatch.
        burialService.reportEventsBatch(params, type)
    }
}
