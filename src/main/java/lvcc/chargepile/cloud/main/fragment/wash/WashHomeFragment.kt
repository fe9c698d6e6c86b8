/*
 * Builds the car-wash home screen: a status-bar setup, a pull-to-refresh scroll area with a search
 * bar and rotating notices, an app grid with badge counts, an ad banner and a yesterday-statistics
 * panel. Data flows one way from WashHomeViewModel, through LiveData observers registered in
 * initData and through badge callbacks handed to the view model, into views reached via the
 * nullable mBinding. EventBus events, onResume and onHiddenChanged trigger reloads, which pick a
 * full or throttled load depending on whether a pull-to-refresh is running. The isFirstLoad flag
 * keeps resume and unhide events from reloading until the first pull-to-refresh has run. onDestroy
 * releases the view model's dialog manager and callbacks.
 */
package lvcc.chargepile.cloud.main.fragment.wash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import lvcc.chargepile.cloud.common.R as CommonR
import lvcc.chargepile.cloud.common.databinding.FrameBannerViewBinding
import lvcc.chargepile.cloud.common.entity.AdEntity
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.entity.AutoVerticalData
import lvcc.chargepile.cloud.common.entity.EventUpdateNotify
import lvcc.chargepile.cloud.common.entity.EventWashHomeRefreshTip
import lvcc.chargepile.cloud.common.entity.EventWashMainTabNotify
import lvcc.chargepile.cloud.common.entity.EventWashMainTabChange
import lvcc.chargepile.cloud.common.entity.PowerConsumptionEntity
import lvcc.chargepile.cloud.common.entity.HomeDynamicNewsEntity
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.common.view.AutoVerticalTextView
import lvcc.chargepile.cloud.framework.R as FrameworkR
import lvcc.chargepile.cloud.framework.base.BaseMvvmFragment
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.HomeAppListAdapter
import lvcc.chargepile.cloud.main.adapter.HomeOperationalInformationAdapter
import lvcc.chargepile.cloud.main.databinding.FragmentWashHomeBinding
import lvcc.chargepile.cloud.main.ui.MainActivity
import lvcc.chargepile.cloud.main.ui.MessageCenterActivity
import lvcc.chargepile.cloud.main.ui.MoreInformationActivity
import lvcc.chargepile.cloud.main.ui.wash.WashAdvSearchActivity
import lvcc.chargepile.cloud.main.ui.wash.WashAllAppActivity
import lvcc.chargepile.cloud.main.viewmodel.wash.WashHomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdPosition
import unnamed.AgentType
import unnamed.AppActivityStack
import unnamed.AppConfig
import unnamed.BadgeUtil
import unnamed.ClickUtils
import unnamed.DimensionUtils
import unnamed.LoginManager
import unnamed.ResourceUtils
import unnamed.OrderDataExplanationDialog
import unnamed.RelativeDay
import unnamed.setViewVisible
import unnamed.BillBusinessType
import unnamed.WashTab
import unnamed.Logger2
import unnamed.getGson
import unnamed.gone
import unnamed.isValidJson
import unnamed.setOnSafeClickListener
import unnamed.setHeight
import unnamed.toJsonString
import unnamed.visible
import java.util.ArrayList
import java.util.HashMap

/**
 * 洗车端首页Fragment
 */
class WashHomeFragment : BaseMvvmFragment<FragmentWashHomeBinding, WashHomeViewModel>() {
    /**
     * Stays true until reloadData runs once; refreshIfNeeded checks it so that onResume during
     * startup does not start a second load next to the autoRefresh in initView.
     */
    private var isFirstLoad: Boolean = true

    /**
     * 应用列表适配器
     */
    private val appListAdapter: HomeAppListAdapter by lazy {
        HomeAppListAdapter().apply {
            // Only the position is used; the clicked view argument is ignored.
            setItemClickListener { _, position ->
                val appList = this.data
                // The bounds check keeps a stale position from a click after a data change from
                // indexing past the list.
                if (position in appList.indices) {
                    // Position 9, the tenth cell, opens the full app list with the app counts as a
                    // JSON string, whatever item sits there, so it assumes the grid shows at most
                    // ten entries with the last one reserved.
                    if (position == 9) {
                        // 第10项进入全部应用
                        goActivity(WashAllAppActivity::class.java, getAppCountMap().toJsonString())
                    } else {
                        // The adapter data is cast per item, so each non-tenth entry must be an
                        // AppInfoEntity or the cast throws.
                        val appInfo = appList[position] as AppInfoEntity
                        WebServiceProvider.openH5Url("", appInfo.appPath)
                    }
                }
            }
        }
    }

    /**
     * 经营信息适配器
     */
    private val operationalInfoAdapter: HomeOperationalInformationAdapter by lazy {
        HomeOperationalInformationAdapter().apply {
            clickListener = { itemEntity: HomeDynamicNewsEntity ->
                val system = itemEntity.isDefault
                if (system == 1) {
                    // The help page host depends only on AppConfig.isTestEnv().
                    val url = if (AppConfig.isTestEnv()) "https://prehelp.example/index.php" else "https://bihelp.example/index.php"
                    WebServiceProvider.openH5Url("", url)
                } else {
                    // MoreInformationActivity receives the plate name as the title and the plate
                    // id as a string.
                    val bundle = Bundle().apply {
                        putString("columnTitle", itemEntity.plateName)
                        putString("plateId", itemEntity.id.toString())
                    }
                    goActivityWithBundle(MoreInformationActivity::class.java, bundle)
                }
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            fitsSystemWindows(false)
            transparentBar()
            init()
        }

        // 按账号类型切换顶部tab与消息入口的显示
        updateTabVisibility()
        mViewModel.setCallbacks(object : WashHomeViewModel.BadgeCallbacks {
            override fun setMsgCount(count: Int) {
                if (!isAdded) {
                    return
                }
                Logger2.log("更新消息中心提示数量：$count", tag = TAG)
                mBinding?.let {
                    it.messageCountTopText.text = count.let {
                        // Caps the badge at "99+"; e.g. 150 gives "99+", 5 gives "5", and 0 or a
                        // negative count gives "" and hides the badge.
                        when {
                            it > 99 -> "99+"
                            it > 0 -> "$it"
                            else -> ""
                        }
                    }.also { text ->
                        it.messageCountTopText.visibility = if (text.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                    }
                    // The search-bar badge mirrors the top badge, so whichever message entry
                    // updateTabVisibility shows has the same count.
                    it.messageCountSearchText.text = it.messageCountTopText.text
                    it.messageCountSearchText.visibility = it.messageCountTopText.visibility
                }
                // Also sets the launcher icon badge to the raw count, which is not capped at 99.
                BadgeUtil.updateBadge(requireActivity(), count)
            }

            override fun setPendingOrderShowCount(pendingOrderShowCount: String) {
                if (!isAdded) {
                    return
                }
                Logger2.log("更新维修报价提示数量：$pendingOrderShowCount", tag = TAG)
                appListAdapter.updateRepairOfferCount(pendingOrderShowCount)
            }

            override fun setInvoiceShowCount(invoiceShowCount: String) {
                if (!isAdded) {
                    return
                }
                Logger2.log("更新发票服务提示数量：$invoiceShowCount", tag = TAG)
                appListAdapter.updateInvoiceServiceCount(invoiceShowCount)
            }

            override fun setWorkOrderCount(count: Int) {
                if (!isAdded) {
                    return
                }
                Logger2.log("更新设备工单提示数量：$count", tag = TAG)
                appListAdapter.updateCarWasherWorkOrderCount(count)
            }

            override fun setDeviceInputTip(tip: String) {
                if (!isAdded) {
                    return
                }
                Logger2.log("更新设备录入提示：$tip", tag = TAG)
                appListAdapter.updateCarWasherEnterTip(tip)
            }

            override fun setWashCardOpenUrl(openStateUrl: String) {
                if (!isAdded) {
                    return
                }
                // Only logs the URL; nothing here stores or displays it.
                Logger2.log("更新洗车卡开通状态URL：$openStateUrl", tag = TAG)
            }

            override fun setPayAccountCount(count: String) {
                if (!isAdded) {
                    return
                }
                Logger2.log("更新收款账号提示数量：$count", tag = TAG)
                appListAdapter.updatePayAccountCount(count)
            }

            override fun setWashCardMenuVisible(isVisible: Boolean) {
                if (!isAdded) {
                    return
                }
                Logger2.log("更新洗车卡菜单入口显隐：isVisible=$isVisible", tag = TAG)
                // Shows or hides the wash-card management menu entry; a null binding is passed
                // through to setViewVisible.
                setViewVisible(mBinding?.cardMenuOperationsManagement, isVisible)
            }
        })
        // 初始化首页弹窗管理
        mViewModel.setupDialogManager(requireActivity())

        mBinding?.apply {
            barView.setHeight(AppActivityStack.getStatusBarHeight())
            homeRefreshView.apply {
                // A pull-to-refresh reaches reloadData while isRefreshing is true, so it takes the
                // full reloadHome path.
                setOnRefreshListener {
                    reloadData()
                }
                setEnableLoadMore(false)
                setEnableOverScrollDrag(true)
                // Starts the first load by triggering the refresh listener, which sets isFirstLoad
                // to false through reloadData.
                autoRefresh()
            }
            clMessageTop.setOnSafeClickListener {
                openMessageCenter()
            }
            clMessageSearch.setOnSafeClickListener {
                openMessageCenter()
            }

            scrollView.setOnScrollHeightChangedListener { scrollHeight ->
                val alpha = (1f - (1f - scrollHeight.toFloat() / (homeHeaderBgImage.height / 2))).coerceIn(0f, 1f)
                alphaView.alpha = alpha
                // Above alpha 0.5 the search bar switches to the background drawn for an opaque
                // header.
                val bgDrawable = if (alpha > 0.5f) ResourceUtils.getDrawable(R.drawable.home_search_alpha_bg) else ResourceUtils.getDrawable(R.drawable.home_search_bg)
                searchLayoutBg.background = bgDrawable
                clTopTab.updateBackgroundAlpha(alpha)
            }
            scrollView.setOnScrollChangeListener { _: Boolean -> }
            // The tab position is ignored; any tab change, unless ClickUtils reports a fast repeat
            // click, switches home to MainActivity.
            clTopTab.setOnTabChangeListener { position: Int ->
                if (!ClickUtils.isFastClick(requireActivity())) {
                    homeSwitchTab(MainActivity::class.java)
                }
            }
            // Tapping the yesterday stats posts a tab change to the bill tab instead of opening a
            // screen directly.
            homeTopDataBinding.yesterdayLinearLayout.setOnSafeClickListener { EventBus.getDefault().post(EventWashMainTabChange(WashTab.WASH_TAB_BILL.key)) }
            washCardText.setOnSafeClickListener(1000L) {
                // The view model opens the wash-card page, so it needs the activity.
                mViewModel.openWashCardAbout(requireActivity())
            }
            // 初始化公告轮播
            bindAdvertList()
            // 绑定首页经营数据
            bindHomeDataState()
            // 初始化应用列表
            initAppGrid()
            // 加载首页数据
            loadHomeData()
        }
    }

    /**
     * 初始化应用列表
     */
    fun initAppGrid() {
        mBinding?.let { binding ->
            binding.appListRecyclerView.apply {
                // 关闭嵌套滚动
                isNestedScrollingEnabled = false
                // 设置5列网格布局
                layoutManager = GridLayoutManager(requireContext(), 5)
                adapter = appListAdapter
            }

            // 设置应用列表数据
            appListAdapter.setData(mViewModel.buildAppList())
        }
    }

    override fun getViewBinding(): FragmentWashHomeBinding {
        return FragmentWashHomeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // Observers use the fragment as lifecycle owner, so they stay registered until the
        // fragment itself is destroyed.
        mViewModel.getAdLiveData().observe(this) {
            onAdsChanged(it?.toMutableList())
        }
        mViewModel.getYesterdayLiveData().observe(this) {
            onTopStatsChanged(it)
        }
        // A null loading value is ignored by onLoadingChanged.
        mViewModel.loadingLiveData.observe(this) {
            onLoadingChanged(it)
        }
        mViewModel.getOperatingLiveData().observe(this) {
           onPowerConsumptionChanged(it)
        }
    }

    /**
     * 绑定ViewModel回调
     */
    fun bindViewModelCallbacks() {
        // 设置消息数变化回调
        mViewModel.loadUnreadMessageCount { count ->
            Logger2.log("更新消息中心提示数量：$count", tag = TAG)
            // Unlike setMsgCount, this path writes both badges directly from the same text and
            // flag before checking isAdded.
            mBinding?.let {
                val (text, show) = when {
                    count > 99 -> "99+" to true
                    count > 0 -> count.toString() to true
                    else -> "" to false
                }
                it.messageCountTopText.text = text
                it.messageCountTopText.visibility = if (show) View.VISIBLE else View.GONE
                it.messageCountSearchText.text = text
                it.messageCountSearchText.visibility = if (show) View.VISIBLE else View.GONE
            }
            // 更新桌面角标
            if (!isAdded) return@loadUnreadMessageCount
            BadgeUtil.updateBadge(requireActivity(), count)
        }

        // 设置设备工单数量变化回调
        mViewModel.loadPendingWorkOrderCount { count ->
            Logger2.log("更新设备工单提示数量：$count", tag = TAG)
            appListAdapter.updateCarWasherWorkOrderCount(count)
        }

        // 设置发票服务数量变化回调
        mViewModel.loadPendingInvoiceCount { count ->
            Logger2.log("更新发票服务提示数量：$count", tag = TAG)
            appListAdapter.updateInvoiceServiceCount(count)
        }

        // 设置维修报价数量变化回调
        mViewModel.loadRepairQuoteCount { count ->
            Logger2.log("更新维修报价提示数量：$count", tag = TAG)
            appListAdapter.updateRepairOfferCount(count)
        }

        // 设置收款账号提示变化回调
        mViewModel.loadPayAccountCount { tip ->
            Logger2.log("更新收款账号提示数量：$tip", tag = TAG)
            appListAdapter.updatePayAccountCount(tip)
        }

        // 设置设备录入提示变化回调
        mViewModel.loadDeviceInputTip { tip ->
            Logger2.log("更新设备录入提示：$tip", tag = TAG)
            appListAdapter.updateCarWasherEnterTip(tip)
        }
    }

    /**
     * 初始化广告通知列表
     */
    fun bindAdvertList() {
        // 默认清空
        showNoticeList(null)

        // 通过ViewModel加载数据并应用
        mViewModel.loadSearchHints { noticeList ->
            showNoticeList(noticeList)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainTabNotify(notify: EventWashMainTabNotify?) {
        // A null event is ignored; otherwise the view model is told whether home is the current
        // tab.
        notify?.run {
            mViewModel.setHomePage(isHome)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mergeWalletOnBackEvent(event: String) {
        if (!isAdded) {
            return
        }
        if (event.isValidJson()) {
            // Parses into a String-to-String map; JSON with non-string values may fail here.
            val map: HashMap<String, String>? = getGson(true).fromJson(event, object : TypeToken<HashMap<String, String>>() {}.type)
            if (map != null && map.containsKey("page") && map.getValue("page") == "Home") {
                mViewModel.getDialogManager()?.dismissMergeDialog()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNotify(notify: EventUpdateNotify?) {
        if (!isAdded) {
            return
        }
        // Only code 900 triggers the second round of home dialogs; other codes and null events are
        // ignored.
        if (notify != null && notify.code == 900) {
            Logger2.log(notify.message ?: "~", tag = TAG)
            mViewModel.loadPhaseTwoDialogs()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNotify(tip: EventWashHomeRefreshTip?) {
        // Code 200 records the refresh time and re-runs all badge loaders; other codes do nothing.
        if (tip != null && tip.code == 200) {
            mViewModel.recordRefreshTime()
            bindViewModelCallbacks()
        }
    }

    /**
     * 展示公告轮播
     */
    private fun showNoticeList(noticeList: List<AutoVerticalData<AdvertisementManage>>?) {
        mBinding?.apply {
            autoTopSearchTips.run {
                // A single entry with null data is drawn in the muted grey; any other list,
                // including null or empty, uses the normal dark text color.
                textColor = (if (noticeList != null && noticeList.size == 1) {
                    if (noticeList.getOrNull(0)?.data == null) ResourceUtils.getColor(R.color.color_909499) else ResourceUtils.getColor(FrameworkR.color.text_color_303133)
                } else {
                    ResourceUtils.getColor(FrameworkR.color.text_color_303133)
                })
                // A null list becomes an empty one, so the loop always starts; 5000L is passed as
                // the switch interval in milliseconds.
                startAutoLoopText((noticeList ?: ArrayList()).toMutableList(), 1, 5000L).setOnItemClickListener(object : AutoVerticalTextView.ItemClickListener {
                    override fun onItemClick(position: Int, data: Any?, searchType: Int?) {
                        // contextOf returns null after detach, so a late click does nothing
                        // instead of throwing.
                        val context = contextOf() ?: return
                        val intent = Intent(context, WashAdvSearchActivity::class.java)
                        // The clicked notice is passed as JSON; with null data the search screen
                        // opens without a preset value.
                        if (data != null) intent.putExtra("intent_param_string", data.toJsonString())
                        startActivity(intent)
                    }
                })
            }
        }
    }

    /** The text loop stops with the view, while mBinding still holds it: onDestroyView drops it. */
    override fun onDestroyView() {
        // Stops the text loop while the binding is still reachable.
        mBinding?.autoTopSearchTips?.onScrollDestroy()
        super.onDestroyView()
    }

    /**
     * The dialog manager is torn down before super so no dialog outlives the fragment; the manager
     * is nulled so the view model holds no activity reference.
     */
    override fun onDestroy() {
        mViewModel.getDialogManager()?.reset()
        mViewModel.setDialogManager(null)
        mViewModel.clearCallbacksAndDialog()
        super.onDestroy()
    }

    /**
     * 加载首页数据
     */
    fun loadHomeData() {
        // requireActivity throws if called while detached, so this must run only from initView or
        // later while attached.
        val activity = requireActivity()
        mViewModel.checkAppUpdate(activity)
    }

    /**
     * 打开消息中心
     */
    private fun openMessageCenter() {
        goActivity(MessageCenterActivity::class.java)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads when the fragment becomes visible again after being hidden by a tab switch.
        if (!hidden) {
            refreshIfNeeded()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshIfNeeded()
    }

    /**
     * 非首次加载且未在下拉刷新时重新加载数据
     */
    fun refreshIfNeeded() {
        // Compared with == false so a null binding (view destroyed) skips the reload, as does a
        // running pull-to-refresh.
        if (!isFirstLoad && mBinding?.homeRefreshView?.isRefreshing == false) {
            reloadData()
        }
    }

    /**
     * 重新加载首页数据
     */
    fun reloadData() {
        // Compared with == true so a null binding counts as not refreshing and takes the throttled
        // path.
        val isPullRefresh = mBinding?.homeRefreshView?.isRefreshing == true
        Logger2.log("洗车首页数据重载---> isPullRefresh=$isPullRefresh", tag = TAG)
        if (isPullRefresh) {
            mViewModel.reloadHome()
        } else {
            mViewModel.loadHomeThrottled()
        }
        // Set after either path, so the first reload from autoRefresh is what unlocks
        // refreshIfNeeded.
        isFirstLoad = false
    }

    /**
     * 按账号类型切换顶部tab与消息入口的显示
     */
    fun updateTabVisibility() {
        val userType = LoginManager.getUserBusinessType()
        mBinding?.apply {
            // Charge-wash accounts get the top tab bar and the message entry in the header; all
            // other types keep the message entry in the search bar.
            if (userType == BillBusinessType.USER_BUSINESS_CHARGE_WASH) {
                clTopTab.visible()
                clMessageTop.visible()
                clMessageSearch.gone()
            } else {
                clTopTab.gone()
                clMessageTop.gone()
                clMessageSearch.visible()
            }
        }
    }

    /**
     * 统一绑定首页需要动态展示的数据
     */
    fun bindHomeDataState() {
        mViewModel.loadStatisticsPermissions {
            mBinding?.apply {
                // When home statistics are off the whole data block is hidden and the explanation
                // click is not bound.
                if (!mViewModel.isHomeStatisticsEnabled()) {
                    homeTopDataBinding.homeDataLayout.gone()
                    return@apply
                }
                homeTopDataBinding.homeDataLayout.visible()
                homeTopDataBinding.yesterdayDataLayout.visible()
                homeTopDataBinding.yesterdayTagImage.setOnSafeClickListener {
                    // True when the owner agent type equals OWNER_AGENT_MAIN; such owners are not
                    // shown order statistics in the dialog.
                    val isCorrectOwner = LoginManager.getOwnerAgentMain() == AgentType.OWNER_AGENT_MAIN.type
                    val builder = OrderDataExplanationDialog(requireActivity()).apply {
                        // Order stats need both the permission and a non-main owner, e.g.
                        // permission on but main owner gives false.
                        val canShowOrderStat = mViewModel.isOrderStatisticsEnabled() && !isCorrectOwner
                        bindData(
                            RelativeDay.YESTERDAY,
                            mViewModel.isSettlementStatisticsEnabled(),
                            canShowOrderStat
                        )
                    }
                    builder.create().show()
                }
                // Draws the yesterday panel in its default state with no data until the operating
                // LiveData delivers a value.
                mViewModel.updateYesterdayView(true, null)
            }
        }
    }

    /**
     * 显示或刷新广告区域
     */
    fun showAds(it: MutableList<AdEntity>?, isShowClose: Boolean? = false) {
        // The frame is always cleared first so a reload never stacks banners.
        mBinding?.advFrameLayout?.removeAllViews()
        if (!it.isNullOrEmpty()) {
            // Only the entry for the wash home banner position is used, and of several matches
            // only the first.
            val advList = it.filter { entity -> entity.id == AdPosition.WASH_HOME_BANNER_ID.id }
            if (advList.isEmpty()) {
                mBinding?.advFrameLayout?.gone()
                return
            }
            val adEntity = advList[0]
            if (adEntity.advertisementManageList.isNullOrEmpty()) {
                mBinding?.advFrameLayout?.gone()
                return
            }
            // A detached or finishing activity leaves the frame cleared but still marked visible.
            val activity = activityOf() ?: return
            val frameBannerBinding = FrameBannerViewBinding.inflate(LayoutInflater.from(activity))
            if (isShowClose == true) {
                frameBannerBinding.closeBannerIv.visible()
            } else {
                frameBannerBinding.closeBannerIv.setOnClickListener {
                    onBannerCloseClick(it)
                }
            }
            mBinding?.advFrameLayout?.addView(frameBannerBinding.root)
            adEntity.advertisementManageList?.run {
                // Each banner click is reported to BurialPointProvider with the ad id, only while
                // the activity is live.
                frameBannerBinding.banner.advBannerClickListener = { advManage ->
                    activityOf()?.run {
                        BurialPointProvider.advertisementClickBurialPoint(this, advManage.id.toString())
                    }
                }
                // 8 dp is passed with the same placeholder image for both image arguments.
                frameBannerBinding.banner.setData(this,
                    DimensionUtils.dpToPx(8f),
                    CommonR.mipmap.banner_place_holder,
                    CommonR.mipmap.banner_place_holder)
            }
            mBinding?.advFrameLayout?.visible()
            return
        }
        // Reached for a null or empty list.
        mBinding?.advFrameLayout?.gone()
    }

    private fun onBannerCloseClick(view: View) {
        mBinding?.advFrameLayout?.gone()
    }

    private fun onAdsChanged(adsList: MutableList<AdEntity>?) {
        // Always uses the default isShowClose of false.
        showAds(adsList)
    }

    /**
     * Both stat texts share the color, size and typeface chosen by the view model.
     */
    fun onTopStatsChanged(data: WashHomeViewModel.YesterdayViewData) {
        mBinding?.apply {
            homeTopDataBinding.yesterdaySettlementText.run {
                text = data.earningsText
                setTextColor(data.textColor)
                textSize = data.textSize
                typeface = data.typeface
            }
            homeTopDataBinding.yesterdayOrderNumText.run {
                text = data.orderNumberText
                setTextColor(data.textColor)
                textSize = data.textSize
                typeface = data.typeface
            }
        }
    }

    private fun onLoadingChanged(loading : Boolean?) {
        loading?.let {
            if (it) {
                // false is passed to showLoading.
                showLoading(false)
            } else {
                dismissLoading()
                // 结束下拉刷新
                mBinding?.homeRefreshView?.finishRefresh()
            }
        }
    }

    private fun onPowerConsumptionChanged(it: Pair<PowerConsumptionEntity?, Boolean>) {
        // The second value marks empty data: true hides the finance layout and its divider.
        val (data, first) = it
        val isEmpty = first == true
        mBinding?.apply {
            if (isEmpty) {
                homeTopDataBinding.financialOrderLayout.gone()
                homeTopDataBinding.yesterdayFinanceLine.gone()
            } else {
                homeTopDataBinding.financialOrderLayout.visible()
                homeTopDataBinding.yesterdayFinanceLine.visible()
            }

            Logger2.log("洗车机首页昨日经营数据：${data?.toJsonString()}", tag = TAG)
            if (data != null) {
                mViewModel.updateYesterdayView(data.updateStatus?.run {
                    this == 0
                } ?: true, data)
            } else {
                mViewModel.updateYesterdayView(true, null)
            }
        }
    }

    private fun contextOf(): Context? {
        // Returns null instead of throwing when detached, for callbacks that may arrive late.
        return if (isAdded) requireContext() else null
    }

    private fun activityOf(): FragmentActivity? {
        // Also returns null while the activity is finishing, so banner inflation and click
        // reporting skip a closing screen.
        return if (isAdded && !requireActivity().isFinishing) requireActivity() else null
    }

    companion object
}
