/*
 * Drives the car-wash home screen by loading data in three phases. P0 runs the banner-ad and
 * yesterday-operating requests in parallel on IO, and a timer waits at most 1.5 s for them before
 * it clears loading and starts P1. P1 runs eight badge requests concurrently, waits up to 10 s,
 * and pushes the results to the registered BadgeCallbacks. P2, started separately by
 * loadPhaseTwoDialogs, fetches ten dialog payloads and hands each one to the WashHomeDialogHelper
 * through showDialog. Timestamps throttle home reloads to one per 30 s and badge refreshes to one
 * per 1 s.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import android.graphics.Typeface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import lvcc.chargepile.cloud.common.entity.AdEntity
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.common.entity.AutoVerticalData
import lvcc.chargepile.cloud.common.entity.HomeNoticeEntity
import lvcc.chargepile.cloud.common.entity.PowerConsumptionEntity
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.framework.R as FrameworkR
import lvcc.chargepile.cloud.common.R as CommonR
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.AdPosition
import unnamed.AgentType
import unnamed.ApiManager
import unnamed.AppConfig
import unnamed.Logger2
import unnamed.AppMenuConfig
import unnamed.NoticeType
import unnamed.DimensionUtils
import unnamed.LoginManager
import unnamed.ResourceUtils
import unnamed.SelfServiceRepository
import unnamed.formatAmount
import unnamed.OkHttpUpdateService
import unnamed.UpdateManager
import unnamed.UrlConfig
import unnamed.VersionUpdateParser
import unnamed.VersionUpdatePrompter
import unnamed.WashDialogData
import unnamed.WashHomeDialogHelper
import unnamed.getGson
import unnamed.safeRequest
import unnamed.toJsonString
import unnamed.toIntOrDefault
import unnamed.PageId
import unnamed.requestRaw

/**
 * Holds the job handles, throttle timestamps, callbacks and dialog helper that all the phases
 * share. Call setCallbacks before a load so that badge results have a receiver, and call
 * setupDialogManager before loadPhaseTwoDialogs so that dialog data has a queue.
 */
class WashHomeViewModel : BaseViewModel() {

    companion object

    @Volatile
    private var homeStatisticsEnabled = false

    @Volatile
    private var settlementStatisticsEnabled = false

    @Volatile
    private var orderStatisticsEnabled = false

    @Volatile
    private var deviceStatisticsEnabled = false

    /**
     * Logging tag for Logger2; the nested YesterdayIncomeErrorLogger also reads it through its
     * viewModel reference.
     */
    private val tag = "WashHomeViewModel"

    /**
     * Built on first use, which happens only through getService inside
     * showCompanyQualificationDialog.
     */
    private val service by lazy { SelfServiceRepository() }
    /**
     * Banner ad list set by P0 and by showPageAdDialog; showAdDialog reads it back as a cache, so
     * a non-null value skips the page-ad request.
     */
    private val adListLiveData = MutableLiveData<List<AdEntity>?>()
    /**
     * First is the yesterday entity or null on failure; second is true only when the login check
     * returned "1".
     */
    private val operatingLiveData = MutableLiveData<Pair<PowerConsumptionEntity?, Boolean>>()
    private val yesterdayLiveData = MutableLiveData<YesterdayViewData>()

    /**
     * Receives every showDialog call; while it is null, dialog data is dropped silently.
     */
    private var dialogManager: WashHomeDialogHelper? = null
    /**
     * Receiver of badge values; when it is null, dispatchBadgeData and the timeout branch push
     * nothing.
     */
    private var callbacks: BadgeCallbacks? = null

    /**
     * Starts at 0, so the first loadHomeThrottled always passes the 30 s check, because the
     * current epoch milliseconds far exceed it.
     */
    private var lastHomeRequestTime = 0L

    /**
     * Set by loadBadgeData, reloadHome and recordRefreshTime; refreshBadgeThrottled measures its 1
     * s window from this value.
     */
    private var lastBadgeRequestTime = 0L
    /**
     * Used only to compute the elapsed-time figures in the phase log lines.
     */
    private var loadStartTime = 0L

    private val homeRequestIntervalMs = 30_000L

    private val badgeThrottleMs = 1_000L
    /**
     * Job handles kept so that reloadHome and loadBadgeData can cancel a run still in progress
     * before starting a new one.
     */
    private var timeoutJob: Job? = null
    private var bannerJob: Job? = null
    private var yesterdayJob: Job? = null
    private var badgeJob: Job? = null
    /**
     * Cancelled only by loadPhaseTwoDialogs; reloadHome leaves it running.
     */
    private var phaseTwoJob: Job? = null
    private val dialogTag: String = "WashHomeDialogTask"
    /**
     * P0 wait limit; once it passes, loading is hidden and P1 starts even if banner or yesterday
     * data is still pending.
     */
    private val p0TimeoutMs: Long = 1500L
    /**
     * Upper bound for awaiting all eight P1 badge requests before the default badge values are
     * pushed.
     */
    private val p1TimeoutMs: Long = 10_000L
    /**
     * Upper bound for the whole P2 dialog batch; when it runs out, the dialog requests still
     * running are cancelled.
     */
    private val p2TimeoutMs: Long = 10_000L
    /**
     * Opened by openWashCardAbout; dispatchBadgeData overwrites it with the URL resolved from the
     * wash-card status request.
     */
    private var defaultJumpUrl = "/#/pages/carWashCard/WasherCardAbout"

    /**
     * One P1 snapshot; the String fields are already formatted for display, for example a capped
     * "99+" or an empty string to hide a badge.
     */
    data class WashBadgeData(
        val msgCount: Int,
        val workOrderCount: Int,
        val invoiceShowCount: String,
        val pendingOrderShowCount: String,
        val payAccountCount: String,
        val deviceInputTip: String,
        val washCardMenuVisible: Boolean,
        val washCardOpenStateUrl: String
    )

    /**
     * Ready-to-apply styling for the yesterday earnings and order figures, produced by
     * updateYesterdayView.
     */
    data class YesterdayViewData(
        val earningsText: String,
        val orderNumberText: String,
        val textColor: Int,
        val textSize: Float,
        val typeface: Typeface
    )

    /**
     * Receives badge values on the main thread, either from dispatchBadgeData or, after a P1
     * timeout, as defaults.
     */
    interface BadgeCallbacks {
        fun setWashCardOpenUrl(openUrl: String)
        fun setWorkOrderCount(count: Int)
        fun setInvoiceShowCount(count: String)
        fun setWashCardMenuVisible(visible: Boolean)
        fun setDeviceInputTip(tip: String)
        fun setMsgCount(count: Int)
        fun setPayAccountCount(count: String)
        fun setPendingOrderShowCount(count: String)
    }

    // ============================== Getter / Setter ==============================

    fun getAdLiveData(): MutableLiveData<List<AdEntity>?> = adListLiveData

    fun getOperatingLiveData(): MutableLiveData<Pair<PowerConsumptionEntity?, Boolean>> = operatingLiveData

    fun getYesterdayLiveData(): MutableLiveData<YesterdayViewData> = yesterdayLiveData

    fun isHomeStatisticsEnabled(): Boolean = homeStatisticsEnabled

    fun isSettlementStatisticsEnabled(): Boolean = settlementStatisticsEnabled

    fun isOrderStatisticsEnabled(): Boolean = orderStatisticsEnabled

    fun getDialogManager(): WashHomeDialogHelper? = dialogManager

    /**
     * Replaces the helper directly; unlike setupDialogManager, it neither resets the previous
     * helper nor wires its callbacks.
     */
    fun setDialogManager(manager: WashHomeDialogHelper?) {
        dialogManager = manager
    }

    /**
     * Only one receiver is kept; a second call replaces the first.
     */
    fun setCallbacks(callbacks: BadgeCallbacks) {
        this.callbacks = callbacks
    }

    @JvmName("serviceRepository")
    private fun getService(): SelfServiceRepository = service

    /**
     * Caps a badge for display: 150 gives "99+", 5 gives "5", and 0 or any negative count gives ""
     * so the badge is hidden.
     */
    private fun formatBadgeCount(count: Int): String {
        return if (count > 99) {
            "99+"
        } else if (count > 0) {
            count.toString()
        } else {
            ""
        }
    }

    /**
     * Restarts the 1 s badge window; a refreshBadgeThrottled call within the next second is
     * skipped.
     */
    fun recordRefreshTime() {
        lastBadgeRequestTime = System.currentTimeMillis()
    }

    // ============================== Public API：对外接口 ==============================

    fun setHomePage(visible: Boolean) {
        // Passes the visibility to the helper; does nothing before a helper is set.
        dialogManager?.setHomePage(visible)
    }

    fun clearCallbacksAndDialog() {
        // After this, pending badge results still complete but are discarded, because both push
        // paths check callbacks for null.
        callbacks = null
    }

    /**
     * 读取首页统计相关权限后执行回调
     */
    fun loadStatisticsPermissions(block: () -> Unit) {
        // All four flags are read synchronously before block runs, so block always sees the
        // updated values.
        homeStatisticsEnabled = LoginManager.hasPermission("webapp_car_washer_homeStatistics")
        settlementStatisticsEnabled = LoginManager.hasPermission("webapp_car_washer_homeStatistics_settlement")
        orderStatisticsEnabled = LoginManager.hasPermission("webapp_car_washer_homeStatistics_order")
        deviceStatisticsEnabled = LoginManager.hasPermission("webapp_car_washer_homeStatistics_device")
        block()
    }

    fun setupDialogManager(context: FragmentActivity) {
        // Resets the old helper before it is replaced, so its queued dialogs are not left behind
        // when a new activity attaches.
        dialogManager?.reset()

        val helper = WashHomeDialogHelper(context)
        // Sends the agreement choice to the server as 1 or 0; the result is not checked.
        helper.agreementCallback = { agreed ->
            submitAgreementState(agreed)
        }
        // Saves the accepted agreement version; only when the server reports success is null data
        // handed to the helper for the updates key.
        helper.agreementUpdateCallback = { version ->
            confirmAgreementUpdate(version) { confirmed ->
                if (confirmed) {
                    showDialog("dialog_user_agreement_updates", null)
                }
            }
        }
        // A null id becomes -1, which markNoticeRead then rejects because it is not positive.
        helper.noticeIdCallback = { noticeId: Long? ->
            markNoticeRead(noticeId ?: -1L)
        }
        // Closing a dialog triggers submitMessage, which runs checkPopupFlag.
        helper.closeCallback = {
            submitMessage()
        }
        // Submits the qualification id; null data for the qualification key is handed to the
        // helper only on a successful response.
        helper.qualificationCallback = { companyQualificationId: String ->
            submitQualification(companyQualificationId) { success ->
                if (success) {
                    showDialog("dialog_company_qualification", null)
                }
            }
        }
        dialogManager = helper
    }

    fun openWashCardAbout(activity: FragmentActivity) {
        // Opens whichever URL was last resolved: the income page if the wash card was reported
        // open, otherwise the about page.
        WebServiceProvider.openH5Url("", defaultJumpUrl)
    }

    /**
     * 初始化并执行版本更新检查
     */
    fun checkAppUpdate(activity: FragmentActivity) {
        // The HTTP service is installed on the UpdateManager instance before the check is built
        // and started.
        UpdateManager.getInstance().setHttpService(OkHttpUpdateService(activity))
        UpdateManager.check(activity)
            .updateUrl(UrlConfig.getUpdateUrl())
            .updateChecker(UpdateCheckLogger())
            .updateParser(VersionUpdateParser(activity))
            .updatePrompter(VersionUpdatePrompter(activity))
            .start()
    }

    fun loadUnreadMessageCount(block: (Int) -> Unit) {
        // launchTask runs on viewModelScope, so block is called on the main thread;
        // fetchUnreadCount returns 0 on failure, so block always gets a number.
        launchTask {
            block(fetchUnreadCount())
        }
    }

    fun loadPendingWorkOrderCount(block: (Int) -> Unit) {
        launchTask {
            block(fetchPendingWorkOrderCount())
        }
    }

    fun loadPendingInvoiceCount(block: (String) -> Unit) {
        launchTask {
            // A missing or failed response becomes 0, which formatBadgeCount turns into "" and so
            // hides the badge.
            val count = fetchPendingInvoiceResponse()?.data?.toIntOrDefault() ?: 0
            block(formatBadgeCount(count))
        }
    }

    fun loadPayAccountCount(block: (String) -> Unit) {
        launchTask {
            val count = fetchPayAccountResponse()?.data?.toIntOrDefault() ?: 0
            // Unlike the invoice and repair badges this count is not capped or hidden, so a count
            // of 0 is shown as "0".
            block(count.toString())
        }
    }

    fun loadRepairQuoteCount(block: (String) -> Unit) {
        launchTask {
            val count = fetchRepairQuoteResponse()?.data?.toIntOrDefault() ?: 0
            block(formatBadgeCount(count))
        }
    }

    fun loadDeviceInputTip(block: (String) -> Unit) {
        launchTask {
            // A positive device total clears the tip. A zero total, a failure or a missing
            // permission all give the "去录入" prompt.
            block(if (fetchDeviceEnterCount() > 0) "" else "去录入")
        }
    }

    /**
     * 停止阶段二请求并重新加载首页弹窗
     */
    fun loadPhaseTwoDialogs() {
        // 取消阶段二请求
        phaseTwoJob?.cancel()
        // 重置弹窗队列与标识
        dialogManager?.reset()

        // The old phase-two job is cancelled and the queue reset before relaunch, so late
        // responses from a previous run cannot land in the fresh queue. coroutineScope waits for
        // every child; on timeout, withTimeoutOrNull cancels the children still running and
        // returns null instead of throwing. A cancellation of the whole job is logged and
        // swallowed here.
        phaseTwoJob = viewModelScope.launch(Dispatchers.Main) {
            try {
                coroutineScope {
                    withTimeoutOrNull(p2TimeoutMs) {
                        // All ten requests start together and finish in any order; each is wrapped
                        // in runDialogRequest, so an exception in one does not cancel its
                        // siblings.
                        launch { runDialogRequest("dialog_channel_wallet_balance_tips") { showChannelWalletDialog() } }
                        launch { runDialogRequest("dialog_service_fee_arrears") { showServiceFeeDialog() } }
                        launch { runDialogRequest("dialog_company_qualification") { showCompanyQualificationDialog() } }
                        // showAdDialog reuses the banner list that P0 may have already stored, and
                        // sends a request only when that cache is null.
                        launch { runDialogRequest("dialog_page_ad") { showAdDialog() } }
                        launch { runDialogRequest("dialog_merge_popup_params") { showMergeWalletDialog() } }
                        launch { runDialogRequest("dialog_notice_show") { showImportantNotice() } }
                        launch { runDialogRequest("dialog_service_free_notice") { showServiceFreeNotice() } }
                        launch { runDialogRequest("dialog_system_notice") { showSystemNotice() } }
                        launch { runDialogRequest("dialog_user_agreement_state") { showUserAgreementState() } }
                        launch { runDialogRequest("dialog_user_agreement_updates") { showUserAgreementUpdate() } }
                    }
                }
            } catch (e: CancellationException) {
                Logger2.info("[WashHomeLoad] P2阶段被取消")
            }
        }
    }

    /**
     * 加载角标数据（P1阶段），各子请求并发执行
     */
    private fun loadBadgeData() {
        // 已有请求在跑先cancel再重起，防止堆积
        badgeJob?.cancel()
        // Stamped before the requests start, so refreshBadgeThrottled skips during the first
        // second even before badgeJob is observed as active.
        lastBadgeRequestTime = System.currentTimeMillis()

        // Read once and passed to both wash-card fetches, so the two see the same permission
        // value.
        val hasWashCardManagement = LoginManager.hasPermission("webapp_WasherCardManagement")
        // The list order is the index contract dispatchBadgeData reads: 0 unread, 1 work orders, 2
        // invoices, 3 repair quotes, 4 pay accounts, 5 device total, 6 menu flag, 7 open URL.
        badgeJob = viewModelScope.launch(Dispatchers.Main) {
            val requests = listOf(
                async(Dispatchers.IO) { fetchUnreadCount() },
                async(Dispatchers.IO) { fetchPendingWorkOrderCount() },
                async(Dispatchers.IO) { fetchPendingInvoiceResponse() },
                async(Dispatchers.IO) { fetchRepairQuoteResponse() },
                async(Dispatchers.IO) { fetchPayAccountResponse() },
                async(Dispatchers.IO) { fetchDeviceEnterCount() },
                async(Dispatchers.IO) { fetchWashCardMenuConfig(hasWashCardManagement) },
                async(Dispatchers.IO) { fetchWashCardOpenUrl(hasWashCardManagement) }
            )
            try {
                // The async children were started outside this block, so a timeout stops only the
                // waiting. They keep running inside badgeJob, which stays active until they
                // finish, and their results are discarded.
                val results = withTimeoutOrNull(p1TimeoutMs) {
                    requests.awaitAll()
                }
                if (results == null) {
                    Logger2.info(
                        "[WashHomeLoad] P1阶段超时，使用默认值更新角标，耗时: " +
                                "${System.currentTimeMillis() - loadStartTime}ms"
                    )
                    // These defaults match what dispatchBadgeData produces when every fetch fails:
                    // zero counts, hidden badges, "0" accounts, the menu hidden and the about URL.
                    callbacks?.let { badgeCallbacks ->
                        badgeCallbacks.setMsgCount(0)
                        badgeCallbacks.setWorkOrderCount(0)
                        badgeCallbacks.setInvoiceShowCount("")
                        badgeCallbacks.setPendingOrderShowCount("")
                        badgeCallbacks.setPayAccountCount("0")
                        badgeCallbacks.setDeviceInputTip("")
                        badgeCallbacks.setWashCardMenuVisible(false)
                        badgeCallbacks.setWashCardOpenUrl("/#/pages/carWashCard/WasherCardAbout")
                    }
                    return@launch
                }
                dispatchBadgeData(results)
                Logger2.info(
                    "[WashHomeLoad] P1阶段完成，耗时: " +
                            "${System.currentTimeMillis() - loadStartTime}ms"
                )
            } catch (e: CancellationException) {
                Logger2.info(
                    "[WashHomeLoad] P1阶段被取消，耗时: " +
                            "${System.currentTimeMillis() - loadStartTime}ms"
                )
            }
        }
    }

    /**
     * 将角标子请求结果组装后回调给界面
     */
    private suspend fun dispatchBadgeData(results: List<Any?>) = withContext(Dispatchers.Main) {
        // withContext(Main) keeps the callbacks on the main thread whatever the caller's
        // dispatcher; with no receiver registered, the results are dropped.
        val badgeCallbacks = callbacks ?: return@withContext
        // Indexes 2 and 3 are capped by formatBadgeCount, while index 4 is shown raw; a
        // non-Boolean at 6 gives false, a non-String at 7 gives the about URL. For example, a
        // repair response with data 120 becomes "99+".
        val badgeData = WashBadgeData(
            results[0].toIntOrDefault(0),
            results[1].toIntOrDefault(0),
            formatBadgeCount((results[2] as? BaseResponse<*>)?.data?.toIntOrDefault() ?: 0),
            formatBadgeCount((results[3] as? BaseResponse<*>)?.data?.toIntOrDefault() ?: 0),
            ((results[4] as? BaseResponse<*>)?.data?.toIntOrDefault() ?: 0).toString(),
            if (results[5].toIntOrDefault(0) > 0) "" else "去录入",
            results[6] as? Boolean ?: false,
            results[7] as? String ?: "/#/pages/carWashCard/WasherCardAbout"
        )
        badgeCallbacks.setMsgCount(badgeData.msgCount)
        badgeCallbacks.setWorkOrderCount(badgeData.workOrderCount)
        badgeCallbacks.setInvoiceShowCount(badgeData.invoiceShowCount)
        badgeCallbacks.setPendingOrderShowCount(badgeData.pendingOrderShowCount)
        badgeCallbacks.setPayAccountCount(badgeData.payAccountCount)
        badgeCallbacks.setDeviceInputTip(badgeData.deviceInputTip)
        // Updated before the callbacks run, so a callback that opens the wash-card page already
        // gets the resolved URL.
        defaultJumpUrl = badgeData.washCardOpenStateUrl
        badgeCallbacks.setWashCardMenuVisible(badgeData.washCardMenuVisible)
        badgeCallbacks.setWashCardOpenUrl(badgeData.washCardOpenStateUrl)
    }

    /**
     * Two guards apply: a running badge job, then the 1 s window. For example, with the last
     * request at t=10000 and a call at t=10400, 400 < 1000, so the call is skipped.
     */
    fun refreshBadgeThrottled() {
        if (badgeJob?.isActive == true) {
            Logger2.info("[WashHomeLoad] 角标请求进行中，跳过独立刷新")
            return
        }

        val now = System.currentTimeMillis()
        if (now - lastBadgeRequestTime < badgeThrottleMs) {
            Logger2.info("[WashHomeLoad] 角标刷新防抖：距上次角标请求${now - lastBadgeRequestTime}ms，跳过")
            return
        }
        Logger2.info("[WashHomeLoad] 主数据防抖拦截，独立刷新角标")
        loadBadgeData()
    }

    /**
     * 洗车首页数据加载入口（带防抖）
     *
     * 距上次请求不足30秒时跳过主数据加载，只尝试刷新角标。
     * 需要立即加载时请用 reloadHome()
     */
    fun loadHomeThrottled() {
        val now = System.currentTimeMillis()
        // With the last load at t=100000 and a call at t=115000, 15000 < 30000, so the main data
        // is skipped and only a badge refresh is tried.
        if (now - lastHomeRequestTime < homeRequestIntervalMs) {
            Logger2.info("洗车首页请求防抖：" +
                    "距上次请求${(now - lastHomeRequestTime)}ms，跳过本次请求")
            refreshBadgeThrottled()
            return
        }
        lastHomeRequestTime = now
        reloadHome()
    }

    /**
     * 立即重新加载洗车首页数据（绕过防抖）
     */
    fun reloadHome() {
        // 取消所有进行中的请求
        timeoutJob?.cancel()
        // phaseTwoJob is not among the cancelled jobs, so dialogs from an earlier P2 run may still
        // arrive during a reload.
        bannerJob?.cancel()
        yesterdayJob?.cancel()
        badgeJob?.cancel()

        // 记录请求时间
        val now = System.currentTimeMillis()
        lastHomeRequestTime = now
        // Both timestamps are set, so loadHomeThrottled and refreshBadgeThrottled both count their
        // windows from this reload; P1 itself starts later, from the timeout job.
        lastBadgeRequestTime = now
        loadStartTime = now
        Logger2.info("[WashHomeLoad] >>> 洗车首页数据加载开始")
        launchHomeData()
    }

    /**
     * 阶段一并发入口
     *
     * P0（广告 + 昨日经营）和
     * 超时控制协程同时启动
     */
    private fun launchHomeData() {
        // Written with value, not postValue, so launchHomeData and therefore reloadHome must be
        // called on the main thread.
        loadingLiveData.value = true

        // 首页Banner广告
        bannerJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val bannerStart = System.currentTimeMillis()
                val result = fetchBannerAds()
                Logger2.info(
                    "[WashHomeLoad] Banner广告完成，耗时: " +
                            "${System.currentTimeMillis() - bannerStart}ms"
                )
                adListLiveData.postValue(result)
            } catch (e: CancellationException) {
                // CancellationException is a subclass of Exception; without this rethrow the
                // generic catch below would swallow cancellation.
                throw e
            } catch (e: Exception) {
                Logger2.error("Banner广告子请求异常：${e.message}", tag = tag)
            }
        }

        // 昨日经营数据子请求
        yesterdayJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val yesterdayStart = System.currentTimeMillis()
                val result = fetchYesterdayOperating()
                Logger2.info(
                    "[WashHomeLoad] 昨日经营数据完成，耗时: " + "${System.currentTimeMillis() - yesterdayStart}ms"
                )
                // The yesterday entity and the owner flag are posted together; on failure the pair
                // is (null, false).
                operatingLiveData.postValue(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger2.error("昨日经营数据子请求异常：${e.message}", tag = tag)
            }
        }

        // P0超时控制协程：最多等待P0子请求一段时间，随后关闭加载并触发角标加载
        timeoutJob = viewModelScope.launch(Dispatchers.Main) {
            try {
                // The joins only wait; on timeout, neither job is cancelled. For example, with the
                // banner done at 400 ms and yesterday data at 2 s, loading ends at 1.5 s and the
                // yesterday data posts later.
                withTimeoutOrNull(p0TimeoutMs) {
                    bannerJob?.join()
                    yesterdayJob?.join()
                }
                loadingLiveData.value = false
                Logger2.info(
                    "[WashHomeLoad] P0超时控制到达，耗时: " +
                            "${System.currentTimeMillis() - loadStartTime}ms"
                )
                // P1 starts only after both P0 jobs finish or the 1.5 s limit passes, whichever
                // comes first.
                loadBadgeData()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger2.error("P0超时控制协程异常：${e.message}", tag = tag)
            }
        }
    }

    private fun launchTask(block: suspend () -> Unit) {
        // viewModelScope uses the main dispatcher by default; other exceptions are only logged, so
        // a failing block never reaches its own result callback.
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger2.error("${e.message}", tag = tag)
            }
        }
    }

    private fun markNoticeRead(noticeId: Long) {
        if (noticeId <= 0L) return
        launchTask {
            PostRefreshTipEvent(noticeId)()
        }
    }

    private fun submitAgreementState(agreed: Boolean) {
        launchTask {
            ApiManager.apiService.getJdAuthorizationSavePopup(if (agreed) 1 else 0)
        }
    }

    private fun submitMessage() {
        launchTask {
            // Runs checkPopupFlag with an ApplyFlagToView built from this ViewModel.
            checkPopupFlag(ApplyFlagToView(this))
        }
    }

    private fun submitQualification(companyQualificationId: String, onResult: (Boolean) -> Unit) {
        launchTask {
            val response = ApiManager.apiService.commitCompanyQualification(companyQualificationId)
            // true only for a non-null response whose success is true; if the request throws,
            // onResult is never called.
            onResult(response?.success == true)
        }
    }

    private fun confirmAgreementUpdate(version: String?, onResult: (Boolean) -> Unit) {
        launchTask {
            val response = ApiManager.apiService.saveUserAgreementVersion(version)
            // Same rule as submitQualification: false for a null or unsuccessful response, and no
            // call at all if the request throws.
            onResult(response?.success == true)
        }
    }

    // ============================== 子请求 ==============================

    //  获取Banner广告数据

    private suspend fun fetchBannerAds(): List<AdEntity>? {
        return try {
            // Returns the ad list or null, and also stores it on Main before returning, so
            // observers see it before the caller's postValue.
            val response = safeRequest(
                { code, message ->
                    Logger2.error("获取Banner广告数据失败：code=$code, message=$message", tag = tag)
                },
                { ApiManager.apiService.getByAdvertisementManage(PageId.WASH_HOME_PAGE_ID.pageId) },
                null
            )
            val adList = response?.data?.adList
            withContext(Dispatchers.Main) {
                adListLiveData.value = adList
            }
            adList
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error("获取Banner广告数据异常：${e.message}", tag = tag)
            null
        }
    }

    /**
     * 获取昨日经营数据：先查询主账号标识，再按标识请求对应接口
     */
    private suspend fun fetchYesterdayOperating(): Pair<PowerConsumptionEntity?, Boolean> {
        return try {
            // Runs in two steps: a login-user check picks the account type, and that type picks
            // the endpoint path. Any failure of the first step clears the stored owner flag and
            // returns (null, false).
            val response = safeRequest(
                { code, message ->
                    Logger2.error("查询主账号失败：code=$code, message=$message", tag = tag)
                    LoginManager.setOwnerAgentMain(null)
                },
                { ApiManager.apiService.checkLoginSysUser() },
                null
            )
            if (response?.success != true) {
                Logger2.error("查询主账号失败: ${response?.toJsonString()}", tag = tag)
                LoginManager.setOwnerAgentMain(null)
                return Pair(null, false)
            }

            // Only the exact string "1" counts as owner main; null or any other value records
            // NON_OWNER_AGENT.
            val isOwnerAgentMain = response.data == "1"
            if (response.data == "1") {
                LoginManager.setOwnerAgentMain(AgentType.OWNER_AGENT_MAIN.type)
            } else {
                LoginManager.setOwnerAgentMain(AgentType.NON_OWNER_AGENT.type)
            }

            // For example, data "0" selects "homePage/getPowerConsumption", and the pair returned
            // is (entity, false).
            val path = if (isOwnerAgentMain) "/index/headData" else "homePage/getPowerConsumption"
            val dataResponse = safeRequest(
                { code, message ->
                    Logger2.error("获取昨日经营数据失败：code=$code, message=$message", tag = tag)
                },
                { ApiManager.apiService.getPowerConsumption(path, "1") },
                null
            )
            // If only the second request fails, the pair still carries the owner flag with a null
            // entity.
            Pair(dataResponse?.data, isOwnerAgentMain)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error("获取昨日经营数据异常：${e.message}", tag = tag)
            Pair(null, false)
        }
    }

    /**
     * 获取待开票数响应
     */
    private suspend fun fetchPendingInvoiceResponse(): BaseResponse<*>? {
        return try {
            // Returns the raw response; callers parse data into a count and treat null as 0.
            safeRequest(
                { code, message ->
                    Logger2.error("获取待开票数失败：code=$code, message=$message", tag = tag)
                },
                { ApiManager.apiService.getInvoiceApplyCount() },
                null
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error("获取待开票数异常：${e.message}", tag = tag)
            null
        }
    }

    /**
     * 获取维修报价数响应
     */
    private suspend fun fetchRepairQuoteResponse(): BaseResponse<*>? {
        return try {
            // Built from the configured API base and a fixed path, then fetched through messageApi
            // rather than apiService.
            val url = AppConfig.getApiUrl() + "/aftersale/factory/repair/order/app/pendingPayOrderCount"
            safeRequest(
                { code, message ->
                    Logger2.error("获取维修报价数失败：code=$code, message=$message", tag = tag)
                },
                { ApiManager.messageApi.fetchString(url) },
                null
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error("获取维修报价数异常：${e.message}", tag = tag)
            null
        }
    }

    /**
     * 获取收款账号数响应
     */
    private suspend fun fetchPayAccountResponse(): BaseResponse<*>? {
        return try {
            // Returns the raw response; loadPayAccountCount and dispatchBadgeData show its count
            // without the 99+ cap.
            safeRequest(
                { code, message ->
                    Logger2.error("获取收款账号数失败：code=$code, message=$message", tag = tag)
                },
                { ApiManager.apiService.getPayAccountInfoCount(2) },
                null
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error("获取收款账号数异常：${e.message}", tag = tag)
            null
        }
    }

    /**
     * 获取未读消息数量
     */
    private suspend fun fetchUnreadCount(): Int {
        return try {
            // LoadMessageCount is constructed and its invoke operator called; data goes through
            // toIntOrDefault, and a null response gives that function's default.
            val response = safeRequest(
                { code, message ->
                    Logger2.error("获取未读消息数量失败：code=$code, message=$message", tag = tag)
                },
                { LoadMessageCount()() },
                null
            )
            (response?.data).toIntOrDefault()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error("获取未读消息数量异常：${e.message}", tag = tag)
            0
        }
    }

    /**
     * 获取洗车机设备录入提示
     */
    private suspend fun fetchDeviceEnterCount(): Int {
        // Checked before any request; without the permission the result is 0, which callers turn
        // into the "去录入" tip.
        if (!LoginManager.hasPermission("webapp_car_washer_device_enter")) {
            Logger2.info("获取洗车机设备录入提示失败：无权限", tag = tag)
            return 0
        }
        return try {
            val response = safeRequest(
                { code, message ->
                    Logger2.error("获取洗车机设备录入提示失败：code=$code, message=$message", tag = tag)
                },
                { WashSiteTotalFetch() },
                null
            )
            // A null response, null data or null deviceTotal all give 0.
            response?.data?.deviceTotal ?: 0
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error("获取洗车机设备录入提示异常：${e.message}", tag = tag)
            0
        }
    }

    /**
     * 获取待处理工单数量
     */
    private suspend fun fetchPendingWorkOrderCount(): Int {
        return try {
            // Any exception from loadWorkOrderCount or safeRequest, other than cancellation,
            // becomes 0.
            val response = safeRequest(
                { code, message ->
                    Logger2.error("获取待处理工单数失败：code=$code, message=$message", tag = tag)
                },
                { loadWorkOrderCount() },
                null
            )
            (response?.data).toIntOrDefault()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error("获取待处理工单数异常：${e.message}", tag = tag)
            0
        }
    }

    /**
     * 获取洗车卡菜单配置（openFlag）
     */
    private suspend fun fetchWashCardMenuConfig(
        hasPermission: Boolean
    ): Boolean {
        // Without the permission no request is sent and the menu stays hidden.
        if (!hasPermission) return false
        return try {
            val response = safeRequest(
                { code, message ->
                    Logger2.error("获取洗车卡菜单配置失败：code=$code, message=$message", tag = tag)
                },
                { FetchHomeMenuConfig()() },
                null
            )
            // Only an openFlag of exactly 1 shows the menu; null or any other value hides it.
            response?.data?.openFlag == 1
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error("获取洗车卡菜单配置异常：${e.message}", tag = tag)
            false
        }
    }

    /**
     * 获取洗车卡跳转URL
     *
     * 已开通 → WasherCardIncome
     * 其他 → WasherCardAbout
     */
    private suspend fun fetchWashCardOpenUrl(hasPermission: Boolean): String {
        // The about URL is the fallback for a missing permission, an unsuccessful status and an
        // exception; only data.success == true selects the income URL.
        if (!hasPermission) return "/#/pages/carWashCard/WasherCardAbout"
        return try {
            val response = safeRequest(
                { code, message ->
                    Logger2.error("查询洗车卡开通状态失败：code=$code, message=$message", tag = tag)
                },
                { FetchWashCardStatus() },
                null
            )
            if (response?.data?.success == true) {
                "/#/pages/carWashCard/WasherCardIncome"
            } else {
                "/#/pages/carWashCard/WasherCardAbout"
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error("查询洗车卡开通状态异常：${e.message}", tag = tag)
            "/#/pages/carWashCard/WasherCardAbout"
        }
    }

    // ============================== 弹窗相关方法 ==============================

    private suspend fun showServiceFreeNotice() {
        // The error lambda hands null for this key. After the request, a ServiceFeeNotice is
        // handed over, with needPopup true only when popupFlag is 1.
        Logger2.info("弹窗请求【服务费欠款通知】", tag = dialogTag)
        val response = safeRequest(
            { _, _ -> showDialog("dialog_service_free_notice", null) },
            { FetchServiceFreePopup() },
            null
        )

        val needPopup = response?.data?.popupFlag == 1
        Logger2.info("TAG 服务费欠款通知，是否需要弹窗：$needPopup")
        showDialog("dialog_service_free_notice", WashDialogData.ServiceFeeNotice(needPopup))
    }

    /**
     * 用户协议更新弹窗
     */
    suspend fun showUserAgreementUpdate() {
        // The agreement data is passed on only when success is true; otherwise null is handed for
        // the updates key.
        Logger2.info("弹窗请求【用户协议更新】", tag = dialogTag)
        val response = safeRequest(
            { _, _ -> showDialog("dialog_user_agreement_updates", null) },
            { UserAgreementFetch() },
            null
        )
        val data = if (response?.success == true) response.data else null
        showDialog("dialog_user_agreement_updates", data?.let { WashDialogData.UserAgreementUpdate(it) })
    }

    /**
     * 渠道钱包余额弹窗，一天只请求一次
     */
    private suspend fun showChannelWalletDialog() {
        Logger2.info("弹窗请求【渠道钱包余额状态】", tag = dialogTag)
        // When the date check for this notice type returns true, no request is sent, but null is
        // still handed so the key receives an update.
        if (LoginManager.isDateToday(NoticeType.CHANNEL_WALLET.code)) {
            Logger2.info("home  渠道钱包弹窗 一天一次 ")
            showDialog("dialog_channel_wallet_balance_tips", null)
            return
        }
        val response = safeRequest(
            { _, _ -> showDialog("dialog_channel_wallet_balance_tips", null) },
            { ApiManager.apiService.getChannelWalletBalanceTips() },
            null
        )
        showDialog("dialog_channel_wallet_balance_tips", response?.toChannelWalletData())
    }

    /**
     * success wins first and gives ChannelReadyData; otherwise code "2" gives ChannelNotSet
     * carrying error, and any other code gives ChannelPendingData.
     */
    private fun BaseResponse<String?>.toChannelWalletData(): WashDialogData.ChannelData {
        if (success == true) {
            return WashDialogData.ChannelData.ChannelReadyData
        }
        return if (code == "2") WashDialogData.ChannelData.ChannelNotSet(error) else WashDialogData.ChannelData.ChannelPendingData
    }

    /**
     * 服务费欠款弹窗，一天只请求一次
     */
    private suspend fun showServiceFeeDialog() {
        Logger2.info("弹窗请求【服务费欠款】", tag = dialogTag)

        // Same rule as the channel wallet dialog: when the date check is true, null is handed
        // without a request.
        if (LoginManager.isDateToday(NoticeType.SERVICE_FREE.code)) {
            Logger2.info("home  服务费欠款 一天一次 ")
            showDialog("dialog_service_fee_arrears", null)
            return
        }
        val response = safeRequest(
            { _, _ -> showDialog("dialog_service_fee_arrears", null) },
            { ApiManager.apiService.getServiceTips() },
            null
        )
        showDialog("dialog_service_fee_arrears", response?.toServiceFeeData())
    }

    /**
     * A successful response gives ArrearsClearedData before code is looked at. Otherwise, for
     * example, data "35.5" with code "1" gives MonthlyArrears(35.5), and a non-numeric data with
     * code "2" gives SuspendedArrears(0.0).
     */
    private fun BaseResponse<String?>.toServiceFeeData(): WashDialogData.ArrearsData {
        if (success == true) {
            return WashDialogData.ArrearsData.ArrearsClearedData
        }
        val amount = data?.toDoubleOrNull() ?: 0.0
        return when (code) {
            "1" -> WashDialogData.ArrearsData.MonthlyArrears(amount)
            "2" -> WashDialogData.ArrearsData.SuspendedArrears(amount)
            else -> WashDialogData.ArrearsData.NoArrearsData
        }
    }

    /**
     * 公司资质 / 公司与法人资质状态
     */
    private suspend fun showCompanyQualificationDialog() {
        Logger2.info("弹窗请求【资质信息状态】", tag = dialogTag)
        val response = safeRequest(
            { _, _ -> showDialog("dialog_company_qualification", null) },
            { getService().getCompanyQualification(1) },
            null
        )
        // Qualification data is handed only when both show and isPop are true; every other case,
        // including a null response, hands null.
        if (response?.data?.show == true) {
            if (response.data?.isPop == true) {
                showDialog(
                    "dialog_company_qualification",
                    response.data?.let { WashDialogData.CompanyQualification(it) }
                )
            } else {
                showDialog("dialog_company_qualification", null)
            }
        } else {
            showDialog("dialog_company_qualification", null)
        }
    }

    /**
     * 请求页面广告并加入弹窗队列
     */
    private suspend fun showPageAdDialog() {
        // Also refreshes adListLiveData, so later showAdDialog calls reuse this list; the error
        // path posts null, which keeps the cache empty.
        val response = safeRequest(
            { _, _ ->
                adListLiveData.postValue(null)
                showDialog("dialog_page_ad", null)
            },
            { ApiManager.apiService.getByAdvertisementManage(PageId.WASH_HOME_PAGE_ID.pageId) },
            null
        )
        adListLiveData.postValue(response?.data?.adList)
        showDialog("dialog_page_ad", response?.data?.adList?.let { WashDialogData.PageAd(it) })
    }

    /**
     * 系统通知
     */
    private suspend fun showSystemNotice() {
        Logger2.info("弹窗请求【系统通知】", tag = dialogTag)
        val response = safeRequest(
            { _, _ -> showDialog("dialog_system_notice", null) },
            { ApiManager.carWasherService.initPopupMessage() },
            null
        )
        // A SystemNotice is handed only when data is non-null.
        showDialog("dialog_system_notice", response?.data?.let { WashDialogData.SystemNotice(it) })
    }

    /**
     * 获取用户协议状态
     */
    private suspend fun showUserAgreementState() {
        Logger2.info("弹窗请求【获取用户协议状态】", tag = dialogTag)
        val response = safeRequest(
            { _, _ -> showDialog("dialog_user_agreement_state", null) },
            { ApiManager.apiService.getJdAuthorizationPopup() },
            null
        )
        Logger2.info("TAG===jd/authorization/pop.data==${response?.data}")
        // On success, a null data is treated as "", which gives false; only "1" gives true.
        if (response?.success == true) {
            showDialog(
                "dialog_user_agreement_state",
                WashDialogData.UserAgreementState((response.data ?: "") == "1")
            )
        } else {
            showDialog("dialog_user_agreement_state", null)
        }
    }

    /**
     * 合并渠道钱包余额状态
     */
    private suspend fun showMergeWalletDialog() {
        Logger2.info("弹窗请求【合并渠道钱包余额】", tag = dialogTag)
        val response = safeRequest(
            { _, _ -> showDialog("dialog_merge_popup_params", null) },
            { ApiManager.apiService.getMergePopupParams() },
            null
        )
        // After the request returns, a MergeWallet is handed even on failure, and its flag is true
        // only when data is exactly "true".
        showDialog("dialog_merge_popup_params", WashDialogData.MergeWallet(response?.data == "true"))
    }

    /**
     * 重要公告信息
     */
    private suspend fun showImportantNotice() {
        Logger2.info("弹窗请求【重要公告信息】", tag = dialogTag)
        val response = safeRequest(
            { _, _ -> showDialog("dialog_notice_show", null) },
            { FetchHomeMenuList()() },
            null
        )
        var noticeData: WashDialogData.NoticeList? = null
        // data is serialized back to JSON and parsed as a List<HomeNoticeEntity> through a
        // TypeToken. A parse failure is printed and leaves noticeData null, so null is handed.
        val json = response?.data?.toJsonString()
        if (json != null) {
            val parseResult = runCatching {
                getGson(true).fromJson<List<HomeNoticeEntity>>(
                    json,
                    object : TypeToken<List<HomeNoticeEntity>>() {}.type
                )
            }
            parseResult.exceptionOrNull()?.printStackTrace()
            val noticeList = parseResult.getOrNull()
            if (noticeList != null) {
                noticeData = WashDialogData.NoticeList(noticeList)
            }
        }
        showDialog("dialog_notice_show", noticeData)
    }

    /**
     * 页面广告弹窗：有缓存直接使用，否则重新请求
     */
    private suspend fun showAdDialog() {
        // Reading value is allowed off the main thread. A non-null empty list still counts as
        // cached and gives PageAd with no ads.
        val cachedAds = adListLiveData.value
        if (cachedAds != null) {
            showDialog("dialog_page_ad", WashDialogData.PageAd(cachedAds))
            return
        }
        showPageAdDialog()
    }

    /**
     * 把弹窗数据交给弹窗队列
     *
     * @param dialogKey 弹窗
     * @param data 弹窗数据
     */
    @Synchronized
    fun showDialog(dialogKey: String, data: WashDialogData?) {
        // @Synchronized makes callers from any thread enter the helper one at a time; with no
        // helper set, the data is dropped.
        dialogManager?.updateDialogData(dialogKey, data)
    }

    /**
     * 带异常捕获的弹窗请求，任意一个弹窗异常不影响后续队列。
     * @param name 弹窗
     * @param block 弹窗请求
     */
    private suspend fun runDialogRequest(name: String, block: suspend () -> Unit) {
        // Catching here keeps one dialog failure from cancelling the other nine inside the shared
        // coroutineScope; cancellation is still rethrown so timeouts and job cancels work.
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error("弹窗请求【$name】异常: ${e.message}", tag = dialogTag)
        }
    }

    fun updateYesterdayView(noData: Boolean, entity: PowerConsumptionEntity?) {
        // noData shows the placeholder string in both fields at 12 sp normal weight; otherwise the
        // formatted figures are shown at 20 sp bold in white. pxToSp turns the dimension pixels
        // back into an sp value.
        val viewData = if (noData) {
            val textRes = R.string.data_not_refresh
            YesterdayViewData(
                ResourceUtils.getString(textRes),
                ResourceUtils.getString(textRes),
                ResourceUtils.getColor(R.color.color_beebcd),
                DimensionUtils.pxToSp(ResourceUtils.getDimenPixels(FrameworkR.dimen.sp_12)),
                Typeface.defaultFromStyle(Typeface.NORMAL)
            )
        } else {
            YesterdayViewData(
                formatAmount(entity?.earnings),
                formatAmount(entity?.orderNumber),
                ResourceUtils.getColor(CommonR.color.white),
                DimensionUtils.pxToSp(ResourceUtils.getDimenPixels(FrameworkR.dimen.sp_20)),
                Typeface.defaultFromStyle(Typeface.BOLD)
            )
        }
        // Set with value, so the caller must be on the main thread.
        yesterdayLiveData.value = viewData
    }

    /**
     * 加载首页搜索框轮播提示，无数据时使用默认文案
     */
    fun loadSearchHints(onResult: ((List<AutoVerticalData<AdvertisementManage>>) -> Unit)?) {
        val hints = mutableListOf<AutoVerticalData<AdvertisementManage>>()
        // The error lambda and the request share the hints list. The request keeps the non-empty
        // names of the SEARCH_TITLE_ID entry: three entries with one blank name give two hints,
        // and zero usable names fall back to the single default hint.
        launchUI({ _, _ ->
            hints.add(AutoVerticalData(ResourceUtils.getString(R.string.home_search_default), null))
            onResult?.invoke(hints)
        }) {
            val response = ApiManager.apiService.getByAdvertisementManage(PageId.WASH_HOME_SEARCH_ID.pageId)
            val adList = response?.data?.adList?.takeIf { it.isNotEmpty() }
            if (adList != null) {
                val entity = adList.firstOrNull { it.id == AdPosition.SEARCH_TITLE_ID.id }
                val manageList = entity?.advertisementManageList?.takeIf { it.isNotEmpty() }
                if (manageList != null) {
                    hints.addAll(manageList.mapNotNull { manage ->
                        manage.advertisementName?.takeIf { it.isNotEmpty() }?.let { AutoVerticalData(it, manage) }
                    }.toList())
                    if (hints.isEmpty()) {
                        hints.add(AutoVerticalData(ResourceUtils.getString(R.string.home_search_default), null))
                    }
                    onResult?.invoke(hints)
                    return@launchUI
                }
            }
            hints.add(AutoVerticalData(ResourceUtils.getString(R.string.home_search_default), null))
            onResult?.invoke(hints)
        }
    }

    fun buildAppList(): List<AppInfoEntity> {
        val list = mutableListOf<AppInfoEntity>()
        // Without any role the list is empty; otherwise the three menu groups are combined and
        // filtered by permission.
        if (!LoginManager.hasRoles()) return list

        list.addAll(AppMenuConfig.getCarWashUserMenus())
        list.addAll(AppMenuConfig.getCarWashDeviceMenus())
        list.addAll(AppMenuConfig.getCarWashFinanceMenus())

        var result = AppMenuConfig.filterByPermission(list)

        val willShow = 9
        // Above nine entries, the first nine are kept and a "更多" entry is appended, so 12
        // permitted entries become 10 items.
        if (result.size > willShow) {
            val limited = result.filterIndexed { index, _ -> index < willShow } as MutableList<AppInfoEntity>
            limited.add(
                AppInfoEntity(
                    "更多",
                    R.mipmap.home_app_more_icon,
                    "",
                    ""
                )
            )
            result = limited
        }
        return result
    }

    /**
     * Maps the switch to 1 or 0; the empty handler ignores request errors.
     */
    class SetWashStatusAction(private val liftingSwitch: Boolean) {
        suspend operator fun invoke() {
            requestRaw({ _, _ -> }, { ApiManager.carWasherService.setWashStatus(if (liftingSwitch) 1 else 0) })
        }
    }

    class LoadWashHomeAds {
        /**
         * Same endpoint and page id that fetchBannerAds uses, without logging or LiveData updates.
         */
        suspend operator fun invoke() = ApiManager.apiService.getByAdvertisementManage(PageId.WASH_HOME_PAGE_ID.pageId)
    }

    class RequestWithCallback(
        private val onResult: (success: Boolean) -> Unit,
        private val machineNum: String,
    ) {
        suspend operator fun invoke() {
            // The error handler reports false; after the call returns, the result is true only
            // when the response's success is true.
            val response = requestRaw({ code, message ->
                onResult(false)
            }, {
                ApiManager.carWasherService.fetchWashOrderStatus(machineNum)
            })
            onResult(response?.success == true)
        }
    }

    class LoadSystemNoticeDialog {
        /**
         * Same call that showSystemNotice makes, returning the raw response.
         */
        suspend operator fun invoke() = ApiManager.carWasherService.initPopupMessage()
    }

    class RequestWithNoOpHandler(private val washOrderNo: String) {
        suspend operator fun invoke() {
            // Posts the wash order number; the empty handler ignores request errors.
            requestRaw({ _, _ -> }, { ApiManager.carWasherService.postWash(washOrderNo) })
        }
    }

    /**
     * A function object that fits the (code, message) error-handler parameter and logs with the
     * view model's tag.
     */
    class YesterdayIncomeErrorLogger(private val viewModel: WashHomeViewModel) : (String?, String?) -> Unit {
        override fun invoke(code: String?, message: String?) {
            Logger2.error("查询昨日收益数据失败：code=$code, message=$message", tag = viewModel.tag)
        }

    }

    class LoadPowerConsumption(private val machineNo: String) {
        /**
         * Calls getPowerConsumption with machineNo as the first argument and "1" as the second,
         * returning the raw response.
         */
        suspend operator fun invoke() = ApiManager.apiService.getPowerConsumption(machineNo, "1")
    }
}
