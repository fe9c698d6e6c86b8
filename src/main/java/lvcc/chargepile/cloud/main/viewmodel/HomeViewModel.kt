/*
 * Drives a home screen's data load in three timed phases and sends each response to smaller child
 * view models by request alias. P0 (login check and home ad) runs concurrently, and loadJob waits
 * at most p0DelayMs for the login check. It then clears the loading flag and starts P1 (dialogs,
 * search ad, badges, today's stats). A child of loadJob waits for the home ad before starting P2
 * (news, invoices). Every request goes through requestWithTimeout, which looks up a handler in
 * parallelCallbacks and runs it on Main. Two timestamps throttle full reloads (30 s) and
 * badge-only refreshes (1 s). The top-level helpers reuse the same request path for awaited
 * batches.
 */
package lvcc.chargepile.cloud.main.viewmodel

import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import lvcc.chargepile.cloud.common.entity.AdEntity
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.common.entity.AutoVerticalData
import lvcc.chargepile.cloud.common.entity.UserYesterdayViewConfig
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.network.error.ApiException
import lvcc.chargepile.cloud.network.error.ERROR
import lvcc.chargepile.cloud.network.error.ExceptionHandler
import lvcc.chargepile.cloud.network.response.BaseRequest
import lvcc.chargepile.cloud.network.response.BaseResult
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import lvcc.chargepile.payfea.service.PayApiImpl
import unnamed.AdPosition
import unnamed.ApiManager
import unnamed.AppConfig
import unnamed.AppMenuConfig
import unnamed.PageId
import unnamed.Logger2
import unnamed.LoginManager
import unnamed.SelfServiceRepository
import unnamed.createCacheRequest
import unnamed.createRequest

/**
 * Holds one Job handle per phase so that a new round can cancel everything still running from the
 * last one. The timestamps and requestId are only changed from the methods below, which run from
 * the UI and the Main-dispatched loadJob.
 */
class HomeViewModel : BaseViewModel() {

    private val repository by lazy { SelfServiceRepository() }

    /**
     * Only openPayMiniProgram reads this, so PayApiImpl is created on the first mini-program
     * launch.
     */
    private val payApi by lazy { PayApiImpl() }

    // 首页请求防抖
    private var lastRequestTime = 0L // 上次首页请求开始的时间
    /**
     * Example: a full load starts at t=0, so a refreshHomeThrottled call at t=12 s is skipped
     * (12,000 < 30,000) and a call at t=31 s reloads.
     */
    private val requestThrottleMs = 30_000L // 防抖时间：30秒

    // 请求序号，用于忽略过期的加载结果
    private var requestId: Long = 0
    // 各阶段任务控制
    private var advHomeJob: Job? = null // 首页广告请求
    /**
     * timeoutJob is launched inside this coroutine, so it is a child: cancelling loadJob also
     * cancels timeoutJob, and loadJob completes only after timeoutJob has finished.
     */
    private var loadJob: Job? = null // P0超时控制
    private var loginCheckJob: Job? = null // 登录校验请求
    private var primaryJob: Job? = null // P1请求
    private var secondaryJob: Job? = null // P2请求
    private var timeoutJob: Job? = null // P0超时后的后续处理
    private var refreshJob: Job? = null // 角标独立刷新
    /**
     * Set at the start of each loadHomeData round; the log durations and loadStartMillis() measure
     * from here rather than from each phase's own start.
     */
    internal var loadStartTime = 0L // 本轮加载开始时间

    // 角标防抖动
    private var lastRefreshTime = 0L // 上次角标请求开始时间
    /**
     * Also blocks badge-only refreshes for 1 s after loadHomeData or P1 starts, because both reset
     * lastRefreshTime.
     */
    internal val refreshThrottleMs = 1_000L // 防抖拦截阈值：1秒

    // P0阶段等待时间，超过后结束加载状态
    private val p0DelayMs: Long = 1_500L
    /**
     * Read only through refreshDelayMillis(), which DelayedRefresh waits on before asking for a
     * throttled badge refresh.
     */
    private val shortDelayMs: Long = 500L

    private val longTimeoutMs: Long = 10_000L // 登录校验请求的最长等待时间
    /**
     * Upper bound on how long timeoutJob waits for the home-ad request before P2 starts; the
     * top-level helpers also use it, through loadTimeout(), as their overall await limit.
     */
    private val requestTimeoutMs: Long = 15_000L

    //将角标数据摘出去，不在首页处理
    val badgeViewModel by lazy { HomeBadgeViewModel() }

    //将弹窗数据摘出去，不在首页处理
    val dialogViewModel by lazy { HomeDialogViewModel() }

    //将广告数据摘出去，不在首页处理
    val adViewModel by lazy { HomeAdViewModel() }

    //将运营视图数据摘出去，不在首页处理
    val operatingViewModel by lazy { HomeOperatingViewModel() }

    fun setOperatingCallback(callback: (() -> Unit)?) {
        operatingViewModel.setOperatingCallback(callback)
    }

    /**
     * Entries with a null or empty advertisementName are dropped, and a null list yields an empty
     * list. Example: names ["A", "", null, "B"] give two items, keyed "A" and "B".
     */
    fun buildAutoVerticalList(list: List<AdvertisementManage>?): MutableList<AutoVerticalData<AdvertisementManage>> {
        val result = ArrayList<AutoVerticalData<AdvertisementManage>>()
        if (list != null) {
            for (manage in list) {
                if (!manage.advertisementName.isNullOrEmpty()) {
                    result.add(AutoVerticalData(manage.advertisementName!!, manage))
                }
            }
        }
        return result
    }

    /**
     * Moves the view right by two thirds of its width, using integer math before the float
     * conversion. Example: width 100 → 100/3 = 33 → 66 → 66f. A null view falls back to 90f.
     */
    fun createHideAnimator(view: View?): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            view,
            "translationX",
            view?.width?.div(3)?.times(2)?.toFloat() ?: 90f
        )
    }

    fun createShowAnimator(view: View?): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "translationX", 0f)
    }

    /**
     * Builds the menu from user, device and finance menus in that order, each filtered by
     * permission. It returns an empty list when the permission map is empty, without reading any
     * menu.
     */
    fun getHomeAppList(): List<AppInfoEntity> {
        // Declared as var because it is replaced with a trimmed copy when the list is too long.
        var list = ArrayList<AppInfoEntity>() as MutableList<AppInfoEntity>
        if (LoginManager.instance.getPermissionMap().isEmpty()) {
            return list
        }
        list.addAll(AppMenuConfig.filterByPermission(AppMenuConfig.getUserMenus()))
        list.addAll(AppMenuConfig.filterByPermission(AppMenuConfig.getDeviceMenus()))
        list.addAll(AppMenuConfig.filterByPermission(AppMenuConfig.getFinanceMenusCopy()))
        list.forEach { it.countString = null }
        // 超过9个时只保留前9个，并追加“更多”入口
        if (list.size > 9) {
            list = list.filterIndexed { index, _ -> index < 9 }.toMutableList()
            list.add(AppInfoEntity("更多", R.mipmap.home_app_more_icon, "", ""))
        }
        return list
    }

    fun loadBadges() {
        badgeViewModel.loadNoticeCount()
    }

    fun checkPendingDialog() {
        dialogViewModel.startPolling()
    }

    /**
     * Registered in parallelCallbacks under "checkLoginSysUserData", so it runs on Main when the
     * P0 login check returns. The owner agent type is stored before operating data is reloaded
     * with isRefresh = true.
     */
    private fun handleLoginSysUserData(data: Any?) {
        dialogViewModel.saveOwnerAgentType(data)
        operatingViewModel.loadOperatingData(isRefresh = true)
    }

    fun getYesterdayViewConfig(): UserYesterdayViewConfig {
        return operatingViewModel.getYesterdayViewConfig()
    }

    /**
     * Takes the H5 opener when the user has the bike-statement demand nid; otherwise it opens the
     * same path with openWeb and an empty first argument.
     */
    fun openApp(activity: FragmentActivity, appPath: String) {
        if (isBikeStatementWaitEntry()) {
            WebServiceProvider.openH5Url(url = appPath)
        } else {
            WebServiceProvider.openWeb("", url = appPath)
        }
    }

    fun isIncomeVisible(): Boolean = operatingViewModel.canViewIncomeAndStatement()

    fun isPowerVisible(): Boolean = operatingViewModel.canViewPower()

    fun isBikeStatementWaitEntry(): Boolean =
        LoginManager.instance.hasDemandNid("ThirdPartyBikeDeviceStatement_WaitEntry")

    fun isOrderVisible(): Boolean = operatingViewModel.canViewOrder()

    fun isDeviceVisible(): Boolean = operatingViewModel.canViewDeviceList()

    fun isAccountVisible(): Boolean = operatingViewModel.canViewSysUserStatement()

    fun isWorkOrderVisible(): Boolean = operatingViewModel.canViewTodayOrder()

    fun isNoticeVisible(): Boolean = operatingViewModel.canViewTodayOrderAmount()

    fun isInvoiceVisible(): Boolean = operatingViewModel.hasFleetData()

    fun isNewsVisible(): Boolean = operatingViewModel.canViewOperateData()

    fun isTodayDataVisible(): Boolean = operatingViewModel.canViewTodayPower()

    fun isYesterdayDataVisible(): Boolean = operatingViewModel.canViewStatistic()

    fun resetDialogs() {
        dialogViewModel.reloadHomeData()
    }

    /**
     * Goes through loadHomeData's requestBlocks branch, so a non-empty list cancels every running
     * phase job and resets both throttle timestamps. It needs only one of the three
     * today-permissions, while P1 also requires webapp_statistic. If there is no permission,
     * nothing is cancelled or loaded.
     */
    fun refreshTodayStatistics() {
        val requests = buildTodayStatisticsRequests()
        if (requests.isNotEmpty()) {
            Logger2.info("只加载今日统计数据--")
            loadHomeData(false, requests)
        }
    }

    fun showDialogDelayed(delayMs: Long, callback: ((Boolean) -> Unit)? = null) {
        dialogViewModel.checkWithDelay(delayMs, callback)
    }

    // 角标单独刷新，P1请求进行中或防抖期间跳过
    fun refreshBadgesThrottled() {
        val isPrimaryInProgress = primaryJob?.isActive == true
        if (isPrimaryInProgress) {
            Logger2.info("[HomeLoad] P1请求进行中，跳过角标独立刷新")
            return
        }

        val now = System.currentTimeMillis()
        if (now - lastRefreshTime < refreshThrottleMs) {
            Logger2.info("[HomeLoad] 角标刷新防抖：距上次角标请求${now - lastRefreshTime}ms，跳过")
            return
        }

        Logger2.info("[HomeLoad] 主数据防抖拦截，独立刷新角标")
        launchBadgeRefresh()
    }

    /**
     * buildBadgeRequests adds at least four requests for every user. Each request runs as a child
     * of refreshJob, so cancelling refreshJob stops them all; results reach their handlers inside
     * requestWithTimeout.
     */
    private fun launchBadgeRefresh() {
        val badgeRequests = buildBadgeRequests()
        if (badgeRequests.isEmpty()) return

        refreshJob?.cancel()
        // The timestamp is set only after the request list is known, so a refresh with nothing to
        // send does not start the 1 s throttle window.
        lastRefreshTime = System.currentTimeMillis()
        refreshJob = viewModelScope.launch(Dispatchers.Main) {
            badgeRequests.forEach { request -> launch { requestWithTimeout(request, "P1") } }
        }
    }

    /**
     * Inside the 30 s window it falls back to a badge-only refresh, which has its own 1 s throttle
     * and P1 check.
     */
    fun refreshHomeThrottled() {
        val now = System.currentTimeMillis()

        if (now - lastRequestTime < requestThrottleMs) {
            Logger2.info("首页请求防抖：距上次请求${now - lastRequestTime}ms，跳过本次请求")
            refreshBadgesThrottled()
            return
        }

        lastRequestTime = now
        loadHomeData(false)
    }

    fun openPayMiniProgram(activity: FragmentActivity) {
        payApi.launchMiniProgram(activity, "pages/index/index", "")
    }

    fun closeDialog(id: String) {
        dialogViewModel.checkCompanyQualifySuccess(id)
    }

    /**
     * 刷新首页数据；传入 requestBlocks 时只并行执行这些请求
     * */
    fun loadHomeData(isRefresh: Boolean? = false, requestBlocks: List<BaseRequest<*>>? = null) {
        // Cancels every phase before starting, including the requestBlocks path, so only the
        // newest round's coroutines reach requestWithTimeout's dispatch.
        loadJob?.cancel()
        loginCheckJob?.cancel()
        advHomeJob?.cancel()
        primaryJob?.cancel()
        secondaryJob?.cancel()
        timeoutJob?.cancel()
        refreshJob?.cancel()

        // currentId is passed into loadHomeRequests; loadJob compares it with the field later, so
        // a superseded round cannot clear the loading flag.
        requestId += 1
        val currentId = requestId

        val now = System.currentTimeMillis()

        lastRequestTime = now
        // Resetting both timestamps means a full load or a partial load counts as the latest home
        // request and the latest badge request for the throttles.
        lastRefreshTime = now
        loadStartTime = now
        Logger2.info("[HomeLoad] >>> 首页数据加载开始")

        // With explicit blocks the P0/P1/P2 staging is skipped; results are sent by alias through
        // the same map, and an alias with no handler is only logged.
        if (requestBlocks != null) {
            loadingLiveData.value = true
            launchParallelRequests(
                requestBlocks = requestBlocks,
                onAllRequestsCompleted = {
                    loadingLiveData.value = false
                    Logger2.info("[HomeLoad] 指定请求块加载结束，耗时: ${System.currentTimeMillis() - loadStartTime}ms")
                },
                onRequestCompleted = { result ->
                    // 按别名分发接口返回数据
                    Logger2.info("首页并行接口请求：${result.alias}")

                    parallelCallbacks[result.alias]?.invoke(result.result)
                        ?: Logger2.error("并行接口请求，未处理到的逻辑，请检查代码是否有问题：${result.alias}")
                },
            )
            return
        }

        loadHomeRequests(isRefresh = isRefresh, requestId = currentId)
    }

    /**
     * 请求别名到结果处理的映射
     * */
    private val parallelCallbacks: Map<String, (Any?) -> Unit> by lazy {
        // Merged with Map plus, so on a duplicate alias the map further right wins; the explicit
        // login-check entry is last. Being lazy, it also creates any child view model not built
        // before on the first dispatch.
        badgeViewModel.badgeHandlers +
                dialogViewModel.actionMap +
                adViewModel.adHandlers +
                operatingViewModel.getDataLoaders() +
                mapOf<String, (Any?) -> Unit>("checkLoginSysUserData" to ::handleLoginSysUserData)
    }

    /**
     * Without P0 requests nothing is waited on: P1 and P2 start in the same call, and P2 does not
     * wait for any ad.
     */
    private fun loadHomeRequests(isRefresh: Boolean?, requestId: Long) {
        val loginCheckRequests = buildLoginCheckRequests(isRefresh = isRefresh)
        // 若无 P0 请求，直接走 P1
        if (loginCheckRequests.isEmpty()) {
            loadingLiveData.value = false
            loadDialogRequests(isRefresh)
            loadSecondaryData()
            return
        }

        loadJob?.cancel()
        loginCheckJob?.cancel()
        advHomeJob?.cancel()
        loadingLiveData.value = true

        // 并发执行 P0 子请求，登录校验和首页广告的任务单独记录
        for (request in loginCheckRequests) {

            // P0 runs on Default; the handlers still switch to Main inside requestWithTimeout.
            // CancellationException is rethrown so that cancelling the round keeps propagating.
            val job = viewModelScope.launch(Dispatchers.Default) {
                try {
                    val start = System.currentTimeMillis()
                    requestWithTimeout(request, phaseName = "P0")
                    Logger2.info("[HomeLoad] P0子请求[${request.alias}]完成，耗时: ${System.currentTimeMillis() - start}ms")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger2.error("P0子请求[${request.alias}]异常：${e.message}", tag = "HomeViewModel")
                }
            }
            // Only these two aliases are tracked. When one is not built this round, its field
            // keeps the previous round's cancelled Job, whose isActive is false and whose join
            // returns at once, so the waits below pass straight through.
            when (request.alias) {
                "checkLoginSysUserData" -> loginCheckJob = job
                "advHomeData_cache" -> advHomeJob = job
            }
        }

        // 超时控制：最多等待 p0DelayMs 后结束加载并进入 P1
        loadJob = viewModelScope.launch(Dispatchers.Main) {
            try {
                // If the login check was not built or has already finished, the block returns at
                // once. Example: a check that takes 800 ms starts P1 at about 800 ms; a 3 s check
                // starts P1 at 1.5 s and keeps running.
                withTimeoutOrNull(p0DelayMs) {
                    val checkJob = loginCheckJob
                    if (checkJob != null && checkJob.isActive) {
                        // 登录校验请求超过 longTimeoutMs 仍未完成时取消
                        val maxDelayJob = viewModelScope.launch {
                            delay(longTimeoutMs)
                            if (checkJob.isActive) {
                                checkJob.cancel()
                            }
                        }
                        try {
                            checkJob.join()
                        } finally {
                            maxDelayJob.cancel()
                        }
                    }
                }

                // 只有最新一轮请求才能结束加载状态
                if (requestId == this@HomeViewModel.requestId) {
                    loadingLiveData.value = false
                }
                Logger2.info("[HomeLoad] P0超时控制到达，耗时: ${System.currentTimeMillis() - loadStartTime}ms")

                loadDialogRequests(isRefresh)

                // Example: the home ad finishes 2 s into the round and P2 starts then; an ad that
                // never finishes lets P2 start after 15 s; a missing or cancelled ad job starts P2
                // at once.
                timeoutJob = launch {
                    withTimeoutOrNull(requestTimeoutMs) {
                        advHomeJob?.join()
                    }
                    loadSecondaryData()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger2.error("P0超时控制协程异常：${e.message}", tag = "HomeViewModel")
            }
        }

    }

    //P1 弹框、广告、角标与今日统计
    private fun loadDialogRequests(isRefresh: Boolean?) {
        // buildDialogRequests always includes the badge requests, so P1 has at least four
        // requests.
        val primaryRequests = buildDialogRequests(isRefresh)
        if (primaryRequests.isEmpty()) return

        primaryJob?.cancel()
        // Lets refreshBadgesThrottled skip a second badge fetch for 1 s, in addition to its
        // primaryJob check.
        lastRefreshTime = System.currentTimeMillis()  // 记录角标请求时间（用于防抖判断）
        primaryJob = viewModelScope.launch(Dispatchers.Main) {
            primaryRequests.forEach { request -> launch { requestWithTimeout(request, "P1") } }
        }
    }

    /**
     * A request that runs past req.timeout becomes a REQUEST_TIMEOUT result, and its handler is
     * still called, with a null value. A request that throws returns an error result without
     * calling its handler. An exception thrown by the handler itself is caught here too.
     */
    private suspend fun requestWithTimeout(req: BaseRequest<*>, phaseName: String): BaseResult<*> {
        val alias = req.alias
        return try {
            val timeout: Long = req.timeout
            val result =
                withTimeoutOrNull(timeout) {
                    BaseResult(alias, req.requestBlock(), null)
                } ?: BaseResult(alias, null, ApiException(ERROR.REQUEST_TIMEOUT)) // 请求超时

            // 协程已取消时不再分发结果
            if (!currentCoroutineContext().isActive) return result
            // Handlers always run on Main, whether the caller is on Default (P0), Main (P1/P2) or
            // IO (the top-level helpers).
            withContext(Dispatchers.Main) {
                parallelCallbacks[result.alias]?.invoke(result.result)
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BaseResult(alias, null, ExceptionHandler.handleException(e, false))
        }
    }

    fun setDialogEnabled(enabled: Boolean) {
        dialogViewModel.updateTipVisibility(enabled)
    }

    fun setDialogTag(tag: String?) {
        dialogViewModel.saveWebAgentTag(tag)
    }

    fun checkOperatingVersion(version: Int?, showLoading: ((Boolean) -> Unit)?) {
        operatingViewModel.saveVersionAndNotify(version, showLoading)
    }

    fun canBuyDevice(): Boolean {
        return LoginManager.instance.hasPermission("webapp_buy_device")
    }

    fun showDialogByTitle(title: String) {
        dialogViewModel.loadOpenInvoice(title)
    }

    // 取出搜索标题位的广告列表
    fun getSearchTitleAds(mutableList: List<AdEntity>?): List<AdvertisementManage>? {
        if (mutableList.isNullOrEmpty()) return null
        val matched = mutableList.filter { it.id == AdPosition.SEARCH_TITLE_ID.id }
        if (matched.isEmpty()) return null
        if (matched[0].advertisementManageList.isNullOrEmpty()) return null
        return matched[0].advertisementManageList
    }

    //P2 二次请求
    private fun loadSecondaryData() {
        // This list always holds at least the invoice-count request.
        val secondaryRequests = buildInvoiceRequests()
        if (secondaryRequests.isEmpty()) {
            Logger2.info("[HomeLoad] <<< P2无请求，首页数据加载结束，总耗时: ${System.currentTimeMillis() - loadStartTime}ms")
            return
        }

        secondaryJob?.cancel()
        // secondaryJob is launched in viewModelScope, not under timeoutJob, so timeoutJob ends as
        // soon as P2 has been launched.
        secondaryJob = viewModelScope.launch(Dispatchers.Main) {
            secondaryRequests.forEach { request -> launch { requestWithTimeout(request, "P2") } }
        }
    }

    // --------- Request builders ----------
    // P0：登录校验与首页广告  isRefresh是否刷新
    private fun buildLoginCheckRequests(isRefresh: Boolean?): List<BaseRequest<*>> {
        // A null isRefresh counts as false. Example: with no home ad cached, the ad request is
        // built even without refresh; with one cached and isRefresh false, it is not.
        val result = mutableListOf<BaseRequest<*>>()
        val retrofit = ApiManager.apiService

        // The login check is built when any one of the three view permissions is present.
        if (LoginManager.instance.hasPermission("webapp_incomeView") ||
            LoginManager.instance.hasPermission("webapp_powerView") ||
            LoginManager.instance.hasPermission("webapp_orderView")
        ) {
            result +=
                createRequest(
                    "checkLoginSysUserData",
                    responseCall = { retrofit.checkLoginSysUser() })
        }

        // 首页广告，本地已有且非刷新时不请求
        if (isRefresh == true || adViewModel.homeAdData.value == null) {
            val t1 = object : TypeToken<Any>() {}.type
            result +=
                createCacheRequest(
                    "advHomeData_cache",
                    responseCall = { retrofit.getByAdvertisementManage(PageId.HOME_PAGE_ID.pageId) },
                    type = t1
                )
        }

        return result
    }

    // 角标请求集合，可独立刷新
    private fun buildBadgeRequests(): List<BaseRequest<*>> {
        val result = mutableListOf<BaseRequest<*>>()
        val repairService = ApiManager.apiService
        val orderService = ApiManager.messageApi
        // 待完成工单数量
        if (LoginManager.instance.hasPermission("webapp_Device")) {
            result +=
                createRequest(
                    "workOrderCount",
                    responseCall = { repairService.getWorkOrderListCount("1") })
        }

        // 待付款维修订单数量
        val i = AppConfig.getApiUrl()
        // The base URL is read when the list is built, not when the request runs, and the result
        // is fetched as a raw string through messageApi.
        val url = "$i/aftersale/factory/repair/order/app/pendingPayOrderCount"
        result +=
            createRequest(
                "pendingPayOrderCountData",
                responseCall = { orderService.fetchString(url) })

        // 通知消息未读数量
        result +=
            createRequest("noticeCountData", responseCall = { repairService.getOneMonthsNoticeCount(platform = AppMenuConfig.getBusiness().value) })

        // 设备总数+支付账户数
        if (LoginManager.instance.hasPermission("webapp_statistic")) {
            if (LoginManager.instance.hasPermission("webapp_deviceView")) {
                result +=
                    createRequest(
                        "deviceTotalCountData",
                        responseCall = { repairService.getQueryDeviceTotal() })
            }

            result +=
                createRequest(
                    "payAccountInfoCountData",
                    responseCall = { repairService.getPayAccountInfoCount() })
        }

        // 待支付订单数量
        result +=
            createRequest(
                "waitPayOrderCount",
                responseCall = { repairService.queryWaitPayOrderCount() })

        // 待处理事务数量
        result += createRequest("toDoTaskData", responseCall = { repairService.getToDoTaskList() })

        return result
    }

    // P1：弹框、搜索广告、角标与今日统计
    private fun buildDialogRequests(isRefresh: Boolean?): List<BaseRequest<*>> {
        // The guide request is sent only while no guide state is known. The owner-permission
        // request also needs the login-stored check flag to be something other than 1.
        val result = mutableListOf<BaseRequest<*>>()
        val repairService = ApiManager.apiService

        // 新人指导弹框
        if (dialogViewModel.guideShown.value == null) {
            result +=
                createRequest(
                    "newGuideData",
                    responseCall = { repairService.getNewUserGuide() })
        }

        if (dialogViewModel.ownerPermissionFlag.value == null && LoginManager.instance.getHasCheckOwnerPermission() != 1) {
            result +=
                createRequest(
                    "ownerPermissionData",
                    responseCall = { repairService.checkOwnerPermission() })
        }

        // 搜索广告，本地已有且非刷新时不请求
        if (isRefresh == true || adViewModel.searchAdData.value == null) {
            val t2 = object : TypeToken<Any>() {}.type
            result +=
                createCacheRequest(
                    "advSearchData_cache",
                    responseCall = { repairService.getByAdvertisementManage(PageId.SEARCH_PAGE_ID.pageId) },
                    type = t2
                )
        }
        // 角标
        result += buildBadgeRequests()

        // 今日统计(webapp_statistic)
        if (LoginManager.instance.hasPermission("webapp_statistic")) {
            // Reached only with webapp_statistic, plus one of the three today-permissions checked
            // inside the builder.
            result += buildTodayStatisticsRequests() // 有权限才查询
        }

        return result
    }

    // 今日统计请求
    private fun buildTodayStatisticsRequests(): List<BaseRequest<*>> {
        // Returns an empty list unless at least one today-permission is held; otherwise it holds
        // the single todayData request.
        val requests = mutableListOf<BaseRequest<*>>()

        if (!LoginManager.instance.hasPermission("webapp_todayOrderAmountView") &&
            !LoginManager.instance.hasPermission("webapp_todayOrderView") &&
            !LoginManager.instance.hasPermission("webapp_todayPowerView")
        ) {
            Logger2.info("加载今日统计数据.无权限")
            return requests
        }

        Logger2.info("加载今日统计数据")
        // 首页，今日电量
        requests +=
            createRequest("todayData", responseCall = { repository.getTodayPowerConsumption() })

        return requests
    }

    // P2：动态资讯与发票服务
    private fun buildInvoiceRequests(): List<BaseRequest<*>> {
        val result = mutableListOf<BaseRequest<*>>()
        val repairService = ApiManager.apiService

        // Compares the owner id as a string, so news is requested only when it is exactly "0".
        if (LoginManager.instance.getOwnerId() == "0") {
            result +=
                createRequest(
                    "homeDynamicNews",
                    responseCall = { repairService.getRoutinePlateList() })
        }

        result +=
            createRequest(
                "invoiceServiceData",
                responseCall = { repairService.getInvoiceApplyCount() })

        return result
    }

    //取消本类的所有任务
    public override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
        loadJob = null
        loginCheckJob?.cancel()
        loginCheckJob = null
        advHomeJob?.cancel()
        advHomeJob = null
        primaryJob?.cancel()
        primaryJob = null
        secondaryJob?.cancel()
        secondaryJob = null
        timeoutJob?.cancel()
        timeoutJob = null
        refreshJob?.cancel()
        refreshJob = null
        // 清理子 ViewModel 的协程
        badgeViewModel.viewModelScope.cancel()
        dialogViewModel.viewModelScope.cancel()
        adViewModel.viewModelScope.cancel()
        operatingViewModel.viewModelScope.cancel()
    }

    // The user's state changed (agreement, push message): reload what the home shows
    fun refreshUserState() {
        // Goes through the 30 s throttle, so a state change soon after a load only refreshes
        // badges.
        refreshHomeThrottled()
    }

    // "去录入" shows only to users who may enter devices
    fun needInputDevice(): Boolean = operatingViewModel.canViewDeviceList()

    fun isShowSignBoard(): Boolean = operatingViewModel.canViewStatistic()

    // Today's board: total income, order count, power, and its "more" entry
    fun isTodayPower(): Boolean = operatingViewModel.canViewTodayOrderAmount()

    fun isAppNew(): Boolean = operatingViewModel.canViewTodayOrder()

    fun isTodayWaste(): Boolean = operatingViewModel.canViewTodayPower()

    fun hasTodayIncome(): Boolean = operatingViewModel.canViewOperateData()

    fun hasTodayPowerMax(): Boolean = operatingViewModel.hasFleetData()

    // Yesterday's board: income, order count, power
    fun hasYesterdayYear(): Boolean = operatingViewModel.canViewIncomeAndStatement()

    fun hasYesterdayDayMax(): Boolean = operatingViewModel.canViewOrder()

    fun hasYesterdayPowerMax(): Boolean = operatingViewModel.canViewPower()

    fun getQaConfig(): UserYesterdayViewConfig = getYesterdayViewConfig()

    // Accessors the staged-load helpers below use
    internal fun loadTimeout(): Long = requestTimeoutMs

    internal fun loadStartMillis(): Long = loadStartTime

    /**
     * May return a cancelled Job from an earlier round; join on it returns at once.
     */
    internal fun loginCheckJobOrNull(): Job? = loginCheckJob

    internal fun pendingJobOrNull(): Job? = timeoutJob

    internal fun refreshDelayMillis(): Long = shortDelayMs

    internal fun applyRefresh() = refreshBadgesThrottled()

    internal suspend fun sendRequest(request: BaseRequest<*>, phaseName: String): BaseResult<*> =
        requestWithTimeout(request, phaseName)

    internal suspend fun independentRequest(request: BaseRequest<*>): BaseResult<*> =
        requestWithTimeout(request, "P1")

    internal suspend fun awaitIndependentResults(list: List<Deferred<BaseResult<*>>>): List<BaseResult<*>> =
        list.awaitAll()

    companion object
}

/**
 * Each request runs as an async child of the receiver scope on IO. When the 15 s await limit
 * passes, only the wait ends; the requests keep running in that scope and their handlers can still
 * be called.
 */
private suspend fun CoroutineScope.IndependentLoad(requests: List<BaseRequest<*>>, model: HomeViewModel) {
    val independentDeferred = requests.map { request ->
        async(Dispatchers.IO) { model.independentRequest(request) }
    }
    try {
        val timeoutResult = withTimeoutOrNull(model.loadTimeout()) {
            model.awaitIndependentResults(independentDeferred)
        }
        Logger2.info(
            "[HomeLoad] 角标独立刷新${if (timeoutResult != null) "完成" else "超时"}"
        )
    } catch (e: CancellationException) {
        Logger2.info("[HomeLoad] 角标独立刷新被取消")
    }
}

/**
 * Returns results in the same order as the input list. Entries are not expected to fail, because
 * requestWithTimeout turns errors into results.
 */
private suspend fun HomeViewModel.AwaitPhaseOneResults(
    list: List<Deferred<BaseResult<*>>>
): List<BaseResult<*>> = list.awaitAll()

/**
 * Labels the request "P1" for requestWithTimeout; the label itself does not change how the request
 * runs.
 */
private suspend fun HomeViewModel.LoadPhaseOneRequest(request: BaseRequest<*>): BaseResult<*> =
    sendRequest(request, "P1")

/**
 * 等待阶段二全部请求的结果。
 */
internal suspend fun HomeViewModel.AwaitPhaseTwoResults(
    list: List<Deferred<BaseResult<*>>>
): List<BaseResult<*>> = list.awaitAll()

/**
 * Same path as LoadPhaseOneRequest, labelled "P2".
 */
internal suspend fun HomeViewModel.LoadPhaseTwoRequest(request: BaseRequest<*>): BaseResult<*> =
    sendRequest(request, "P2")

/**
 * Waits for the login check, then timeoutJob. timeoutJob finishes once P2 is launched, not when
 * P2's requests end.
 */
private suspend fun HomeViewModel.RunPendingUpdates() {
    loginCheckJobOrNull()?.join()
    pendingJobOrNull()?.join()
}

/**
 * After 500 ms the refresh can still be skipped. Example: a load that started 500 ms earlier reset
 * lastRefreshTime, so 500 < 1,000 blocks it, as does a P1 still running.
 */
private suspend fun HomeViewModel.DelayedRefresh() {
    delay(refreshDelayMillis())
    applyRefresh()
}

/**
 * Works like IndependentLoad, but the log reports time since the round began.
 */
private suspend fun CoroutineScope.PhaseOneLoad(requests: List<BaseRequest<*>>, model: HomeViewModel) {
    val phaseOneDeferred = requests.map { request ->
        async(Dispatchers.IO) { with(model) { LoadPhaseOneRequest(request) } }
    }
    try {
        val timeoutResult = withTimeoutOrNull(model.loadTimeout()) {
            with(model) { AwaitPhaseOneResults(phaseOneDeferred) }
        }
        // Measured from loadStartTime, not from this function's start. Example: a round began at
        // 1,000 ms and P1 finished at 3,400 ms, so the log shows 2400ms.
        val duration = System.currentTimeMillis() - model.loadStartMillis()
        val status = if (timeoutResult != null) "完成" else "超时"
        Logger2.info("[HomeLoad] P1阶段$status，耗时: ${duration}ms")
    } catch (e: CancellationException) {
        val duration = System.currentTimeMillis() - model.loadStartMillis()
        Logger2.info("[HomeLoad] P1阶段被取消，耗时: ${duration}ms")
    }
}
