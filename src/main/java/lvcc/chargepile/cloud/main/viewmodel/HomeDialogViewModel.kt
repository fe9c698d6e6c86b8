/*
 * Backs the home screen's popup queue by turning server checks into LiveData values that the
 * screen observes. Each loader sends one request, mostly through requestRaw, and publishes the
 * outcome to its own MutableLiveData; error blocks mostly write a neutral value such as null or
 * false. Many loaders are suspend functions that a caller's coroutine must run, while the
 * fire-and-forget entry points launch in viewModelScope. Two checks run at most once a day through
 * LoginManager.isDateToday, and one depends on a LoginManager permission. The nested classes wrap
 * single API calls as callable objects passed in as requestCall or errorBlock.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import lvcc.chargepile.cloud.common.entity.CompanyQualificationEntity
import lvcc.chargepile.cloud.common.entity.GaodeRenewPopupEntity
import lvcc.chargepile.cloud.common.entity.HomeNoticeEntity
import lvcc.chargepile.cloud.common.entity.HomeUnAuthTipEntity
import lvcc.chargepile.cloud.common.entity.OpenInvoiceInfo
import lvcc.chargepile.cloud.common.entity.QueryDeviceTotalEntity
import lvcc.chargepile.cloud.common.entity.ServiceFreePopupEntity
import lvcc.chargepile.cloud.common.entity.SysCommonParamEntity
import lvcc.chargepile.cloud.common.entity.SystemNoticeDialogEntity
import lvcc.chargepile.cloud.common.entity.UnAuthTipData
import lvcc.chargepile.cloud.common.entity.UserAgreementUpdateConfig
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.AgentType
import unnamed.ApiManager
import unnamed.Logger2
import unnamed.LoginManager
import unnamed.NoticeType
import unnamed.SelfServiceRepository
import unnamed.ToastUtil
import unnamed.requestRaw
import unnamed.toJsonString

class HomeDialogViewModel : BaseViewModel() {



    /**
     * Handle of the run started by startPolling, kept so that a new call or onCleared can cancel
     * the previous run instead of letting two overlap.
     */
    private var pollJob: Job? = null

    /**
     * A single Lazy backs both apiService and repository, so both delegates resolve to the same
     * SelfServiceRepository, created on first use.
     */
    private val apiServiceLazy = lazy { SelfServiceRepository() }
    private val apiService: SelfServiceRepository by apiServiceLazy

    val userAgreementConfig = MutableLiveData<UserAgreementUpdateConfig?>()
    val deviceTotal = MutableLiveData<QueryDeviceTotalEntity?>()
    val systemNotice = MutableLiveData<SystemNoticeDialogEntity?>()
    val homeNotices = MutableLiveData<List<HomeNoticeEntity?>?>()

    val serviceFreeResult = MutableLiveData<BaseResponse<String?>?>()
    val channelWalletResult = MutableLiveData<BaseResponse<String?>?>()

    val authPopupFlag = MutableLiveData<Boolean?>()

    val companyQualification = MutableLiveData<CompanyQualificationEntity?>()
    val companyQualifySuccess = MutableLiveData<Boolean?>()
    val unAuthTip = MutableLiveData<HomeUnAuthTipEntity?>()
    val guideShown = MutableLiveData<Boolean?>()
    val ownerPermissionFlag = MutableLiveData<Boolean?>()
    val loginSysUserFlag = MutableLiveData<Boolean?>()
    val serviceFreePopupFlag = MutableLiveData<Boolean?>()
    val gaodeRenewPopup = MutableLiveData<GaodeRenewPopupEntity?>()
    val pendingPopupFlag = MutableLiveData<Boolean?>()
    val sysCommonParamFlag = MutableLiveData<Boolean?>()
    val openInvoiceInfo = MutableLiveData<OpenInvoiceInfo?>()
    val invoiceOpenedFlag = MutableLiveData<Boolean?>()
    /**
     * A plain field, not LiveData, so observers are not told when it changes; applyGuideStatus
     * sets it true after a failed or missing guide response and false after a successful one.
     */
    var channelWalletPending: Boolean = false

    /**
     * Dispatch table from a result key to the handler that consumes it; saveOwnerAgentType casts
     * its Any? payload with as?, so a payload of the wrong type falls into its default branch
     * instead of throwing.
     */
    val actionMap: Map<String, (Any?) -> Unit> = mapOf(
        "ownerPermissionData" to checkOwnerPermissionCallback,
        "checkLoginSysUserData" to ::saveOwnerAgentType,
        "newGuideData" to newGuideCallback
    )

    fun loadOwnerPermission() {
        viewModelScope.launch {
            val response = requestRaw(
                errorBlock = checkLoginSysUserErrorCallback,
                requestCall = { loadOwnerPermissionData() },
                null
            )

            // A null response or null data both publish false, so this line never writes null.
            loginSysUserFlag.value = response?.data ?: false
        }
    }





    suspend fun loadHomeNotices() {
        val response = requestRaw(
            errorBlock = { _, _ -> homeNotices.value = null },
            requestCall = { fetchHomeNotices() },
            null
        )
        // Publishes null when the request produced no response, the same value the error block
        // writes.
        homeNotices.value = response?.data
    }

    suspend fun checkServiceFreePopup() {
        val response = requestRaw(
            errorBlock = { _, _ -> serviceFreePopupFlag.value = false },
            requestCall = FetchServiceFreePopup(),
            null
        )
        // True only when popupFlag is exactly 1; popupFlag 0, a missing flag or a null response
        // all give false.
        val show = (response != null && response.data?.popupFlag != null && response.data!!.popupFlag == 1)
        Logger2.log("TAG 服务费欠款通知，是否需要弹窗：$show")
        serviceFreePopupFlag.value = show
    }

    fun loadSysCommonParam() {
        viewModelScope.launch {
            val response = requestRaw(
                errorBlock = ResetLoadingCallback(this@HomeDialogViewModel),
                requestCall = FetchRetentionPopupParam(),
                null
            )
            // Only a value of exactly "1" turns the retention flag on; "0", null or a null
            // response give false, the same value ResetLoadingCallback writes on error.
            sysCommonParamFlag.value = (response?.data?.value == "1")
        }
    }


    suspend fun loadSystemNotice() {
        val response = requestRaw(
            errorBlock = { _, _ -> systemNotice.value = null },
            requestCall = FetchSystemNotice(),
            null
        )
        systemNotice.value = response?.data
    }

    internal suspend fun loadUnAuthTip() {
        val response = requestRaw(
            errorBlock = { _, _ -> unAuthTip.value = null },
            requestCall = FetchUnAuthTipAction(),
            null
        )

        // The tip is inverted: a successful check clears it to null, and any other outcome builds
        // an entity from error, code and data, so a null response still publishes a non-null
        // entity whose three fields are null.
        if (response != null && response.success == true) {
            val e = null
            unAuthTip.value = e
        } else {
            val e = HomeUnAuthTipEntity(response?.error, response?.code, response?.data)
            unAuthTip.value = e
        }

    }

    internal suspend fun loadAuthorizationPop() {
        val response = requestRaw(
            errorBlock = { _, _ -> authPopupFlag.value = null },
            requestCall = FetchVersionAction(),
            null
        )

        Logger2.log("TAG===jd/authorization/pop.data==${response?.data}")
        // Three states: true when the call succeeded with data "1", false when it succeeded with
        // other or null data (null is compared as ""), and null when it did not succeed.
        if (response != null && response.success == true) {
            authPopupFlag.value = (response.data ?: "") == "1"
            Logger2.log("TAG===jd/authorization/pop.data==${authPopupFlag.value}")
        } else {
            authPopupFlag.value = null
        }


    }

    internal suspend fun loadUserAgreementConfig() {
        val response = requestRaw(
            errorBlock = { _, _ -> userAgreementConfig.value = null },
            requestCall = FetchUserAgreementConfigAction(),
            null
        )

        Logger2.log("HomeUserAgreementUpdateConfig:" + response?.toJsonString())
        // Data is published only from a successful response; any other outcome clears the config
        // to null.
        if (response != null && response.success == true) {
            userAgreementConfig.value = response.data
        } else {
            userAgreementConfig.value = null
        }



    }


    /**
     * Always writes an agent type to LoginManager: the non-owner type by default, and the
     * owner-main type only for a BaseResponse with success true and data equal to the string "1";
     * a payload that is not a BaseResponse keeps the default.
     */
    fun saveOwnerAgentType(data: Any?) {
        var temp = AgentType.NON_OWNER_AGENT.type
        val response = data as? BaseResponse<*>
        if (response != null && response.success == true) {
            if (response.data as? String == "1") {
                temp = AgentType.OWNER_AGENT_MAIN.type
            }
        }
        LoginManager.setOwnerAgentMain(temp)
    }


    internal fun applyOwnerPermission(data: Any?) {
        val response = data as? BaseResponse<*>
        // True only when a response exists and reports success == false; a null payload, a payload
        // that is not a BaseResponse or a successful response give false.
        ownerPermissionFlag.value = response != null && response.success == false
    }


    internal fun applyGuideStatus(data: Any?) {
        val response = data as? BaseResponse<*>
        // On success the guide is marked shown and LoginManager records the owner-permission
        // check; on failure guideShown is left as it was and only channelWalletPending is raised.
        if (response != null && response.success == true) {
            guideShown.value = true
            LoginManager.setHasCheckOwnerPermission(true)
            channelWalletPending = false
        } else {
            channelWalletPending = true
        }
    }


    fun startPolling() {
        // Cancelling first keeps at most one polling run alive when this is called again.
        pollJob?.cancel()
        pollJob = viewModelScope.launch {

            // coroutineScope suspends until the collector and every child it starts have finished,
            // and rethrows a failure, which ends the run before the second stage.
            coroutineScope(ParallelTasksCollector(this@HomeDialogViewModel))

            delay(100)

            // The second stage runs in its own scope, so the job completes only after it and all
            // its children finish.
            coroutineScope { HomeTasksLambda(this@HomeDialogViewModel).invoke(this) }
        }
    }


    /**
     * Runs saveNoWarnAndNotify with the given delay and callback in viewModelScope, so clearing
     * the view model cancels it.
     */
    fun checkWithDelay(delayMillis: Long, onSubscribe: ((Boolean) -> Unit)?) {
        viewModelScope.launch { saveNoWarnAndNotify(delayMillis, onSubscribe) }
    }


    fun reloadHomeData() {
        viewModelScope.launch { saveNoWarnRecord() }
    }


    suspend fun checkServiceFreeDaily() {
        // Once-per-day gate: if the service-fee notice is already recorded for today, null is
        // published and no request is sent.
        if (LoginManager.isDateToday(NoticeType.SERVICE_FREE.code)) {
            Logger2.log("home  服务费欠款 一天一次 ")
            serviceFreeResult.value = null
            return
        }

        val response = requestRaw(
            errorBlock = { _, _ -> serviceFreeResult.value = null },
            requestCall = { ApiManager.apiService.getServiceTips() },
            null
        )

        // The whole response is published, not just its data, so the observer can read success and
        // error too.
        serviceFreeResult.value = response
    }


    fun checkCompanyQualifySuccess(companyQualificationId: String) {

        viewModelScope.launch {
            val response = requestRaw(
                errorBlock = checkHomeQualificationWarnErrorCallBack,
                requestCall = { ApiManager.apiService.commitCompanyQualification(companyQualificationId) },
                null
            )

            // A null response or a null success both count as not committed.
            companyQualifySuccess.value = response?.success ?: false
        }
    }


    /**
     * Sends visible as the agreement answer through UserAgreementSubmit; failures are ignored.
     */
    fun updateTipVisibility(visible: Boolean) {
        viewModelScope.launch { UserAgreementSubmit(visible).invoke() }
    }


    /**
     * Sends tag as the key to saveUserAgreementVersion through FetchConfigByKey.
     */
    fun saveWebAgentTag(tag: String?) {
        viewModelScope.launch { FetchConfigByKey(tag).invoke() }
    }


    suspend fun checkChannelWallet() {
        // Same once-per-day gate as checkServiceFreeDaily, keyed on the channel-wallet notice
        // code.
        if (LoginManager.isDateToday(NoticeType.CHANNEL_WALLET.code)) {
            Logger2.log("home  渠道钱包弹窗 一天一次 ")
            channelWalletResult.value = null
            return
        }

        val response = requestRaw(
            errorBlock = { _, _ -> channelWalletResult.value = null },
            requestCall = { ApiManager.apiService.getChannelWalletBalanceTips() },
            null
        )

        channelWalletResult.value = response
    }


    fun loadOpenInvoice(title: String) {
        // The error block sets invoiceOpenedFlag to true, and it is the only write to that flag in
        // this class.
        launchUI({ _, _ -> invoiceOpenedFlag.value = true }) {
            val response = apiService.getOpenInvoiceInfo()
            // The caller's title is stamped on the entity before it is published; a null response
            // is published as null.
            response?.webTitle = title
            openInvoiceInfo.value = response
        }
    }



    internal suspend fun loadCompanyQualification() {
        val response = requestRaw(
            errorBlock = { _, _ -> companyQualification.value = null },
            requestCall = { apiService.getCompanyQualification(0) },
            null
        )

        // Published only when both show and isPop are true; show true with isPop false, or show
        // false, publish null.
        val show = response?.data?.show == true
        if (show) {
            if (response?.data != null && response.data!!.isPop == true) {
                companyQualification.value = response.data
            } else {
                companyQualification.value = null
            }
        } else {
            companyQualification.value = null
        }
    }


    internal suspend fun checkDeviceViewPermission() {
        // Without the device-view permission the count is cleared and no request is sent.
        if (!LoginManager.hasPermission("webapp_deviceView")) {
            deviceTotal.value = null
            Logger2.log("home  设备录入 无权限 ")
            return
        }

        val response = requestRaw(
            errorBlock = { _, _ -> deviceTotal.value = null },
            requestCall = { ApiManager.apiService.getQueryDeviceTotal() },
            null
        )

        if (response != null && response.success == true) {
            deviceTotal.value = response.data
        } else {
            val error = response?.error
            // A failure shows the server's error text as a toast only when it is non-empty, then
            // clears the count.
            if (!error.isNullOrEmpty()) {
                ToastUtil.show(error)
            }
            deviceTotal.value = null
        }
    }


    suspend fun loadGaodeRenewPopup() {
        val response = requestRaw(
            errorBlock = { _, _ -> gaodeRenewPopup.value = null },
            requestCall = { fetchGaodeRenewPopup() },
            null
        )
        val data = response?.data

        // Either notice alone is enough: data with only postPopup set is still published, and with
        // neither set null is published.
        val aboutToExpire = data?.prePopup != null
        val expired = data?.postPopup != null

        Logger2.log("TAG 高德续费通知，即将到期：$aboutToExpire，已过期：$expired")
        gaodeRenewPopup.value = if (aboutToExpire || expired) data else null
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels the polling run explicitly and drops the handle so a stale Job is not kept.
        pollJob?.cancel()
        pollJob = null
    }

    // ---- from HomeDialogViewModel.kt

    internal val repository: SelfServiceRepository by apiServiceLazy

    //获取未授权广告弹窗
    private val _unAuthViewNews = MutableLiveData<BaseResponse<UnAuthTipData>>()

    //获取新提示
    private val _TipNews = MutableLiveData<BaseResponse<String>>()

    //检查版本
    private val _versionNews = MutableLiveData<BaseResponse<String>>()

    //用户协议更新
    private val _agreementConfigNews = MutableLiveData<BaseResponse<UserAgreementUpdateConfig>>()

    //获取企业资质按钮
    private val _companyQualificationNews = MutableLiveData<BaseResponse<CompanyQualificationEntity>>()

    /**
     * 获取未授权广告弹窗
     */
    private suspend fun loadUnAuthTipNews() {
        // postValue delivers the result from whatever thread the coroutine runs on.
        val json = repository.requestObjectWithCatch { ApiManager.apiService.validateAccount() }
        _unAuthViewNews.postValue(json)
    }

    /**
     * 获取新提示
     */
    private suspend fun loadTip() {
        val json = repository.requestObjectWithCatch { ApiManager.apiService.getServiceTips() }
        _TipNews.postValue(json)
    }

    /**
     * 检查版本
     */
    private suspend fun versionCheck() {
        val json = repository.requestObjectWithCatch { ApiManager.apiService.getJdAuthorizationPopup() }
        _versionNews.postValue(json)
    }

    /**
     * 用户协议更新
     */
    private suspend fun agreementUpdateConfig() {
        val json = repository.requestObjectWithCatch { ApiManager.apiService.getUserAgreementPopup() }
        _agreementConfigNews.postValue(json)
    }

    /**
     * 获取企业资质按钮
     */
    private suspend fun companyQualificationNews() {
        // Uses the repository's own request with the same argument 0 that loadCompanyQualification
        // passes.
        val json = repository.getCompanyQualification(0)
        _companyQualificationNews.postValue(json)
    }

    /**
     * 并行执行同步任务
     */
    fun parallel() {
        // The five requests start together with async; awaitAll waits for all of them, and if one
        // throws, coroutineScope cancels the rest and rethrows.
        viewModelScope.launch {
            coroutineScope {
                listOf(
                    async { loadUnAuthTipNews() },
                    async { loadTip() },
                    async { versionCheck() },
                    async { agreementUpdateConfig() },
                    async { companyQualificationNews() },
                ).awaitAll()
            }
        }
    }

    // ---- from HomeDialogViewModel.2.kt
    /*
     * 首页弹窗聚合 ViewModel。
     *
     * 提供系统公告、免费服务弹窗、导入授权挽留弹窗参数、
     * 用户协议提交以及通用配置读取等能力。
     */


    /* 挽留弹窗相关的状态标记: sysCommonParamFlag above */

    /**
     * 获取系统通用参数：是否展示挽留弹窗
     */
    class FetchRetentionPopupParam : suspend () -> BaseResponse<SysCommonParamEntity>? {
        /**
         * Implementing the suspend function type lets an instance be passed straight as
         * requestCall; the key selects the retention setting whose value loadSysCommonParam
         * compares with "1".
         */
        override suspend operator fun invoke(): BaseResponse<SysCommonParamEntity>? {
            val api = ApiManager.apiService
            return api.getSystemCommonParameter("IMPORT_AUTHORIZATION_RETENTION_POPUP")
        }
    }

    /**
     *  获取是否显示 系统公告
     */
    class FetchSystemNotice : suspend () -> BaseResponse<SystemNoticeDialogEntity>? {
        /**
         * Passed as requestCall by loadSystemNotice.
         */
        override suspend operator fun invoke(): BaseResponse<SystemNoticeDialogEntity>? = ApiManager.apiService.getInitPopupMessage()
    }

    /**
     *  获取是否显示 (只免服务费弹窗)
     */
    class FetchServiceFreePopup : suspend () -> BaseResponse<ServiceFreePopupEntity>? {
        /**
         * Passed as requestCall by checkServiceFreePopup.
         */
        override suspend operator fun invoke(): BaseResponse<ServiceFreePopupEntity>? = ApiManager.apiService.getEstateArrearagePopupCheck()
    }


    /**
     *  获取配置信息
     */
    class FetchConfigByKey(private val key: String?) {
        suspend operator fun invoke() {
            // errorBlock does nothing, so the result is dropped and
            // failures stay silent; the call only has an effect through what requestRaw does
            // itself.
            requestRaw(
                requestCall = { FetchConfigByKeyRequest(key).invoke() },
                showLoading = null,
                errorBlock = { _, _ -> }
            )
        }

        /**
         * Wraps the API call so the key is captured now and the call runs only when requestRaw
         * invokes it.
         */
        private class FetchConfigByKeyRequest(private val key: String?) {
            suspend operator fun invoke() = ApiManager.apiService.saveUserAgreementVersion(key)
        }
    }


    /**
     * 将挽留弹窗状态标记重置为 false。
     */
    class ResetLoadingCallback(private val model: HomeDialogViewModel) : (String, String) -> Unit {
        /**
         * Both arguments are ignored; this is the error block of loadSysCommonParam, and it holds
         * the view model only to reach its flag.
         */
        override operator fun invoke(message: String, requestName: String) {
            model.sysCommonParamFlag.value = false
        }
    }


    /**
     * 提交用户协议同意状态：同意传 1，否则传 0。
     */
    class UserAgreementSubmit(private val agree: Boolean) {
        suspend operator fun invoke() {
            Logger2.log("TAG====用户协议：是否同意$agree")
            // The result is discarded and failures are swallowed by the empty error block.
            requestRaw(
                requestCall = { SubmitAgreementRequest(if (agree) 1 else 0).invoke() },
                showLoading = null,
                errorBlock = { _, _ -> }
            )
        }

        /**
         * Sends the integer form of agree to getJdAuthorizationSavePopup.
         */
        private class SubmitAgreementRequest(private val agree: Int) {
            suspend operator fun invoke() = ApiManager.apiService.getJdAuthorizationSavePopup(agree)
        }
    }

    // ---- observed by HomeFragment

    /** 渠道钱包余额合并弹窗；首页弹窗队列要等到它有值才往下走 */
    val mergePopup = MutableLiveData<Boolean?>()

    /** 是否允许弹窗、引导开关：首页里还没有来源写入，为 null 时 HomeFragment 不改队列状态 */
    val popupChanged = MutableLiveData<Boolean?>()
    val guideToggle = MutableLiveData<Boolean?>()

    /**
     * Any data other than "true", such as null or "false", publishes false, so once requestRaw
     * returns a non-null value is always written for the waiting queue.
     */
    suspend fun checkMergePopup() {
        val response = requestRaw(
            errorBlock = { _, _ -> mergePopup.value = false },
            requestCall = { ApiManager.apiService.getMergePopupParams() },
            null
        )
        // The endpoint answers a boolean, read here as its text.
        mergePopup.value = response?.data == "true"
    }
}
