package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.CompanyQualificationEntity
import lvcc.chargepile.cloud.common.entity.GaodeRenewPopupEntity
import lvcc.chargepile.cloud.common.entity.HomeNoticeEntity
import lvcc.chargepile.cloud.common.entity.HomeUnAuthTipEntity
import lvcc.chargepile.cloud.common.entity.OpenInvoiceInfo
import lvcc.chargepile.cloud.common.entity.QueryDeviceTotalEntity
import lvcc.chargepile.cloud.common.entity.SystemNoticeDialogEntity
import lvcc.chargepile.cloud.common.entity.UserAgreementUpdateConfig
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.AgentType
import unnamed.Logger2
import unnamed.LoginManager
import unnamed.NoticeType
import unnamed.SelfServiceRepository
import unnamed.ToastUtil
import unnamed.requestRaw
import unnamed.toJsonString

/**
 * Holds the LiveData that drive the home-screen dialogs. Each loader writes exactly one field, and
 * on error or "don't show" it writes null or false, so observers always get a value instead of
 * keeping a stale one.
 */
class HomeDialogViewModel : BaseViewModel() {


    private var pollJob: Job? = null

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
    var channelWalletPending: Boolean = false

    val actionMap: Map<String, () -> Unit> = mapOf(
        "ownerPermissionData" to OwnerPermissionHandler(this),
        "checkLoginSysUserData" to CheckLoginSysUserHandler(this),
        "newGuideData" to NewGuideHandler(this)
    )

    fun loadOwnerPermission() {
        viewModelScope.launch {
            val response = requestRaw(
                onError = ResetLoginSysUserFlagAction(this@HomeDialogViewModel),
                apiCall = LoadOwnerPermissionData(this@HomeDialogViewModel),
                null
            )

            // A null response or null data becomes false, so the flag is never left null after a
            // call.
            loginSysUserFlag.value = response?.data ?: false
        }
    }





    private suspend fun loadHomeNoticesAsync() {
        val response = requestRaw(
            onError = { _, _ -> homeNotices.value = null },
            apiCall = FetchHomeNotices(),
            null
        )
        homeNotices.value = response?.data
    }

    private suspend fun checkServiceFreePopupAsync() {
        val response = requestRaw(
            onError = { _, _ -> serviceFreePopupFlag.value = false },
            apiCall = FetchServiceFreePopup(),
            null
        )
        // Shown only when popupFlag is exactly 1. A missing response, missing data or any other
        // flag value gives false.
        val show = (response != null && response.data?.popupFlag != null && response.data!!.popupFlag == 1)
        Logger2.log("TAG 服务费欠款通知，是否需要弹窗：$show")
        serviceFreePopupFlag.value = show
    }

    fun loadSysCommonParam() {
        viewModelScope.launch {
            val response = requestRaw(
                onError = ResetSysCommonParamFlagAction(this@HomeDialogViewModel),
                apiCall = FetchByKey(),
                null
            )
            // True only for the exact string "1". A null response, null data or any other value
            // gives false.
            sysCommonParamFlag.value = (response?.data?.value == "1")
        }
    }


    private suspend fun loadSystemNoticeAsync() {
        val response = requestRaw(
            onError = { _, _ -> systemNotice.value = null },
            apiCall = FetchSystemNotice(),
            null
        )
        systemNotice.value = response?.data
    }

    private suspend fun loadUnAuthTipAsync() {
        val response = requestRaw(
            onError = { _, _ -> unAuthTip.value = null },
            apiCall = FetchUnAuthTipAction(),
            null
        )

        // The result is inverted on purpose: a successful response clears the tip (null), and any
        // failure, including a null response, builds a tip from the error, code and data.
        if (response != null && response.success == true) {
            val e = null
            unAuthTip.value = e
        } else {
            val e = HomeUnAuthTipEntity(response?.error, response?.code, response?.data)
            unAuthTip.value = e
        }

    }

    private suspend fun loadAuthorizationPopAsync() {
        val response = requestRaw(
            onError = { _, _ -> authPopupFlag.value = null },
            apiCall = FetchVersionAction(),
            null
        )

        Logger2.log("TAG===jd/authorization/pop.data==${response?.data}")
        if (response != null && response.success == true) {
            // A null data value is mapped to "" and so gives false. Null is kept for a failed or
            // missing response, letting observers tell "no" from "unknown".
            authPopupFlag.value = (response.data ?: "") == "1"
            Logger2.log("TAG===jd/authorization/pop.data==${authPopupFlag.value}")
        } else {
            authPopupFlag.value = null
        }


    }

    private suspend fun loadUserAgreementConfigAsync() {
        val response = requestRaw(
            onError = { _, _ -> userAgreementConfig.value = null },
            apiCall = FetchUserAgreementConfigAction(),
            null
        )

        Logger2.log("HomeUserAgreementUpdateConfig:" + response?.toJsonString())
        if (response != null && response.success == true) {
            userAgreementConfig.value = response.data
        } else {
            userAgreementConfig.value = null
        }



    }


    fun saveOwnerAgentType(data: Any?) {
        // Defaults to NON_OWNER_AGENT. Only a successful response whose data is the string "1"
        // upgrades it to OWNER_AGENT_MAIN, so a null or malformed argument still stores the
        // default.
        var temp = AgentType.NON_OWNER_AGENT.type
        val response = data as? BaseResponse<*>
        if (response != null && response.success == true) {
            if (response.data as? String == "1") {
                temp = AgentType.OWNER_AGENT_MAIN.type
            }
        }
        LoginManager.setOwnerAgentMain(temp)
    }


    private fun applyOwnerPermission(data: Any?) {
        val response = data as? BaseResponse<*>
        // The flag is true only for a non-null response whose success is exactly false. A null or
        // non-BaseResponse argument yields false.
        ownerPermissionFlag.value = response != null && response.success == false
    }


    private fun applyGuideStatus(data: Any?) {
        val response = data as? BaseResponse<*>
        if (response != null && response.success == true) {
            guideShown.value = true
            LoginManager.setHasCheckOwnerPermission(true)
            // On success the pending flag is cleared. Any other result, including a null argument,
            // leaves channelWalletPending true.
            channelWalletPending = false
        } else {
            channelWalletPending = true
        }
    }


    fun startPolling() {
        // Cancel any earlier run first, so two polls never write the same LiveData at once when
        // startPolling is called again.
        pollJob?.cancel()
        pollJob = viewModelScope.launch {

            // coroutineScope suspends until every child launched inside it finishes, so the whole
            // first batch completes before the 100 ms pause and the second batch start.
            coroutineScope(ParallelTasksCollector(this@HomeDialogViewModel))

            delay(100)

            coroutineScope(HomeTasksLambda(this@HomeDialogViewModel))
        }
    }


    fun checkWithDelay(delayMillis: Long, onSubscribe: ((Boolean) -> Unit)?) {
        viewModelScope.launch(block = SaveNoWarnAndNotify(onSubscribe, this, delayMillis))
    }


    fun reloadHomeData() {
        viewModelScope.launch(block = SaveNoWarnRecord())
    }


    private suspend fun checkServiceFreeDailyAsync() {
        // Checked at most once per day per NoticeType code. Writing null on the early return keeps
        // observers from acting on yesterday's result.
        if (LoginManager.isDateToday(NoticeType.SERVICE_FREE.code)) {
            Logger2.log("home  服务费欠款 一天一次 ")
            serviceFreeResult.value = null
            return
        }

        val response = requestRaw(
            onError = { _, _ -> serviceFreeResult.value = null },
            apiCall = FetchConfigByKey(),
            null
        )

        serviceFreeResult.value = response
    }


    fun checkCompanyQualifySuccess(companyQualificationId: String) {

        viewModelScope.launch {
            val response = requestRaw(
                onError = ResetLoadingCallback(this@HomeDialogViewModel),
                apiCall = FetchRetentionPopupParam(companyQualificationId),
                null
            )

            // A missing response counts as failure.
            companyQualifySuccess.value = response?.success ?: false
        }
    }


    fun updateTipVisibility(visible: Boolean) {
        viewModelScope.launch(block = UpdateTipVisibility(visible))
    }


    fun saveWebAgentTag(tag: String?) {
        viewModelScope.launch(block = SaveWebAgentTag(tag))
    }


    private suspend fun loadChannelWalletPopup() {
        // Same once-a-day gate as the service-fee check, keyed by the CHANNEL_WALLET code.
        if (LoginManager.isDateToday(NoticeType.CHANNEL_WALLET.code)) {
            Logger2.log("home  渠道钱包弹窗 一天一次 ")
            channelWalletResult.value = null
            return
        }

        val response = requestRaw(
            onError = { _, _ -> channelWalletResult.value = null },
            apiCall = FetchStringAction(),
            null
        )

        channelWalletResult.value = response
    }


    fun loadOpenInvoice(title: String) {
        // The error callback sets invoiceOpenedFlag to true. A successful call leaves that flag
        // untouched and only publishes openInvoiceInfo.
        launchUI({ _, _ -> invoiceOpenedFlag.value = true }) {
            val response = apiService.getOpenInvoiceInfo()
            // The caller's title is written onto the response only when it is non-null. A null
            // response is still published as null.
            response?.webTitle = title
            openInvoiceInfo.value = response
        }
    }



    private suspend fun loadCompanyQualificationAsync() {
        val response = requestRaw(
            onError = { _, _ -> companyQualification.value = null },
            apiCall = { apiService.getCompanyQualification(0) },
            null
        )

        // Both show and isPop must be true to publish the entity. Every other combination clears
        // it.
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


    private suspend fun checkDeviceViewPermissionAsync() {
        // Without the webapp_deviceView permission no request is made and deviceTotal is cleared.
        if (!LoginManager.hasPermission("webapp_deviceView")) {
            deviceTotal.value = null
            Logger2.log("home  设备录入 无权限 ")
            return
        }

        val response = requestRaw(
            onError = { _, _ -> deviceTotal.value = null },
            apiCall = DeviceTotalFetch(),
            null
        )

        if (response != null && response.success == true) {
            deviceTotal.value = response.data
        } else {
            val error = response?.error
            // A toast appears only when the server returned a non-empty error text. A null
            // response just clears the value silently.
            if (!error.isNullOrEmpty()) {
                ToastUtil.show(error)
            }
            deviceTotal.value = null
        }
    }


    private suspend fun loadGaodeRenewPopupAsync() {
        val response = requestRaw(
            onError = { _, _ -> gaodeRenewPopup.value = null },
            apiCall = FetchGaodeRenewPopup(),
            null
        )
        val data = response?.data

        // Either popup section being present is enough to publish the whole data object. If both
        // are absent, null is published.
        val aboutToExpire = data?.prePopup != null
        val expired = data?.postPopup != null

        Logger2.log("TAG 高德续费通知，即将到期：$aboutToExpire，已过期：$expired")
        gaodeRenewPopup.value = if (aboutToExpire || expired) data else null
    }


    override fun onCleared() {
        // Clear the handle as well as cancelling, so a later startPolling does not cancel a job
        // that is already finished.
        super.onCleared()
        pollJob?.cancel()
        pollJob = null
    }
}
