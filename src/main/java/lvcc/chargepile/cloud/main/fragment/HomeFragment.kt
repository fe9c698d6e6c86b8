/*
 * Drives the home screen. It binds the view model's LiveData to the app grid, operate grid, sign
 * board banner, ad slots, tickers and to-do view, and feeds dialog payloads into a
 * HomeDialogHelper queue keyed by strings. initView builds that helper and the views. initData
 * attaches the observers and starts the first load, and onResume and onHiddenChanged reload. The
 * guide state decides whether the queue is blocked for the new-user guide or a version check
 * starts, and the check's result (an EventBus code 900 or a 15 s fallback) queues the once-a-day
 * dialogs. Three lifecycleScope jobs act as timeouts so the queue is not left blocked, and
 * onDestroy cancels them.
 */
package lvcc.chargepile.cloud.main.fragment

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.databinding.FrameBannerViewBinding
import lvcc.chargepile.cloud.common.entity.AdEntity
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.common.entity.AutoVerticalData
import lvcc.chargepile.cloud.common.entity.CompanyQualificationEntity
import lvcc.chargepile.cloud.common.entity.EventUpdateNotify
import lvcc.chargepile.cloud.common.entity.GaodeRenewPopupEntity
import lvcc.chargepile.cloud.common.entity.HomeOperatingData
import lvcc.chargepile.cloud.common.entity.HomeOperatingTodayData
import lvcc.chargepile.cloud.common.entity.HomeOperatingYesterdayData
import lvcc.chargepile.cloud.common.entity.HomeSignBoardEntity
import lvcc.chargepile.cloud.common.entity.HomeToDoTaskLiveDataEntity
import lvcc.chargepile.cloud.common.entity.HomeUnAuthTipEntity
import lvcc.chargepile.cloud.common.entity.OpenInvoiceInfo
import lvcc.chargepile.cloud.common.entity.PowerConsumptionEntity
import lvcc.chargepile.cloud.common.entity.QueryDeviceTotalEntity
import lvcc.chargepile.cloud.common.entity.SystemNoticeDialogEntity
import lvcc.chargepile.cloud.common.entity.TodayPowerConsumptionEntity
import lvcc.chargepile.cloud.common.entity.UEventMessage
import lvcc.chargepile.cloud.common.entity.UserAgreementUpdateConfig
import lvcc.chargepile.cloud.common.entity.UserYesterdayViewConfig
import lvcc.chargepile.cloud.common.entity.WorkOrderListCountEntity
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.common.view.AutoVerticalTextView
import lvcc.chargepile.cloud.framework.base.BaseMvvmFragment
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.HomeAppListAdapter
import lvcc.chargepile.cloud.main.adapter.HomeOperateListAdapter
import lvcc.chargepile.cloud.main.adapter.HomeOperationalInformationAdapter
import lvcc.chargepile.cloud.main.databinding.FragmentHomeBinding
import lvcc.chargepile.cloud.main.ui.AdvSearchActivity
import lvcc.chargepile.cloud.main.ui.AllAppActivity
import lvcc.chargepile.cloud.main.ui.MessageCenterActivity
import lvcc.chargepile.cloud.main.ui.MoreInformationActivity
import lvcc.chargepile.cloud.main.ui.wash.WashMainActivity
import lvcc.chargepile.cloud.main.viewmodel.HomeViewModel
import lvcc.chargepile.cloud.network.response.BaseResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdPosition
import unnamed.LiveDataBus
import unnamed.Logger2
import unnamed.BadgeUtil
import unnamed.ClickUtils
import unnamed.SingleButtonDialogBuilder
import unnamed.DimensionUtils
import unnamed.EventKey
import unnamed.ChargeDialogData
import unnamed.ExplanationDialog
import unnamed.HomeDialogHelper
import unnamed.MainTab
import unnamed.LoginManager
import unnamed.NoticeType
import unnamed.ResourceUtils
import unnamed.AppActivityStack
import unnamed.RelativeDay
import unnamed.UpdateHttpService
import unnamed.UrlConfig
import unnamed.BillBusinessType
import unnamed.VersionUpdateChecker
import unnamed.VersionUpdateParser
import unnamed.VersionUpdatePrompter
import unnamed.VersionUpdater
import unnamed.YesterdayProfitDialog
import unnamed.getGson
import unnamed.gone
import unnamed.isValidJson
import unnamed.loadUrl
import unnamed.setOnSafeClickListener
import unnamed.setHeight
import unnamed.toJsonString
import unnamed.visible

/**
 * 首页
 */
class HomeFragment : BaseMvvmFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object

    /** 是否正在提交开票请求（防重复点击） */
    private var invoicing: Boolean = false

    /** 原始约束集，用于恢复布局并触发过渡动画 */
    private lateinit var originalConstraintSet: ConstraintSet

    /**
     * Dialog queue built in initView and released in onDestroy. Every call through it is
     * null-safe, so any payload that arrives while it is null is dropped, not queued.
     */
    private var dialogManager: HomeDialogHelper? = null

    /** 浮动按钮显示动画是否已完成 */
    private var magnetAnimated = false

    /** 当前是否正在执行版本检查 */
    private var versionChecking = false

    /** 当前是否在展示引导流程 */
    private var guideShowing = false

    /** 引导强制解锁兜底任务（协程 + delay 实现） */
    private var guideForceUnlockJob: Job? = null

    /** 未收到引导回调的兜底任务，用于补发弹窗数据与版本检查 */
    private var guideTimeoutJob: Job? = null

    /** 版本检查结果兜底任务，防止EventUpdateNotify丢失导致弹窗队列堵塞 */
    private var versionCheckTimeoutJob: Job? = null

    /** 浮动按钮显隐动画 */
    private val animators = mutableListOf<Animator>()

    /**
     * Grid of app entries, five per row as set in initView. A tap looks the item up with
     * getOrNull, so a position past the end of data does nothing; a found item goes to
     * onAppClicked.
     */
    val appListAdapter by lazy {
        HomeAppListAdapter().also { adapter ->
            adapter.setItemClickListener { _, position ->
                adapter.data.getOrNull(position)?.let { onAppClicked(it) }
            }
        }
    }

    /**
     * Vertical list of information plates. Its data is also flattened by startAdvSearch, which
     * turns each plate's problemList into search entries.
     */
    val operationalInfoAdapter by lazy {
        HomeOperationalInformationAdapter().also { adapter ->
            adapter.clickListener = { bean ->
                // The "more" of a plate opens its article list, as on the wash home.
                startActivity(Intent(requireContext(), MoreInformationActivity::class.java)
                    .putExtra("columnTitle", bean.plateName).putExtra("plateId", bean.id.toString()))
            }
        }
    }

    /**
     * Four-column grid of operate ads. A tap opens the ad URL in the web container and records the
     * ad id as a click only while the activity is alive.
     */
    val operateListAdapter by lazy {
        HomeOperateListAdapter().also { adapter ->
            adapter.setItemClickListener { _, position ->
                adapter.data.getOrNull(position)?.let { manage ->
                    WebServiceProvider.openWeb("", manage.advertisementUrl)
                    getActivityIfAlive()?.let {
                        BurialPointProvider.advertisementClickBurialPoint(it, manage.id.toString())
                    }
                }
            }
        }
    }

    /**
     * Caps the unread count for display: null or 0 hides both badges, 1 to 99 show the number, and
     * 100 or more show "99+". For example, 150 shows "99+" while BadgeUtil still receives the raw
     * 150.
     */
    private fun updateMessageBadge(messageCount: Int?) {
        // When detached, nothing changes, neither the in-app badges nor the launcher badge.
        if (!isAdded) return
        val displayCount = messageCount ?: 0
        val badgeText: String
        val badgeVisible: Boolean
        if (displayCount > 99) {
            badgeText = "99+"
            badgeVisible = true
        } else if (displayCount > 0) {
            badgeText = displayCount.toString()
            badgeVisible = true
        } else {
            badgeText = ""
            badgeVisible = false
        }
        // Both badges get the same text. Only one of them is on screen, because
        // updateTopTabVisibility shows exactly one of clMessageTop and clMessageSearch.
        mBinding?.let { binding ->
            binding.txMessageCountTop.text = badgeText
            binding.txMessageCountTop.visibility = if (badgeVisible) View.VISIBLE else View.GONE
            binding.txMessageCountSearch.text = badgeText
            binding.txMessageCountSearch.visibility = if (badgeVisible) View.VISIBLE else View.GONE
        }
        // The launcher badge gets the uncapped count, or 0 when the input was null.
        activity?.let {
            BadgeUtil.updateBadge(it, displayCount)
        }
    }

    private fun updateWorkOrderCount(count: WorkOrderListCountEntity?) {
        appListAdapter.updateWorkManagerCount(count)
    }

    /**
     * Forwards the payAccountInfo value to the app grid's pay account entry.
     */
    private fun applyAdapterTitle(title: String?) {
        appListAdapter.updatePayAccountCount(title)
    }

    /**
     * Sets the "去录入" label only when a total arrived, it is exactly 0, and the view model says
     * device input is needed. A null total or any non-zero count resets the label through the
     * no-argument overload.
     */
    private fun handleDeviceTotal(count: QueryDeviceTotalEntity?) {
        if (count != null && count.deviceTotal == 0L && mViewModel.needInputDevice()) {
            appListAdapter.updateDeviceListCount("去录入")
        } else {
            appListAdapter.updateDeviceListCount()
        }
    }

    /**
     * One invoiceService value feeds two adapters: the operate grid's invoice-apply entry and the
     * app grid's invoice service entry get the same text.
     */
    private fun applySearchText(text: String?) {
        operateListAdapter.refreshInvoiceApplyCount(text)
        appListAdapter.updateInvoiceServiceCount(text)
    }

    /**
     * pendingPayOrderCount feeds the repair offer entry. Null clears it through the no-argument
     * overload instead of passing null on.
     */
    private fun handleNoticeText(text: String?) {
        if (text != null) {
            appListAdapter.updateRepairOfferCount(text)
        } else {
            appListAdapter.updateRepairOfferCount()
        }
    }

    /**
     * waitPayOrderCount feeds only the operate grid. showOperateAds re-applies its latest value
     * after resetting that grid's data.
     */
    private fun updateOperateNotice(s: String?) {
        operateListAdapter.refreshWaitPayOrderCount(s)
    }

    /**
     * 观察首页 LiveData
     */
    private fun observeHomeLiveData() {
        // Each observer uses the fragment, not its view, as lifecycle owner, so it stays
        // registered until the fragment itself is destroyed.
        mViewModel.badgeViewModel.noticeCount.observe(this) { messageCount ->
            updateMessageBadge(messageCount)
        }
        mViewModel.badgeViewModel.workOrderCount.observe(this) {
            updateWorkOrderCount(it)
        }
        mViewModel.badgeViewModel.payAccountInfo.observe(this) { title ->
            applyAdapterTitle(title)
        }
        mViewModel.badgeViewModel.deviceTotal.observe(this) { count ->
            handleDeviceTotal(count)
        }
        mViewModel.badgeViewModel.invoiceService.observe(this) { searchText ->
            applySearchText(searchText)
        }
        mViewModel.badgeViewModel.pendingPayOrderCount.observe(this) { text ->
            handleNoticeText(text)
        }
        mViewModel.badgeViewModel.waitPayOrderCount.observe(this) { s ->
            updateOperateNotice(s)
        }
    }

    private fun handleGuideShow(show: Boolean?) {
        onGuideState(show)
    }

    /**
     * Only an explicit true refreshes the user state; false and null do nothing.
     */
    private fun onUserAgreementRequest(b: Boolean?) {
        if (b == true) mViewModel.refreshUserState()
    }

    /**
     * A null config is not skipped: it is queued as a null payload under the same key.
     */
    private fun showUserAgreementUpdate(value: UserAgreementUpdateConfig?) {
        dialogManager?.addDialog("dialog_user_agreement_updates", value?.let { ChargeDialogData.UserAgreementUpdate(it) })
    }

    private fun showUserAgreementState(agreed: Boolean?) {
        dialogManager?.addDialog("dialog_user_agreement_state", agreed?.let { ChargeDialogData.UserAgreementState(it) })
    }

    /**
     * Unlike its neighbours, this always wraps the value, so a null tip still reaches the queue as
     * an UnAuthRemind holding null.
     */
    private fun showUnAuthTip(value: HomeUnAuthTipEntity?) {
        dialogManager?.addDialog("dialog_un_auth_remind", ChargeDialogData.UnAuthRemind(value))
    }

    private fun showCompanyQualification(value: CompanyQualificationEntity?) {
        dialogManager?.addDialog("dialog_company_qualification", value?.let { ChargeDialogData.CompanyQualification(it) })
    }

    private fun onPopupChanged(changed: Boolean?) {
        dialogManager?.setPopupAllowed(changed!!)
    }

    private fun showDeviceInput(value: QueryDeviceTotalEntity?) {
        dialogManager?.addDialog("dialog_device_input", value?.let { ChargeDialogData.DeviceInput(it) })
    }

    private fun showSystemNotice(value: SystemNoticeDialogEntity?) {
        dialogManager?.addDialog("dialog_system_notice", value?.let { ChargeDialogData.SystemNotice(it) })
    }

    /**
     * A non-null response is first mapped to an arrears state by toServiceFeeResult; a null
     * response is queued as null.
     */
    private fun showServiceFeeArrears(value: BaseResponse<String?>?) {
        dialogManager?.addDialog("dialog_service_fee_arrears", value?.let { toServiceFeeResult(it) })
    }

    /**
     * Null and false both become MergeWallet(false); only true becomes MergeWallet(true).
     * showServiceFreeNotice below follows the same rule.
     */
    private fun showMergePopup(show: Boolean?) {
        dialogManager?.addDialog("dialog_merge_popup_params", ChargeDialogData.MergeWallet(show == true))
    }

    private fun showChannelWalletTips(value: BaseResponse<String?>?) {
        dialogManager?.addDialog("dialog_channel_wallet_balance_tips", value?.let { toChannelWalletResult(it) })
    }

    private fun showServiceFreeNotice(show: Boolean?) {
        dialogManager?.addDialog("dialog_service_free_notice", ChargeDialogData.ServiceFeeNotice(show == true))
    }

    /**
     * One value fills two queue keys: the due-soon entry from prePopup and the expired entry from
     * postPopup. Each entry is null when its part, or the whole value, is missing.
     */
    private fun showGaodeRenew(value: GaodeRenewPopupEntity?) {
        dialogManager?.addDialog("dialog_gaode_renew_due_soon", value?.prePopup?.let { ChargeDialogData.GaodeRenewNotice.DueSoon(it) })
        dialogManager?.addDialog("dialog_gaode_renew_expired", value?.postPopup?.let { ChargeDialogData.GaodeRenewNotice.Expired(it) })
    }

    /**
     * Ends the openInvoiceService round trip. Any emission, null included, clears the invoicing
     * flag so the next tap is accepted; only a non-null result opens goWebUrl.
     */
    private fun handleInvoice(value: OpenInvoiceInfo?) {
        Logger2.debug("home===================== 自助开票 ")
        invoicing = false
        if (value != null) {
            WebServiceProvider.openWeb(
                "",
                value.goWebUrl
            )
        }
    }

    /**
     * The emitted value is not read: any emission asks the queue for its next dialog.
     */
    private fun refreshPopups(changed: Boolean?) {
        dialogManager?.showNext()
    }

    /**
     * A null toggle counts as disabled.
     */
    private fun handleGuideToggle(enable: Boolean?) {
        if (enable != null) {
            dialogManager?.setGuideEnabled(enable)
        } else {
            dialogManager?.setGuideEnabled(false)
        }
    }

    /**
     * A null value leaves the loading indicator as it is.
     */
    private fun handleLoading(loading: Boolean?) {
        if (loading != null) this@HomeFragment.loading(loading)
    }

    /**
     * 观察弹窗相关 LiveData
     */
    private fun observeEntityLiveData() {
        mViewModel.dialogViewModel.guideShown.observe(this) { show ->
            handleGuideShow(show)
        }
        mViewModel.dialogViewModel.loginSysUserFlag.observe(this) { refresh ->
            onUserAgreementRequest(refresh)
        }
        mViewModel.dialogViewModel.userAgreementConfig.observe(this) { config ->
            showUserAgreementUpdate(config)
        }
        mViewModel.dialogViewModel.authPopupFlag.observe(this) { agreed ->
            showUserAgreementState(agreed)
        }
        mViewModel.dialogViewModel.unAuthTip.observe(this) { value ->
            showUnAuthTip(value)
        }
        mViewModel.dialogViewModel.companyQualification.observe(this) { value ->
            showCompanyQualification(value)
        }
        mViewModel.dialogViewModel.popupChanged.observe(this) { changed ->
            onPopupChanged(changed)
        }
        mViewModel.dialogViewModel.deviceTotal.observe(this) { deviceInputEntity: QueryDeviceTotalEntity? ->
            showDeviceInput(deviceInputEntity)
        }
        mViewModel.dialogViewModel.systemNotice.observe(this) { show ->
            showSystemNotice(show)
        }
        // Null entries inside the notice list are dropped before queueing; a null list is queued
        // as null.
        mViewModel.dialogViewModel.homeNotices.observe(this) { list ->
            dialogManager?.addDialog("dialog_notice_show", list?.let { ChargeDialogData.NoticeList(it.filterNotNull()) })
        }
        mViewModel.dialogViewModel.serviceFreeResult.observe(this) { value ->
            showServiceFeeArrears(value)
        }
        mViewModel.dialogViewModel.mergePopup.observe(this) { show ->
            showMergePopup(show)
        }
        mViewModel.dialogViewModel.channelWalletResult.observe(this) { tips ->
            showChannelWalletTips(tips)
        }
        mViewModel.dialogViewModel.serviceFreePopupFlag.observe(this) { show ->
            showServiceFreeNotice(show)
        }
        mViewModel.dialogViewModel.gaodeRenewPopup.observe(this) { gaodeRenewPopupData ->
            showGaodeRenew(gaodeRenewPopupData)
        }
        mViewModel.dialogViewModel.openInvoiceInfo.observe(this) { openInvoiceInfo ->
            handleInvoice(openInvoiceInfo)
        }
        mViewModel.dialogViewModel.pendingPopupFlag.observe(this) { action ->
            refreshPopups(action)
        }
        mViewModel.dialogViewModel.guideToggle.observe(this) { enable ->
            handleGuideToggle(enable)
        }
        // Null and false both report an unsuccessful submission to the helper.
        mViewModel.dialogViewModel.companyQualifySuccess.observe(this) { success ->
            dialogManager?.onQualificationSubmitted(success == true)
        }
    }

    /**
     * 观察 LoadingLiveData
     */
    private fun observeLoadingLiveData() {
        mViewModel.loadingLiveData.observe(this) { showLoading ->
            handleLoading(showLoading)
        }
    }

    /**
     * Adds at most one board entity, and none when there is neither a today section nor a
     * yesterday section. The today section needs any of the power, new or waste flags; the
     * yesterday section needs a yesterday view config with a version. For example, all three today
     * flags false and a null version return with result untouched, which refreshHomeData treats as
     * nothing to show.
     */
    private fun addSignBoardEntities(result: MutableList<HomeSignBoardEntity>) {
        val hasTodayYesterdayYear = mViewModel.hasYesterdayYear()
        val hasTodayYesterdayDayMax = mViewModel.hasYesterdayDayMax()
        val hasTodayPowerMax = mViewModel.hasYesterdayPowerMax()

        val isTodayPower = mViewModel.isTodayPower()
        val appNew = mViewModel.isAppNew()
        val todayWaste = mViewModel.isTodayWaste()
        val hasToday = isTodayPower || appNew || todayWaste
        // The yesterday section exists whenever the config carries a version, whatever that
        // version is.
        val hasYesterday = mViewModel.getYesterdayViewConfig().version != null

        if (!hasToday && !hasYesterday) {
            return
        }

        val homeOperatingTodayData = HomeOperatingTodayData(
            isTodayPower,
            appNew,
            todayWaste,
            mViewModel.hasTodayIncome()
        )

        val homeOperatingYesterdayData = HomeOperatingYesterdayData(
            hasTodayYesterdayYear,
            hasTodayYesterdayDayMax,
            hasTodayPowerMax,
        )

        val homeData = HomeOperatingData(
            hasTodayData = hasToday,
            hasYesterdayData = hasYesterday,
            todayData = homeOperatingTodayData,
            yesterdayData = homeOperatingYesterdayData
        )
        val homeSignBoardEntity = HomeSignBoardEntity(0, homeData)
        result.add(homeSignBoardEntity)
    }

    /**
     * Subscribes, with the fragment as owner, to three bus keys: home step and tab changes,
     * guide-showing notices, and login auto refresh. It is called from initView.
     */
    private fun observeEvents() {
        LiveDataBus.apply {
            get().with(
                EventKey.APP_HOME_UPDATE_STEP.key,
                String::class.java
            ).observe(
                this@HomeFragment
            ) { key ->
                onHomeStepEvent(key)
            }

            get().with(EventKey.APP_GUIDE_SHOWING.key).observe(this@HomeFragment) { value ->
                onGuideShowingEvent(value)
            }

            get().with(EventKey.APP_LOGIN_AUTO_REFRESH.key).observe(this@HomeFragment) { value ->
                onLoginAutoRefresh(value)
            }
        }
    }

    /**
     * Any non-empty string posted on this key tells the dialog helper that the user came back from
     * a notice detail; null or empty is ignored in onNoticeDetailBack.
     */
    private fun observeNoticeDetailBack() {
        LiveDataBus.get().with(EventKey.NOTICE_DETAIL_BACK.key, String::class.java)
            .observe(this) { value ->
                onNoticeDetailBack(value)
            }
    }

    /**
     * Yesterday figures, today figures and the to-do summary. refreshHomeData re-reads the first
     * two after it rebuilds the sign board.
     */
    private fun observeTodayData() {
        mViewModel.operatingViewModel.getPowerConsumptionLiveData().observe(this) { value ->
            onPowerConsumption(value)
        }
        mViewModel.operatingViewModel.getTodayPowerLiveData().observe(this) { value ->
            onTodayPowerConsumption(value)
        }
        mViewModel.operatingViewModel.getToDoTaskLiveData().observe(this) { value ->
            onToDoTasks(value)
        }
    }

    /**
     * Shows or hides the two floating buttons in response to scroll changes. magnetAnimated is
     * cleared when a show starts and set by the end callback of the fmtBuyDevice show animator.
     */
    private fun animateFloatingMagnet(anim: Boolean) {
        // Animators still running from the previous call are stopped first, so a show and a hide
        // never run on the same views at once.
        animators.forEach { it.cancel() }
        animators.clear()
        if (anim) {
            val anim1 = mViewModel.createShowAnimator(mBinding?.fmtBuyDevice)
            val anim2 = mViewModel.createShowAnimator(mBinding?.fmtFloatService)
            magnetAnimated = false
            anim1.duration = 200L
            anim2.duration = 200L
            anim1.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    magnetAnimated = true
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animators.addAll(listOf(anim1, anim2))
            anim1.start()
            anim2.start()
        } else {
            val anim1 = mViewModel.createHideAnimator(mBinding?.fmtBuyDevice)
            val anim2 = mViewModel.createHideAnimator(mBinding?.fmtFloatService)
            anim1.duration = 200L
            anim2.duration = 200L
            // A hide requested while the show has not finished gets a 400 ms start delay on both
            // animators; after a finished show it starts at once.
            if (!magnetAnimated) {
                anim2.startDelay = 400L
                anim1.startDelay = 400L
            }
            animators.addAll(listOf(anim1, anim2))
            anim2.start()
            anim1.start()
        }
    }

    /**
     * Allows only one version check at a time: versionChecking is set before the updater is built
     * and cleared in onAfterCheck. Callers pair this with scheduleVersionTimeout, and
     * onVersionUpdateEvent cancels that timeout when code 900 arrives.
     */
    private fun checkVersionUpdate() {
        if (versionChecking) return
        // Returns before setting the flag when the activity is gone or finishing, so a later call
        // can still start a check.
        val activity = getActivityIfAlive() ?: return
        versionChecking = true
        VersionUpdater.get().setHttpService(UpdateHttpService(activity))
        VersionUpdater.newBuild(activity).updateUrl(UrlConfig.getUpdateUrl())
            .updateChecker(object : VersionUpdateChecker() {
            override fun onAfterCheck() {
                super.onAfterCheck()
                Logger2.debug("home updateVersion===onAfterCheck")
                versionChecking = false
            }

            override fun onBeforeCheck() {
                super.onBeforeCheck()
                Logger2.debug("home updateVersion===onBeforeCheck")
            }
        }).updateParser(VersionUpdateParser(activity))
            .updatePrompter(VersionUpdatePrompter(activity)).update()
    }

    /**
     * The operating callback is set before loadHomeData so a callback from that load can reach
     * refreshHomeData. The observers are also attached before the load, so its emissions are seen.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        mViewModel.setOperatingCallback {
            refreshHomeData()
        }
        observeTodayData()
        observeSearchData()
        observeHomeLiveData()
        observeEntityLiveData()
        observeLoadingLiveData()
        mViewModel.loadHomeData()
    }


    /**
     * Builds the dialog helper and connects its callbacks to the view model, then sets up the
     * status bar, refresh, floating buttons, lists and sign board callbacks.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            fitsSystemWindows(false)
            transparentBar()
            init()
        }
        // Reads mBinding, so it only takes effect once the binding exists; otherwise it returns
        // silently.
        updateTopTabVisibility()
        observeEvents()
        val activity = requireActivity()
        val newDialogManager = HomeDialogHelper(activity).apply {
            // A null notice id is passed on as 0.
            setOnNoticeReadListener { id ->
                mViewModel.showDialogDelayed(id ?: 0L)
            }
            setOnAgreementResultListener { key ->
                mViewModel.setDialogTag(key)
            }
            setOnDialogActionListener { id -> mViewModel.closeDialog(id) }
            setOnLinkClickListener {
                mViewModel.setDialogEnabled(it)
            }
            // Setting guideShown to null re-enters onGuideState through its observer with a null
            // flag. That takes the no-guide branch, which starts the version check and its
            // timeout.
            setOnGuideDismissListener { mViewModel.dialogViewModel.guideShown.value = null }
            // The isFirstPopupPager argument is not used; any finish resets the view model's
            // dialog state.
            setOnPopupFinishListener { isFirstPopupPager ->
                mViewModel.resetDialogs()
            }
        }
        dialogManager = newDialogManager

        observeNoticeDetailBack()

        mBinding?.apply {
            vBar.setHeight(AppActivityStack.getStatusBarHeight())
            // Hands the refresh view to the base class's refreshLayout. A pull calls
            // loadHomeData(true), and load-more is turned off.
            this@HomeFragment.refreshLayout = homeRefreshView
            homeRefreshView.setOnRefreshListener { mViewModel.loadHomeData(true) }
            homeRefreshView.setEnableLoadMore(false)
            // A tab change opens the wash home unless ClickUtils reports a fast repeated click.
            clTopTab.setOnTabChangeListener {
                if (!ClickUtils.isFastClick(requireActivity())) {
                    homeSwitchTab(
                        WashMainActivity::class.java
                    )
                }
            }
            clMessageTop.setOnSafeClickListener { openMessageCenter() }
            clMessageSearch.setOnSafeClickListener { openMessageCenter() }
            noticeLookTx.setOnSafeClickListener { openAllApps() }
            // The buy-device button is shown or hidden once here from canBuyDevice. Its close icon
            // hides it only for this view.
            if (mViewModel.canBuyDevice()) fmtBuyDevice.visible() else fmtBuyDevice.gone()
            ivBuyDeviceClose.setOnSafeClickListener { fmtBuyDevice.gone() }
            fmtBuyDeviceImg.setOnSafeClickListener {
                mViewModel.openPayMiniProgram(requireActivity())
                BurialPointProvider.setChooseEvent("1001C0001")
            }
            // Opens whatever URL showFloatingAd stored in the button's tag. With a null tag, a tap
            // does nothing.
            fmtFloatService.setMagnetViewListener {
                (fmtFloatService.tag as? String)?.let { url ->
                    WebServiceProvider.openWeb("", url)
                }
            }
            imgAiServiceClose.setOnSafeClickListener { fmtFloatService.gone() }

            appListRecyclerView.setNestedScrollingEnabled(false)
            // Five columns for apps and four for operate ads; nested scrolling is off on both
            // lists.
            appListRecyclerView.setLayoutManager(GridLayoutManager(requireContext(), 5))
            appListRecyclerView.setAdapter(appListAdapter)
            operateManagerRecyclerView.setNestedScrollingEnabled(false)
            operateManagerRecyclerView.setLayoutManager(GridLayoutManager(requireContext(), 4))
            // The operate grid has no item animator, so badge text refreshes redraw items without
            // change animations.
            operateManagerRecyclerView.setItemAnimator(null)
            operateManagerRecyclerView.setAdapter(operateListAdapter)

            scrollView.setOnScrollHeightChangedListener { }
            // The listener passes a boolean to animateFloatingMagnet: true plays the show
            // animators, false the hide ones.
            scrollView.setOnScrollChangeListener {
                this@HomeFragment.animateFloatingMagnet(it)
            }

            bannerHomeSignBoard.setOnBannerPageScroll { }
            bannerHomeSignBoard.onTodayTabRefreshBlock = {
                mViewModel.refreshTodayStatistics()
            }
            bannerHomeSignBoard.onViewYesterdayQaClickBlock = {
                showYesterdayQa(it)
            }
            // Switching between the old and new yesterday views goes through
            // checkOperatingVersion, which gets refreshHomeData to rebuild the board.
            bannerHomeSignBoard.onYesterdayViewChangeOldView = { isNewView ->
                mViewModel.checkOperatingVersion(isNewView) { refreshHomeData() }
            }
            bannerHomeSignBoard.onYesterdaySettlementEarningsQAClick = {
                showSettlementQa()
            }

            bannerHomeSignBoard.onViewTodayQaClickBlock = {
                showTodayQa()
            }

            rlCommonPlatesView.setNestedScrollingEnabled(false)
            rlCommonPlatesView.setLayoutManager(LinearLayoutManager(requireActivity()))
            rlCommonPlatesView.setAdapter(operationalInfoAdapter)

            // Snapshot of clContainer's constraints as laid out now. restoreConstraintSet reads
            // this lateinit field, so it has to be set before any ad list reaches showFloatingAd.
            originalConstraintSet = ConstraintSet()
            originalConstraintSet.clone(clContainer)
        }
    }

    /**
     * Position 1 (null counts as 0) opens the profit dialog with the bank layer shown or hidden by
     * isAccountVisible. Every other position opens the yesterday explanation dialog.
     */
    private fun showYesterdayQa(pos: Int?) {
        val activity = getActivityIfAlive() ?: return
        if ((pos ?: 0) == 1) {
            val dialog = YesterdayProfitDialog(activity)
            dialog.setBankLayerVisible(mViewModel.isAccountVisible())
            dialog.create().show()
        } else {
            val dialog = ExplanationDialog(activity)
            dialog.setData(
                RelativeDay.YESTERDAY,
                mViewModel.hasYesterdayYear(),
                mViewModel.hasYesterdayDayMax(),
                mViewModel.hasYesterdayPowerMax(),
                mViewModel.isAccountVisible()
            )
            dialog.create().show()
        }
    }

    /**
     * The explanation dialog gets today's three flags and account visibility, plus
     * hasTodayPowerMax as an extra last argument.
     */
    private fun showTodayQa() {
        val activity = getActivityIfAlive() ?: return
        val hasTodayPowerMax = mViewModel.hasTodayPowerMax()
        val dialog = ExplanationDialog(activity)
        dialog.setData(
            RelativeDay.TODAY,
            mViewModel.isTodayPower(),
            mViewModel.isAppNew(),
            mViewModel.isTodayWaste(),
            mViewModel.isAccountVisible(),
            hasTodayPowerMax
        )
        dialog.create().show()
    }

    /**
     * Shows the notice only when publishDateRangeFlag is 1; any other value shows nothing. The
     * message embeds publishDate and limitDays, so limitDays 30 reads "30天后将统一显示新版本".
     */
    private fun showSettlementQa(){
        val activity = getActivityIfAlive() ?: return
        val entity = mViewModel.getYesterdayViewConfig()
        if (entity.publishDateRangeFlag == 1){
            val msg = "为提升数据统计的准确性与精细化管理水平，自${entity.publishDate}起，昨日结算数据展示充电结算、其他结算和充电卡退款支出，可切回旧版本，${entity.limitDays}天后将统一显示新版本。"

            val dialog = SingleButtonDialogBuilder(activity)
            dialog.setTitle("昨日结算数据说明")
            dialog.setMessage(msg)
            dialog.setMessageGravity(Gravity.CENTER)
            dialog.setConfirmText("确定")
            dialog.setOnConfirmClick { it.dismiss() }
            dialog.create().show()
        }
    }

    /**
     * A null appPath is passed on as an empty string.
     */
    private fun openWebApp(currentItem: AppInfoEntity) {
        mViewModel.openApp(requireActivity(), currentItem.appPath ?: "")
    }

    /**
     * 服务项目点击监听
     */
    private fun onAppClicked(currentItem: AppInfoEntity) {
        // The burial point code is recorded before routing. Items are matched by comparing their
        // display name with localized strings, not by an id. Invoice service, refund top-up and
        // device list each get their own path, and everything else opens appPath in the web
        // container.
        BurialPointProvider.setChooseEvent(
            currentItem.burialPointCode
        )
        when {
            currentItem.appName == ResourceUtils.getString(R.string.invoice_service) -> {
                openInvoiceService()
            }
            currentItem.appName == ResourceUtils.getString(R.string.menu_refund_top_up) -> {
                openRefundTopUp(currentItem)
            }

            currentItem.appName == ResourceUtils.getString(R.string.webapp_devicelist) -> {
                openWebApp(currentItem)
            }

            else -> {
                WebServiceProvider.openWeb(
                    "", currentItem.appPath
                )
            }
        }
    }

    /**
     * Opens the message center for a result, with request code 3, and records the click event.
     */
    private fun openMessageCenter() {
        goActivityForResult(
            MessageCenterActivity::class.java,
            requestCode = 3
        )
        BurialPointProvider.setChooseEvent("1001C0000")
    }

    /**
     * A guide is shown only when the flag is true and the app grid already has items. In that case
     * the queue is blocked and a 60 s forced unlock is armed. Otherwise, including a true flag
     * with an empty grid, the version check and its 15 s timeout start at once. The guide's end
     * arrives later as APP_LOAD_VERSION_UPDATE in onHomeStepEvent.
     */
    private fun onGuideState(isShowGuide: Boolean?) {
        Logger2.debug("是否显示新手指引：$isShowGuide")
        appListAdapter.initGuideData(isShowGuide)
        if (isShowGuide == true && appListAdapter.data.isNotEmpty()) {
            // 进入引导流程：拦截后续弹窗，等待引导完成后通过 APP_HOME_UPDATE_STEP 恢复
            guideShowing = true
            dialogManager?.setGuideBlocking(true)
            // Redraws the whole grid so the guide data set by initGuideData shows up.
            appListAdapter.notifyDataSetChanged()
            scheduleGuideForceUnlock()
        } else {
            if (isShowGuide == true) {
                Logger2.debug("新手引导所需菜单数据为空，跳过引导展示")
            }
            checkVersionUpdate()
            scheduleVersionTimeout()
        }
    }

    override fun getViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }


    /**
     * Animates clContainer back to the snapshot taken in initView, undoing constraint changes made
     * since then. Returns when the binding is gone.
     */
    private fun restoreConstraintSet() {
        val binding = mBinding ?: return
        if (binding.fmtFloatService != null) {
            // 使用 ConstraintSet 实现平滑过渡
            TransitionManager.beginDelayedTransition(mBinding?.clContainer)
            originalConstraintSet.applyTo(mBinding?.clContainer)
        }
    }

    /**
     * EventBus handler for plain strings. Only valid JSON whose "page" value equals "Home" tells
     * the helper that the merge wallet flow came back. For example, {"page":"Home"} calls
     * onMergeWalletBack, while {"page":"Bill"}, a missing key or non-JSON text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mergeWalletOnBackEvent(event: String) {
        // Ignored when detached, or after onDestroy has dropped the helper.
        if (!isAdded || dialogManager == null) return
        if (event.isValidJson()) {
            getGson(true).fromJson<HashMap<String, Any>>(
                event,
                object : TypeToken<HashMap<String, Any>>() {}.type
            )?.let { map ->
                if (map.containsKey("page")) {
                    val page = map.getValue("page")
                    if (page == "Home") {
                        dialogManager?.onMergeWalletBack()
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume and every time the fragment is shown again. It reloads data, advances
     * the queue unless the guide is holding it, and asks for the 20 s guide timeout, which
     * scheduleGuideTimeout skips whenever guideTimeoutJob is already set.
     */
    private fun reloadAppData() {
        Logger2.debug("home ============reloadAppData")
        mViewModel.loadHomeData()
        if (!guideShowing) dialogManager?.showNext()
        scheduleGuideTimeout()
    }


    /**
     * 打开电子发票服务
     */
    private fun openInvoiceService() {
        // The flag blocks repeat taps until handleInvoice sees an openInvoiceInfo emission. The
        // request itself goes through showDialogByTitle with an empty title.
        if (invoicing) return
        invoicing = true
        mViewModel.showDialogByTitle("")
    }

    /**
     * Null when detached or when the activity is finishing. isAdded is checked first, so
     * requireActivity is never called without an activity.
     */
    private fun getActivityIfAlive(): FragmentActivity? {
        return if (isAdded && !requireActivity().isFinishing) requireActivity() else null
    }

    // The tickers stop with the view, while mBinding still holds them: onDestroyView drops it.
    override fun onDestroyView() {
        mBinding?.autoTopSearchTips?.onScrollDestroy()
        mBinding?.noticeTextView?.onScrollDestroy()
        super.onDestroyView()
    }

    /**
     * Cancels the three timeout jobs, destroys the helper and stops the animators before calling
     * super. Once dialogManager is null, later dialog calls and mergeWalletOnBackEvent do nothing.
     */
    override fun onDestroy() {
        guideForceUnlockJob?.cancel()
        guideForceUnlockJob = null
        guideTimeoutJob?.cancel()
        guideTimeoutJob = null
        versionCheckTimeoutJob?.cancel()
        versionCheckTimeoutJob = null

        dialogManager?.destroy()
        animators.forEach { it.cancel() }
        animators.clear()

        dialogManager = null
        super.onDestroy()
    }

    /**
     * Becoming visible again reloads, like onResume; hiding does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            reloadAppData()
        }
    }

    /**
     * Any UEventMessage refreshes the user state while attached; the event's contents are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UEventMessage) {
        if (!isAdded) return
        mViewModel.refreshUserState()
    }

    override fun onResume() {
        super.onResume()
        reloadAppData()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Only code 900 counts as the end of the version check: it cancels the 15 s fallback and
     * queues the daily dialogs. Any other code, or a null notify, leaves the fallback to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVersionUpdateEvent(notify: EventUpdateNotify?) {
        if (!isAdded) return
        if (notify?.code == 900) {
            Logger2.debug("版本检查完成，开始加载弹窗数据：${notify.message}")
            versionCheckTimeoutJob?.cancel()
            versionCheckTimeoutJob = null
            showDialogsAfterCheck()
        }
    }

    /**
     * Users who hold the corporate transfer permission and whose owner id is "0" go to the fixed
     * recharge-select route; everyone else gets the item's own appPath.
     */
    private fun openRefundTopUp(currentItem: AppInfoEntity) {
        val canTransfer = LoginManager.hasPermission("refund_recharge_corporate_transfer")
        val isDefaultType = LoginManager.getOwnerId() == "0"
        val uri = if (canTransfer && isDefaultType) {
            "/#/pages/refundRecharge/RechargeSelect"
        } else {
            currentItem.appPath
        }
        WebServiceProvider.openWeb(
            "", uri
        )
    }

    /**
     * Null when detached, so startAdvSearch can return instead of throwing.
     */
    private fun getContextIfAdded(): Context? {
        return if (isAdded) requireContext() else null
    }

    /**
     * 刷新列表
     */
    private fun refreshAppList() {
        appListAdapter.setData(mViewModel.getHomeAppList())
    }

    /**
     * Uses the first ad whose id matches the floating window position and looks only at the first
     * entry of its manage list. The layout is restored and the tag cleared first, so a hidden
     * button never keeps an old URL.
     */
    private fun showFloatingAd(ads: List<AdEntity>?) {
        val item = ads?.firstOrNull { AdPosition.HOME_FLOATING_WINDOWS_ID.id == it.id }
        val mgList = item?.advertisementManageList
        val binding = mBinding ?: return
        restoreConstraintSet()
        binding.fmtFloatService.tag = null
        if (mgList.isNullOrEmpty()) {
            binding.fmtFloatService.gone()
            return
        }
        val manage = mgList[0]
        // Both values must match: for example, status 1 with advertisingForm 2 hides the button.
        if (manage.status != 1 || manage.advertisingForm != 3) {
            binding.fmtFloatService.gone()
            return
        }
        binding.fmtFloatService.visible()
        binding.fmtFloatService.tag = manage.advertisementUrl
        binding.imgAiServiceEnter.loadUrl(manage.advertisementImg, placeholder = R.mipmap.home_customer_service)
    }

    /**
     * Rebuilds what depends on view model settings: the device label, the app grid and the sign
     * board. The board is hidden when disabled; when it is enabled but addSignBoardEntities adds
     * nothing, its visibility is left as it was.
     */
    private fun refreshHomeData() {
        if (mViewModel.needInputDevice()) {
            appListAdapter.updateDeviceListCount("去录入")
        }
        refreshAppList()
        if (!mViewModel.isShowSignBoard()) {
            mBinding?.bannerHomeSignBoard?.let { it.gone() }
        } else {
            val result = ArrayList<HomeSignBoardEntity>()
            addSignBoardEntities(result)
            if (result.size > 0) {
                mBinding?.bannerHomeSignBoard?.let {
                    it.visible()
                    it.setData(result)
                }
                // The board starts without figures: those that arrived before it was built go in again
                mViewModel.operatingViewModel.getPowerConsumptionLiveData().value?.let { onPowerConsumption(it) }
                mViewModel.operatingViewModel.getTodayPowerLiveData().value?.let { onTodayPowerConsumption(it) }
            }
        }
    }

    /**
     * Clears the banner slot on every call and rebuilds it from the first ad with the banner
     * position id. A null or empty input, no matching ad, or an empty manage list leave the slot
     * gone.
     */
    private fun showBannerAds(banners: List<AdEntity>?, isShowClose: Boolean? = false) {
        val binding = mBinding
        binding?.advFrameLayout?.removeAllViews()
        if (banners.isNullOrEmpty()) {
            binding?.advFrameLayout?.let { it.gone() }
            return
        }
        val advBanner = binding?.advFrameLayout ?: return
        val banner = banners.filter {
            AdPosition.HOME_BANNER_ID.id == it.id
        }
        if (banner.isEmpty()) {
            advBanner.gone()
            return
        }

        val adv = banner[0]
        val manageList = adv.advertisementManageList
        if (manageList.isNullOrEmpty()) {
            advBanner.gone()
            return
        }

        val activity = getActivityIfAlive() ?: return
        val frameView = FrameBannerViewBinding.inflate(LayoutInflater.from(activity)).also {
            // true only makes the close icon visible. The default false, as used by onAdsLoaded,
            // attaches onBannerCloseClick instead.
            if (isShowClose == true) {
                it.closeBannerIv.visible()
            } else {
                it.closeBannerIv.setOnClickListener(::onBannerCloseClick)
            }
        }

        advBanner.addView(frameView.root)

        adv.advertisementManageList?.let { imageList ->
            frameView.banner.advBannerClickListener = { data ->
                getActivityIfAlive()?.let {
                    BurialPointProvider.advertisementClickBurialPoint(
                        it,
                        data.id.toString()
                    )
                }
            }
            // The same placeholder resource is passed for both image arguments, and 8 dp is
            // converted to pixels before it is passed.
            val placeholder = lvcc.chargepile.cloud.imageloader.R.mipmap.banner_place_holder
            frameView.banner.setData(
                imageList,
                DimensionUtils.dpToPx(8f),
                placeholder,
                placeholder
            )
        }
        advBanner.visible()
    }

    /**
     * Hides the whole banner slot; the clicked view is not used.
     */
    private fun onBannerCloseClick(view: View) {
        mBinding?.advFrameLayout?.let { it.gone() }
    }

    /**
     * Filters like the banner does: the first ad with the notice position id. Any empty step hides
     * the section; otherwise the manage list becomes ticker rows with the default 3 s interval.
     */
    private fun showNoticeAds(notice: List<AdEntity>?) {
        if (notice.isNullOrEmpty()) {
            mBinding?.noticeLinearLayout?.let { it.gone() }
            return
        }
        val manageAds = notice.filter {
            AdPosition.HOME_NOTICE_ID.id == it.id
        }
        if (manageAds.isEmpty()) {
            mBinding?.noticeLinearLayout?.let { it.gone() }
            return
        }
        val adv = manageAds[0]
        val manageList = adv.advertisementManageList
        if (manageList.isNullOrEmpty()) {
            mBinding?.noticeLinearLayout?.let { it.gone() }
            return
        }
        mBinding?.noticeLinearLayout?.let { it.visible() }
        mBinding?.noticeTextView?.let {
            startAutoLoopText(
                it,
                mViewModel.buildAutoVerticalList(
                    manageAds[0].advertisementManageList
                )
            )
        }
    }

    /**
     * Charge-and-wash users get the wash tab and the top message button; everyone else gets the
     * message button in the search row. Either way, exactly one of the two message badges is on
     * screen.
     */
    private fun updateTopTabVisibility() {
        val showWashTab = LoginManager.getUserBusinessType()
        val binding = mBinding ?: return
        val isChargeWashUser = showWashTab == BillBusinessType.USER_BUSINESS_CHARGE_WASH
        if (isChargeWashUser) {
            binding.clTopTab.visible()
            binding.clMessageTop.visible()
            binding.clMessageSearch.gone()
        } else {
            binding.clTopTab.gone()
            binding.clMessageTop.gone()
            binding.clMessageSearch.visible()
        }
    }

    /**
     * 加载当天首次需要展示的弹窗：渠道钱包、服务费欠款、服务费欠款通知
     */
    private fun showDialogsAfterCheck() {
        // 渠道钱包弹窗
        if (!LoginManager.isDateToday(NoticeType.CHANNEL_WALLET.code)) {
            // Each of the three keys is queued with a null payload at most once per day, as judged
            // by isDateToday for its notice code. The channel wallet, service fee and free-notice
            // observers queue their payloads under these same keys.
            Logger2.debug("home  弹窗，渠道钱包弹窗 一天一次 ")
            dialogManager?.addDialog(
                "dialog_channel_wallet_balance_tips",
                null
            )
        }
        // 服务费欠款弹窗
        if (!LoginManager.isDateToday(NoticeType.SERVICE_FREE.code)) {
            Logger2.debug("home  弹窗，服务费欠款 一天一次 ")
            dialogManager?.addDialog(
                "dialog_service_fee_arrears",
                null
            )
        }
        // 服务费欠款通知弹窗
        if (!LoginManager.isDateToday(NoticeType.SERVICE_FREE_NOTICE.code)) {
            Logger2.debug("home  弹窗，服务费欠款通知 一天一次 ")
            dialogManager?.addDialog(
                "dialog_service_free_notice",
                null
            )
        }
        mViewModel.checkPendingDialog()
    }


    /**
     * Fills the operate grid from the first ad with the operate position id.
     */
    private fun showOperateAds(ads: List<AdEntity>?) {
        if (ads.isNullOrEmpty()) {
            mBinding?.operateManagerLinearLayout?.let { it.gone() }
            return
        }
        val manageAds = ads.filter {
            AdPosition.HOME_OPERATE_MANAGER_ID.id == it.id
        }
        if (manageAds.isEmpty()) {
            mBinding?.operateManagerLinearLayout?.let { it.gone() }
            return
        }
        val adv = manageAds[0]
        // Only a null list hides the section; an empty list still shows it, unlike the banner and
        // notice paths.
        if (adv.advertisementManageList == null) {
            mBinding?.operateManagerLinearLayout?.let { it.gone() }
            return
        }
        mBinding?.operateManagerLinearLayout?.let { it.visible() }
        operateListAdapter.setData(adv.advertisementManageList)
        // setData resets the items, so the latest invoice and wait-pay badge texts are applied
        // again. Otherwise values that arrived before the ads would be lost.
        mViewModel.badgeViewModel.invoiceService.value?.let {
            operateListAdapter.refreshInvoiceApplyCount(it)
        }
        mViewModel.badgeViewModel.waitPayOrderCount.value?.let {
            operateListAdapter.refreshWaitPayOrderCount(it)
        }
    }

    // =========================
    // 搜索 & 广告相关
    // =========================
    private fun observeSearchData() {
        // Only an empty list hides the plates. Null is still handed to the adapter, and the view
        // is shown.
        mViewModel.adViewModel.dynamicNewsData.observe(
            this
        ) { list ->
            operationalInfoAdapter.setData(list)
            // The size check only runs when list is not null, so a null list falls through to the
            // visible branch.
            if (list != null && list.isEmpty()) {
                mBinding?.rlCommonPlatesView?.gone()
            } else {
                mBinding?.rlCommonPlatesView?.visible()
            }
        }
        mViewModel.adViewModel.homeAdData.observe(
            this
        ) {
            onAdsLoaded(it)
        }
        // 初始化搜索框提示
        updateSearchHint(null)
        // Captured by the observer lambda. A re-emitted identical list instance is ignored, so the
        // ticker is not restarted; a new list with equal contents still restarts it.
        var lastSearchAdvList: List<AdEntity>? = null
        mViewModel.adViewModel.searchAdData.observe(this) {
            if (it !== lastSearchAdvList) {
                lastSearchAdvList = it
                updateSearchHint(it)
            }
        }
    }

    /**
     * Builds ticker rows from the search title ads. With none, it falls back to one default hint
     * row with null data, shown in grey at the 5 s search interval; tapping that row opens the
     * search page with no query.
     */
    private fun updateSearchHint(advSearchList: List<AdEntity>?) {
        val binding = mBinding ?: return
        val textView = binding.autoTopSearchTips ?: return
        val autoVerticalData = mViewModel.buildAutoVerticalList(
            mViewModel.getSearchTitleAds(advSearchList)
        )
        if (autoVerticalData.isEmpty()) {
            autoVerticalData.add(
                AutoVerticalData<AdvertisementManage>(
                    getString(R.string.home_search_default), null
                )
            )
            startAutoLoopText(textView, autoVerticalData, searchType = 1, isSearchDefault = true)
        } else {
            startAutoLoopText(textView, autoVerticalData, searchType = 1)
        }
    }

    private fun updateTodayData(
        amtGuarantee: Boolean,
        data: TodayPowerConsumptionEntity?
    ) {
        mBinding?.bannerHomeSignBoard?.updateTodayData(amtGuarantee, data)
    }

    private fun updateYesterdayData(
        updateStatus: Boolean,
        data: PowerConsumptionEntity?,
        viewConfig: UserYesterdayViewConfig?
    ) {
        mBinding?.bannerHomeSignBoard?.updateYesterdayData(updateStatus, data, viewConfig)
    }

    /**
     * Shared ticker setup: the default search hint is grey and everything else uses the dark text
     * colour.
     */
    private fun startAutoLoopText(
        view: AutoVerticalTextView,
        advList: MutableList<AutoVerticalData<AdvertisementManage>>,
        searchType: Int? = 0,
        isSearchDefault: Boolean? = false,
    ) {
        val color = if (isSearchDefault == true) {
            ResourceUtils.getColor(R.color.color_909499)
        } else {
            ResourceUtils.getColor(lvcc.chargepile.cloud.framework.R.color.text_color_303133)
        }
        view.textColor = color
        // Search tickers (searchType 1) rotate every 5000 ms, all others every 3000 ms.
        val duration = if (searchType == 1) 5000L else 3000L
        view.startAutoLoopText(advList, searchType, duration)
            .setOnItemClickListener(object : AutoVerticalTextView.ItemClickListener {
                override fun onItemClick(
                    position: Int,
                    data: Any?,
                    searchType: Int?,
                ) {
                    // Search rows always lead to AdvSearchActivity. A null row opens it empty, and
                    // an AdvertisementManage row passes itself as JSON and records the click. The
                    // return keeps search rows out of the web path below.
                    if (searchType == 1) {
                        if (data == null) {
                            // 跳转广告搜索页
                            startAdvSearch()
                        } else {
                            val manage = data as? AdvertisementManage ?: return
                            // 跳转广告搜索页
                            startAdvSearch(data.toJsonString())
                            getActivityIfAlive()?.let {
                                BurialPointProvider.advertisementClickBurialPoint(it, manage.id.toString())
                            }
                        }
                        return
                    }
                    // Other tickers open the ad URL only when it is non-empty, but record the
                    // click either way.
                    data ?: return
                    val manage = data as? AdvertisementManage ?: return
                    if (manage.advertisementUrl.isNullOrEmpty().not()) {
                        WebServiceProvider.openWeb(
                            "",
                            manage.advertisementUrl
                        )
                    }
                    getActivityIfAlive()?.let {
                        BurialPointProvider.advertisementClickBurialPoint(
                            it,
                            manage.id.toString()
                        )
                    }
                }
            })
    }

    /**
     * Passes the tapped ad as JSON, plus a flattened list of searchable entries: every problem of
     * every information plate (title, link) and every operate ad (name, URL), each with 0 as the
     * second field. Null titles or names become empty strings.
     */
    private fun startAdvSearch(jsonSearchList: String? = null) {
        val context = getContextIfAdded() ?: return
        val intent = Intent(context, AdvSearchActivity::class.java)
        intent.putExtra("intent_param_string", jsonSearchList)
        val appList = ArrayList<AppInfoEntity>()
        if (operationalInfoAdapter.data.isNotEmpty()) {
            operationalInfoAdapter.data.forEach {
                it.problemList?.forEach { problemEntity ->
                    appList.add(AppInfoEntity(problemEntity.problemTitle.orEmpty(), 0, problemEntity.link))
                }
            }
        }
        if (operateListAdapter.data.isNotEmpty()) {
            operateListAdapter.data.forEach {
                appList.add(
                    AppInfoEntity(it.advertisementName.orEmpty(), 0, it.advertisementUrl)
                )
            }
        }
        intent.putExtra("intent_param_data", appList.toJsonString())
        startActivity(intent)
    }

    /**
     * A true success wins over any code. Otherwise code "2" carries the error text, and every
     * other failure maps to ChannelBusy.
     */
    private fun toChannelWalletResult(response: BaseResponse<String?>): ChargeDialogData.ChannelState {
        return when {
            response.success == true -> ChargeDialogData.ChannelState.ChannelReady
            response.code == "2" -> ChargeDialogData.ChannelState.ChannelNotSet(response.error)
            else -> ChargeDialogData.ChannelState.ChannelBusy
        }
    }

    /**
     * On failure, the data string is parsed as the amount, falling back to 0.0 when it is null or
     * not numeric; codes "1" and "2" choose the arrears kind. For example, code "2" with data
     * "35.5" gives SuspendedArrears(35.5), and code "1" with data "abc" gives MonthlyArrears(0.0).
     */
    private fun toServiceFeeResult(response: BaseResponse<String?>): ChargeDialogData.ArrearsState {
        return when {
            response.success == true -> ChargeDialogData.ArrearsState.ArrearsCleared
            else -> {
                val amount = response.data?.toDoubleOrNull() ?: 0.0
                when (response.code) {
                    "1" -> ChargeDialogData.ArrearsState.MonthlyArrears(amount)
                    "2" -> ChargeDialogData.ArrearsState.SuspendedArrears(amount)
                    else -> ChargeDialogData.ArrearsState.NoArrears
                }
            }
        }
    }

    /**
     * One ad list feeds every slot, and each slot filters for its own position id. The page ad
     * dialog is queued on every emission, with null turned into an empty list.
     */
    private fun onAdsLoaded(ls: List<AdEntity>?) {
        showNoticeAds(ls)
        showBannerAds(ls)
        showOperateAds(ls)
        dialogManager?.addDialog(
            "dialog_page_ad",
            ChargeDialogData.PageAd(ls ?: emptyList())
        )
        // 悬浮广告
        showFloatingAd(ls)
    }

    /**
     * A null today figure is sent as (true, null), and a real one as (false, value).
     */
    private fun onTodayPowerConsumption(value: TodayPowerConsumptionEntity?) {
        if (value != null) updateTodayData(false, value)
        else updateTodayData(true, null)
    }


    /**
     * The flag is true when updateStatus is null or 0, so updateStatus 1 passes false. The
     * yesterday view config is read afresh on each call.
     */
    private fun onPowerConsumption(value: PowerConsumptionEntity?) {
        if (value != null) {
            val updateStatus = value.updateStatus == null || value.updateStatus == 0
            updateYesterdayData(updateStatus, value, mViewModel.getYesterdayViewConfig())
        } else updateYesterdayData(true, null, mViewModel.getYesterdayViewConfig())
    }

    /**
     * The to-do view is shown only when total is above 0. A null total counts as 0, and a null
     * entity hides the view.
     */
    private fun onToDoTasks(value: HomeToDoTaskLiveDataEntity?) {
        if (value != null) {
            val length = (value.total ?: 0)
            mBinding?.viewToDoList?.run {
                if (length > 0) {
                    this.setViewData(value)
                    this.visible()
                } else {
                    this.gone()
                }
            }
        } else {
            mBinding?.viewToDoList?.let { it.gone() }
        }
    }

    /**
     * Tab codes tell the queue whether home is visible. APP_LOAD_VERSION_UPDATE marks the end of
     * the guide. APP_UPDATE only advances the queue, and any other key is ignored.
     */
    private fun onHomeStepEvent(key: String?) {
        Logger2.debug("home advEventBus====$key")
        when (key) {
            MainTab.TAB_HOME.code -> {
                dialogManager?.setHomeVisible(true)
            }

            MainTab.TAB_OPERATE.code, MainTab.TAB_BILL.code, MainTab.TAB_COMMUNITY.code, MainTab.TAB_ME.code -> {
                dialogManager?.setHomeVisible(false)
            }

            EventKey.APP_LOAD_VERSION_UPDATE.key -> {
                checkVersionUpdate()
                scheduleVersionTimeout()
                // Releasing the queue here, and not only in the forced unlock, lets waiting
                // dialogs show right after the guide ends.
                if (guideShowing) {
                    guideShowing = false
                    dialogManager?.setGuideBlocking(false)
                    dialogManager?.showNext()
                }
                guideForceUnlockJob?.cancel()
            }

            NoticeType.APP_UPDATE.code -> {
                dialogManager?.showNext()
            }
        }
    }

    private fun onNoticeDetailBack(value: String?) {
        if (value.isNullOrEmpty().not()) dialogManager?.onNoticeDetailBack()
    }

    /**
     * Once the guide reports that it is showing, the 60 s forced unlock is cancelled. The queue
     * then stays blocked until APP_LOAD_VERSION_UPDATE arrives.
     */
    private fun onGuideShowingEvent(value: Any?) {
        if (value == true) guideForceUnlockJob?.cancel()
    }

    private fun onLoginAutoRefresh(value: Any?) {
        if (value == true && isAdded) refreshHomeData()
    }

    /**
     * Fallback for a guide answer that never arrives: 20 s later, if guideShown is still null, the
     * no-guide path runs. Returns at once whenever guideTimeoutJob is non-null.
     */
    private fun scheduleGuideTimeout() {
        if (guideTimeoutJob != null) return
        guideTimeoutJob = lifecycleScope.launch {
            delay(20_000L)
            if (mViewModel.dialogViewModel.guideShown.value == null) {
                Logger2.debug("新手引导回调超时未到达，按无引导流程补发弹窗数据与版本检查")
                onGuideState(false)
            }
        }
    }

    /**
     * Each call replaces the earlier unlock. After 60 s, a guide still marked as showing is
     * dropped and the queue unblocked, without calling showNext.
     */
    private fun scheduleGuideForceUnlock() {
        guideForceUnlockJob?.cancel()
        guideForceUnlockJob = lifecycleScope.launch {
            delay(60_000L)
            if (guideShowing) {
                Logger2.debug("新手引导超时未展示或未完成，强制解锁弹窗队列")
                guideShowing = false
                dialogManager?.setGuideBlocking(false)
            }
        }
    }

    /**
     * Each call restarts the 15 s window. If no code 900 event cancels it first, the daily dialogs
     * are queued anyway.
     */
    private fun scheduleVersionTimeout() {
        versionCheckTimeoutJob?.cancel()
        versionCheckTimeoutJob = lifecycleScope.launch {
            delay(15_000L)
            Logger2.debug("版本检查超时未返回EventUpdateNotify，兜底加载弹窗数据")
            showDialogsAfterCheck()
        }
    }

    /**
     * 查看所有应用
     */
    private fun openAllApps() {
        // Maps each app's non-empty permission to its current count text and passes the map as
        // JSON. When apps share a permission, the last one's count is kept.
        val appAppearanceStatus = mutableMapOf<String, String?>()
        appListAdapter.data.forEach { item ->
            item.permission?.let {
                if (it.isNotEmpty()) {
                    appAppearanceStatus[it] = item.countString
                }
            }
        }
        goActivity(
            AllAppActivity::class.java,
            appAppearanceStatus.toJsonString()
        )
        BurialPointProvider.setChooseEvent("1001C0004")
    }

}
