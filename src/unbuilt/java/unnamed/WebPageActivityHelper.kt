package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import com.google.gson.reflect.TypeToken
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.EventWashMainTabChange
import lvcc.chargepile.cloud.common.entity.GotoAppEntity
import lvcc.chargepile.cloud.common.entity.H5BackMainPageEvent
import lvcc.chargepile.cloud.common.entity.H5BackMainPageParams
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.common.provider.MapServiceProvider
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * 网页 JSBridge 的业务辅助类。
 * 页面、WebView、日志标签及各子集方法均通过 [WebPageActivityAdapter] 获取。
 */
class WebPageActivityHelper(
    private val adapter: WebPageActivityAdapter
) {

    // ---- Gson 类型辅助 ----
    internal class AlipayParamTypeToken : TypeToken<HashMap<String, String>>()
    /**
     * Both tokens resolve to the same HashMap<String, String> type and differ only in name.
     */
    internal class StringMapTypeToken : TypeToken<HashMap<String, String>>()
    internal class H5BackMainPageTypeToken : TypeToken<H5BackMainPageParams>()
    /**
     * Same type as H5BackMainPageTypeToken, used for savePendingHomeBusiness params.
     */
    internal class PendingHomeParamsTypeToken : TypeToken<H5BackMainPageParams>()

    // -------------------------------------------------------------------
    //  scanCode
    // -------------------------------------------------------------------

    internal class ScanCodeCallback(private val owner: WebPageActivityAdapter) :
        (String) -> Unit {
        override fun invoke(code: String) {
            Logger2.info(owner.pageName + "======scanCode result=" + code)
            val target = owner.webView()
            // A null WebView drops the scan result silently; the empty callback ignores the
            // script's return value.
            target?.evaluateJavascript(JsScripts.scanCodeResult(code)) {}
        }
    }

    // -------------------------------------------------------------------
    //  alipayLaunch
    // -------------------------------------------------------------------

    suspend fun alipayLaunch(json: String?) {
        try {
            if (!json.isNullOrEmpty()) {
                val map = JsonHelper.getGson(true).fromJson<HashMap<String, String>>(json,
                    AlipayParamTypeToken().type)
                val alipayUrl = map["alipayUrl"]
                if (alipayUrl.isEmptyString()) {
                    ToastUtil.show("参数错误！")
                    return
                }
                Logger2.info("${adapter.pageName} alipayUrl=$alipayUrl")

                // The URI is parsed with the intent scheme, so an "intent:" link can name a target
                // package and component; clearing them below leaves matching to the action, data
                // and BROWSABLE category.
                val uri = Intent.parseUri(alipayUrl, Intent.URI_INTENT_SCHEME)
                uri.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing component and selector keeps the page from starting an arbitrary
                // activity; only browsable handlers can match the intent.
                uri.component = null
                uri.selector = null
                adapter.activity?.startActivity(uri)
            } else {
                ToastUtil.show("参数错误！！！")
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            ToastUtil.show("尚未安装支付宝!")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show("支付异常")
        }
    }

    // -------------------------------------------------------------------
    //  mainServiceOpen / mainTabOpen / h5BackMainPage
    // -------------------------------------------------------------------

    suspend fun mainServiceOpen() {
        MainServiceProvider.navigateToTab(adapter.activity!!, 0, true)
    }

    suspend fun mainTabOpen() {
        MainServiceProvider.navigateToTab(adapter.activity!!, clearTop = true)
    }

    /**
     * Navigation to the main tab happens whether or not parsing succeeds; a blank, malformed or
     * unknown business code only skips posting the event.
     */
    suspend fun h5BackMainPage(json: String) {
        if (json.isNotBlank()) {
            runCatching {
                JsonHelper.getGson(true).fromJson<H5BackMainPageParams>(json,
                    H5BackMainPageTypeToken().type)
            }.onFailure { it.printStackTrace() }.getOrNull()?.business?.let { code ->
                BusinessType.valueOfKey(code.toInt())?.let { businessType ->
                    AppLiveBus.getInstance().with(EventKey.H5_BACK_MAIN_PAGE.key)
                        .setValue(
                            H5BackMainPageEvent(
                                businessType, LoginManager.getUserId2(),
                                LoginManager.getSessionVersion()
                            )
                        )
                }
            }
        }
        // Runs after the event is posted, so the main page can read the pending H5_BACK_MAIN_PAGE
        // value when it resumes.
        MainServiceProvider.navigateToTab(adapter.activity!!, clearTop = true)
    }

    // -------------------------------------------------------------------
    //  executeAction
    // -------------------------------------------------------------------

    suspend fun executeAction(json: String) {
        Logger2.info("调用方法【executeAction】，带入参数json=$json", tag = adapter.pageName)
        try {
            val root = JsonHelper.parseJsonObject(json)
            if (root == null) {
                Logger2.error("调用方法【executeAction】，JSON解析失败", tag = adapter.pageName)
                ToastUtil.show("操作执行失败，请升级到最新版本后再试")
                return
            }
            Logger2.info("调用方法【executeAction】，第一层json解析成功", tag = adapter.pageName)
            // A missing or non-string actionKey becomes "", which falls through to the
            // unknown-action branch.
            val actionKey = root.get("actionKey")?.let { any -> JsonHelper.toStringOrNull(any) } ?: ""
            Logger2.info("调用方法【executeAction】，请求执行子集方法：【$actionKey】", tag = adapter.pageName)
            val paramsGson = root.get("params")

            // Unknown keys show an upgrade hint rather than failing silently, since the page may
            // be newer than the app.
            when (actionKey) {
                "AccountCancellationSuccessful" ->
                    adapter.handleAccountCancellation(paramsGson)
                "personalInfoManagement" ->
                    adapter.handlePersonalInfo(paramsGson)
                "systemPermissionManagement" ->
                    adapter.handleSystemPermission(paramsGson)
                "withdrawPrivacy" ->
                    adapter.handleWithdrawPrivacy(paramsGson)
                "savePendingHomeBusiness" -> {
                    // Absent params skip the save; parse failures are only printed, and unknown
                    // business codes are ignored.
                    val homeParamsJson = paramsGson?.toString()
                    if (homeParamsJson != null) {
                        runCatching {
                            JsonHelper.getGson(true).fromJson<H5BackMainPageParams>(homeParamsJson,
                                PendingHomeParamsTypeToken().type)
                        }.onFailure { it.printStackTrace() }.getOrNull()?.business?.let { code ->
                            BusinessType.valueOfKey(code.toInt())?.let { bt -> EventTracker.savePendingHomeBusiness(bt) }
                        }
                    }
                }
                else -> {
                    ToastUtil.show("功能暂未开放，请升级到最新版本后再试")
                    Logger2.error("调用方法【executeAction】未知的actionKey: $actionKey", tag = adapter.pageName)
                }
            }
        } catch (e: Exception) {
            Logger2.error("调用方法【executeAction】 执行异常", e, adapter.pageName)
            // Any exception, including one from the adapter handlers, ends with the same upgrade
            // hint as a parse failure.
            ToastUtil.show("操作执行失败，请升级到最新版本后再试")
        }
    }

    // -------------------------------------------------------------------
    //  locationPermission
    // -------------------------------------------------------------------

    suspend fun locationPermission() {
        // GPS must be on before asking for the permission; otherwise the user is only prompted to
        // enable it.
        if (WindowUtils.isLocationEnabled(adapter.activity!!)) {
            // 开启地图服务（带权限申请）
            PermissionHelper.requestLocationPermission(
                adapter.activity!!,
                ResourceHelper.getStringById(R.string.str_permissions_location_tip),
                LocationPermissionResultCallback
            )
        } else {
            // 当地图服务没开启时提示用户去开启GPS
            PermissionHelper.openGpsTip(adapter.activity!!)
        }
    }

    /**
     * Stateless object so the callback keeps no reference to the activity after it is finished.
     */
    private object LocationPermissionResultCallback : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {
            if (granted) {
                MapServiceProvider.setMapVisible(true)
            } else {
                ToastUtil.show(ResourceHelper.getStringById(R.string.location_tips))
            }
        }
    }

    // -------------------------------------------------------------------
    //  gotoApp
    // -------------------------------------------------------------------

    suspend fun gotoApp(json: String?) {
        // Empty input skips the page checks and goes straight to the return-to-main flow, posting
        // null to EventBus.
        if (!json.isNullOrEmpty()) {
            val entity = JsonHelper.getGson(true)
                .fromJson<GotoAppEntity>(json, object : TypeToken<GotoAppEntity>() {}.type)
            if (entity.page == "Login") {
                adapter.activity?.baseContext?.let { ctx ->
                    MainServiceProvider.launchHome(ctx)
                }
                // "Login" and "CarWashSite" return early, so this page is neither finished nor
                // posted to EventBus for them.
                return
            }
            if (entity.page == "CarWashSite") {
                EventBus.getDefault().post(
                    EventWashMainTabChange(WashTab.WASH_TAB_SITE.key)
                )
                return
            }
        }
        // When the adapter handles the return to main itself, nothing is posted and the page stays
        // open.
        if (!adapter.isReturnToMain()) {
            if (adapter.activity != null) {
                // Only a logged-out user is sent to the main tab here; a logged-in user just gets
                // the post and finish.
                if (!MainServiceProvider.isLoggedIn()) {
                    MainServiceProvider.navigateToTab(adapter.activity!!)
                }
            }
            // The raw JSON string is posted so a subscriber can act on it after this page
            // finishes.
            EventBus.getDefault().post(json)
            adapter.finishSelf()
        }
    }
}
