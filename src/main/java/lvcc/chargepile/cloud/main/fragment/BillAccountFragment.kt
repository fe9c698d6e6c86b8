/*
 * Shows a billing account screen with up to two channel tabs, UnionPay ("银联") and WeChat service
 * provider ("微信服务商"). Each tab has its own date helper, list adapter, collapsible summary header
 * and footer. initView checks two permissions to decide which tabs get set up and which one is
 * selected. Date picks, month/year switches and pull-to-refresh all go through requestBillData,
 * which asks the view model for bills. Results come back through the LiveData observers registered
 * in initData and are drawn by renderUnionPayList or renderWechatList. currentTab is the shared
 * state: selectTab writes it, and toggleHeader and showTotalRevenueInfo read it. Tab names are
 * compared as literal strings everywhere.
 */
package lvcc.chargepile.cloud.main.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lvcc.chargepile.cloud.common.entity.BillItemDataModel
import lvcc.chargepile.cloud.common.entity.BillPageDataModel
import lvcc.chargepile.cloud.framework.base.BaseMvvmFragment
import lvcc.chargepile.cloud.framework.ext.addGridSpacing
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.BillAccountPageListAdapter
import lvcc.chargepile.cloud.main.adapter.PublicBillAccountDetailAdapter
import lvcc.chargepile.cloud.main.databinding.BillNoMoreViewBinding
import lvcc.chargepile.cloud.main.databinding.FragmentBillAccountBinding
import lvcc.chargepile.cloud.main.databinding.LayoutBillUnionListHeaderBinding
import lvcc.chargepile.cloud.main.databinding.LayoutBillWechatListHeaderBinding
import lvcc.chargepile.cloud.main.viewmodel.BillViewModel

import unnamed.AppMenuConfig
import unnamed.BusinessType
import unnamed.ChannelBillHandler
import unnamed.LoginManager
import unnamed.Logger2
import unnamed.MessageDialogBuilder
import unnamed.ResourceUtils
import unnamed.setBold
import unnamed.setRegular
import unnamed.UnionBillHandler
import unnamed.dp
import unnamed.hide
import unnamed.setOnSafeClickListener
import unnamed.setExpanded
import unnamed.setFootStyle
import unnamed.setMargins
import unnamed.show

/**
 * MVVM fragment whose root binding comes from getViewBinding and whose logic lives in
 * BillViewModel. mBinding is nullable, so every method that touches views first checks it and
 * silently does nothing when it is null.
 */
class BillAccountFragment : BaseMvvmFragment<FragmentBillAccountBinding, BillViewModel>() {

    companion object

    /**
     * Adapts setOnSafeClickListener so the block ignores the clicked view. The UnionPay setup and
     * the tab texts use this, while the WeChat header calls setOnSafeClickListener directly; both
     * end in the same listener type.
     */
    private fun View.onClick(block: () -> Unit) = setOnSafeClickListener { block() }

    /**
     * Called when the bill-switch icon of either tab is clicked. The fragment only invokes it, so
     * the action belongs to whoever assigns it, and a null value makes the click a no-op.
     */
    var switchCallback: (() -> Unit)? = null
    /**
     * Read only inside setupUnionPayTab and setupWechatTab, so it must be assigned before initView
     * runs them. Changing it afterwards does not update icons that are already shown or hidden.
     */
    var showBillSwitch: Boolean = false
    /**
     * Business type read once, when the fragment is constructed, and handed to both list adapters
     * during tab setup.
     */
    private val dataStore = LoginManager.getUserBusinessType()
    /**
     * Holds the WeChat tab's selected date and month/year mode. It is also passed to that tab's
     * adapters so the list and the header format amounts through the same helper.
     */
    private var wechatBillHelper = ChannelBillHandler()
    /**
     * Same role as wechatBillHelper for the UnionPay tab; the two tabs never share date or mode
     * state.
     */
    private var unionBillHelper = UnionBillHandler()
    /**
     * The header bindings are inflated lazily with the activity's inflater on first access, which
     * happens in tab setup or toggleHeader, so that access must happen while the fragment is
     * attached. Each header is added once as an adapter head view and then refilled on every
     * render.
     */
    private val layoutHeaderWithWechatBill by lazy {
        val layoutInflater = LayoutInflater.from(requireActivity())
        LayoutBillWechatListHeaderBinding.inflate(layoutInflater)
    }
    private val layoutHeaderWithUnionBill by lazy {
        val layoutInflater = LayoutInflater.from(requireActivity())
        LayoutBillUnionListHeaderBinding.inflate(layoutInflater)
    }
    /**
     * Two separate footer bindings exist because one view can have only one parent, and each
     * adapter needs its own footer instance.
     */
    private val layoutFootViewWithWechat by lazy {
        val layoutInflater = LayoutInflater.from(requireActivity())
        BillNoMoreViewBinding.inflate(layoutInflater)
    }
    private val layoutFootViewWithUnionPay by lazy {
        val layoutInflater = LayoutInflater.from(requireActivity())
        BillNoMoreViewBinding.inflate(layoutInflater)
    }
    /**
     * Each channel has its own adapter, so one tab's data never replaces the other's list.
     */
    private val wechatAdapter: BillAccountPageListAdapter by lazy {
        BillAccountPageListAdapter()
    }
    private val unionPayAdapter: BillAccountPageListAdapter by lazy {
        BillAccountPageListAdapter()
    }
    /**
     * Holds one of the two tab name literals, or null before any selection and after selectTab
     * falls back to the empty state.
     */
    private var currentTab: String? = null

    override fun getViewBinding(): FragmentBillAccountBinding {
        return FragmentBillAccountBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // Both observers use the fragment as lifecycle owner. Each one first stops its tab's
        // refresh animation, so a pull-to-refresh always ends, even when the model is null.
        // Nothing happens at all while mBinding is null.
        mViewModel.wechatBillLiveData.observe(this) { model ->

            mBinding?.let { binding ->

                binding.wechatService.mRefreshView.finishRefresh()
                this.renderWechatList(model)
            }
        }
        mViewModel.unionPayBillLiveData.observe(this) { model ->

            mBinding?.let { binding ->

                binding.unionPayService.mRefreshView.finishRefresh()
                this.renderUnionPayList(model)
            }
        }
    }

    override fun initView(view: View, bundle: Bundle?) {

        mBinding?.let { binding ->

            val hasUnionPermission = LoginManager.hasPermission("Union_sysUser_statement")
            val hasWechatPermission = LoginManager.hasPermission("sysUserStatement_View")

            // Both initial loads start whatever the permissions are. Data for a tab that was never
            // set up is still rendered into its views, but those views stay hidden.
            mViewModel.initUnionPayBill()
            mViewModel.initWechatBill()
            // Tapping the already selected tab does nothing, because selectTab returns early when
            // the name equals currentTab.
            binding.unionPayText.onClick {

                this.selectTab("银联")
            }
            binding.wechatText.onClick {

                this.selectTab("微信服务商")
            }
            // Footer styles are applied to both footers even when only one tab, or none, will be
            // used.
            layoutFootViewWithWechat.tvFootText.setFootStyle()
            layoutFootViewWithUnionPay.tvFootText.setFootStyle()
            when {
                hasUnionPermission && hasWechatPermission -> {

                    // 显示选卡菜单
                    binding.tabMenuFrame.show()
                    this.setupUnionPayTab()
                    this.setupWechatTab()
                    // Decides which tab opens first when both are allowed: the CAR_WASH business
                    // opens the WeChat tab, and every other business opens UnionPay.
                    val defaultTab = when (AppMenuConfig.getBusiness()) {

                        BusinessType.CAR_WASH -> "微信服务商"
                        else -> "银联"
                    }
                    // Selection waits for layout because animateTabIndicator reads the x position
                    // and width of the indicator and the tab text. Before layout these are 0, and
                    // the indicator would slide to the wrong place.
                    binding.root.doOnLayout {

                        this.selectTab(defaultTab)
                    }
                }

                hasUnionPermission && !hasWechatPermission -> {

                    // 仅银联
                    binding.tabMenuFrame.hide()
                    this.setupUnionPayTab()
                    // Selecting right away is fine here because the tab menu, and with it the
                    // indicator, is hidden, so unmeasured widths do not matter.
                    this.selectTab("银联")
                }

                !hasUnionPermission && hasWechatPermission -> {

                    // 仅微信服务商
                    binding.tabMenuFrame.hide()
                    this.setupWechatTab()
                    this.selectTab("微信服务商")
                }

                else -> {

                    // 切换到展示空视图
                    binding.tabMenuFrame.hide()
                    // With neither permission, no tab is set up, currentTab stays null and only
                    // the empty view shows.
                    this.showEmptyTabs()
                }
            }
        }
        // Only when the owner id string equals "0" does the code load the statistics config. After
        // that it asks the view model whether to show the revenue tip, and opens the dialog when
        // the answer is true. The calls are nested so the check runs only after the config has
        // loaded.
        val currentOwnerId = LoginManager.getOwnerId()
        if (currentOwnerId == "0") {
            mViewModel.loadStatisticsConfig {

                mViewModel.checkShowRevenueTip {

                    if (it) {

                        showTotalRevenueInfo()
                    }
                }
            }
        }
    }

    /**
     * Centres the indicator under the given tab text: targetX = text.x + text.width/2 -
     * indicatorWidth/2. For text at x 200 with width 120 and an indicator 40 wide, targetX = 200 +
     * 60 - 20 = 240. text.width/2 is integer division, so a width of 121 also gives 60. The
     * indicator animates from its current x over 300 ms, and a null view does nothing.
     */
    private fun animateTabIndicator(view: View?) {

        mBinding?.let { binding ->

            view?.let { textView ->

                val indicatorWidth = binding.tabMenuIndicator.width
                val targetX = textView.x + (textView.width / 2) - (indicatorWidth / 2f)
                ValueAnimator.ofFloat(binding.tabMenuIndicator.x, targetX).apply {
                    duration = 300
                    addUpdateListener { binding.tabMenuIndicator.x = it.animatedValue as Float }
                }.start()
            }
        }
    }

    /**
     * Collapses or expands the detail area of the current tab's header by flipping its visibility,
     * and sets the arrow to match. The header itself stays in the adapter; only its body hides. A
     * null currentTab does nothing.
     */
    private fun toggleHeader() {

        when (currentTab) {
            "微信服务商" -> {

                layoutHeaderWithWechatBill.llItemRoot.run {

                    if (visibility == View.VISIBLE) {
                        Logger2.info("微信账单-头布局--->收起")
                        layoutHeaderWithWechatBill.llItemRoot.hide()
                        layoutHeaderWithWechatBill.imgToggleState.setExpanded(false)
                    } else {
                        layoutHeaderWithWechatBill.llItemRoot.show()
                        layoutHeaderWithWechatBill.imgToggleState.setExpanded(true)
                        Logger2.info("微信账单-头布局--->展开")
                    }
                }
            }

            "银联" -> {

                layoutHeaderWithUnionBill.itemRoot.run {

                    if (visibility == View.VISIBLE) {
                        Logger2.info("银联账单-头布局--->收起")
                        layoutHeaderWithUnionBill.itemRoot.hide()
                        layoutHeaderWithUnionBill.toggleStateImage.setExpanded(false)
                    } else {
                        layoutHeaderWithUnionBill.itemRoot.show()
                        layoutHeaderWithUnionBill.toggleStateImage.setExpanded(true)
                        Logger2.info("银联账单-头布局--->展开")
                    }
                }
            }
        }
    }

    /**
     * The early return avoids restyling and re-animating the tab that is already selected. It also
     * means selectTab(null) does nothing while currentTab is already null. The selected text
     * becomes bold and dark, the other becomes regular and grey, and only the chosen channel's
     * container is shown. Any other name clears currentTab and switches to the empty view.
     */
    private fun selectTab(tabName: String?) {

        if (currentTab == tabName) return
        mBinding?.let { binding ->

            when (tabName) {

                "银联" -> {

                    currentTab = tabName
                    binding.unionPayText.apply {

                        setBold()
                        setTextColor(ResourceUtils.getColor(R.color.color_151C26))
                    }
                    binding.wechatText.apply {

                        setRegular()
                        setTextColor(ResourceUtils.getColor(R.color.text_color_62676C))
                    }
                    animateTabIndicator(binding.unionPayText)
                    binding.unionPayService.root.show()
                    binding.wechatService.root.hide()
                }

                "微信服务商" -> {

                    currentTab = tabName
                    binding.unionPayText.apply {

                        setRegular()
                        setTextColor(ResourceUtils.getColor(R.color.text_color_62676C))
                    }
                    binding.wechatText.apply {

                        setBold()
                        setTextColor(ResourceUtils.getColor(R.color.color_151C26))
                    }
                    animateTabIndicator(binding.wechatText)
                    binding.unionPayService.root.hide()
                    binding.wechatService.root.show()
                }

                else -> {

                    currentTab = null
                    this.showEmptyTabs()
                }
            }
        }
    }

    /**
     * 显示空菜单视图
     * */
    private fun showEmptyTabs() {

        // Hides the tab menu and both channel containers. Each tab setup hides noTabShow again, so
        // this view only stays up when no tab was set up or an unknown tab was selected.
        mBinding?.run {

            tabMenuFrame.hide()
            wechatService.root.hide()
            unionPayService.root.hide()
            noTabShow.show()
        }
    }

    /**
     * Wires the UnionPay container once during initView. It binds the date text to the helper,
     * hooks the picker, month/year, refresh and switch clicks to reloads or the callback, and
     * attaches the adapter with footer and header. The last step puts the helper into non-month
     * mode and gives it the reload callback.
     */
    private fun setupUnionPayTab() {

        mBinding?.let { binding ->

            binding.noTabShow.hide()
            binding.unionPayService.run {

                unionBillHelper.bindTimeView(dateTx)
                // Load-more is turned off, so reloads come only from refresh, date picks and mode
                // switches.
                mRefreshView.setEnableLoadMore(false)
                mRefreshView.setEnableOverScrollDrag(true)
                // Icon visibility is fixed here from showBillSwitch as it stands at setup time.
                if (showBillSwitch) {

                    ivBillSwitch.show()

                } else {

                    ivBillSwitch.hide()
                }
                ivBillSwitch.onClick {

                    switchCallback?.invoke()
                }
                timeLinearLayout.onClick {

                    // The picker's callback runs after a date is chosen and reloads the UnionPay
                    // bills for the helper's new date.
                    unionBillHelper.showDatePicker {

                        requestBillData("银联")
                    }
                }
                // Month text passes true and year text passes false to the helper's mode switch,
                // and either path ends in a reload through the callback.
                monthTx.onClick {

                    updateUnionPayHeaderInfo(true)
                }
                yearTx.onClick {

                    updateUnionPayHeaderInfo(false)
                }
                mRefreshView.setOnRefreshListener { requestBillData("银联") }
                unionPayAdapter.setBusinessType(dataStore)
                unionPayAdapter.setChannel(
                    "银联",
                    unionBills = unionBillHelper
                )
                // The footer is added before the adapter is attached and the header after; both
                // stay for the life of the adapter.
                unionPayAdapter.addFootView(layoutFootViewWithUnionPay.root)
                dataRecyclerView.run {

                    layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    adapter = unionPayAdapter
                }
                unionPayAdapter.addHeadView(layoutHeaderWithUnionBill.root)
                layoutHeaderWithUnionBill.run {

                    // The header starts expanded, which matches toggleHeader: it checks the body's
                    // visibility and collapses first.
                    toggleStateImage.setExpanded(true)
                    toggleLayout.onClick { toggleHeader() }
                    totalTitleTip.onClick { showTotalRevenueInfo() }
                    chargeCardUseTitleTip.onClick { showChargeCardUseInfo() }
                    powerConsumptionTitleTip.onClick { showPowerConsumptionInfo() }
                    // The total-revenue tip icon shows only for the same owner id "0" condition
                    // that initView uses for the automatic tip.
                    val currentOwnerId = LoginManager.getOwnerId()
                    if (currentOwnerId == "0") {

                        totalTitleTip.show()

                    } else {

                        totalTitleTip.hide()
                    }
                }
                // Sets the initial non-month mode through the helper and passes the UnionPay
                // reload as its callback.
                updateUnionPayHeaderInfo(false)
            }
        }
    }

    /**
     * Same wiring as setupUnionPayTab, but for the WeChat container, its helper, adapter, footer
     * and header. The header's tip and toggle clicks use setOnSafeClickListener directly, and
     * setChannel takes the helper as a positional argument.
     */
    private fun setupWechatTab() {

        mBinding?.let { binding ->

            binding.noTabShow.hide()
            binding.wechatService.run {

                wechatBillHelper.bindTimeView(dateTx)
                mRefreshView.setEnableLoadMore(false)
                mRefreshView.setEnableOverScrollDrag(true)
                if (showBillSwitch) {

                    ivBillSwitch.show()

                } else {

                    ivBillSwitch.hide()
                }
                ivBillSwitch.onClick {

                    switchCallback?.invoke()
                }
                timeLinearLayout.onClick {

                    wechatBillHelper.showDatePicker {

                        requestBillData("微信服务商")
                    }
                }
                monthTx.onClick { updateWechatHeaderInfo(true) }
                yearTx.onClick { updateWechatHeaderInfo(false) }
                mRefreshView.setOnRefreshListener { requestBillData("微信服务商") }
                wechatAdapter.setBusinessType(dataStore)
                // The channel name and helper let the adapter format rows through the same helper
                // as the WeChat header.
                wechatAdapter.setChannel("微信服务商", wechatBillHelper)
                wechatAdapter.addFootView(layoutFootViewWithWechat.root)
                dataRecyclerView.run {

                    layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    adapter = wechatAdapter
                }
                wechatAdapter.addHeadView(layoutHeaderWithWechatBill.root)
                layoutHeaderWithWechatBill.run {

                    // Starts expanded so the first toggleHeader call collapses it.
                    imgToggleState.setExpanded(true)
                    llToggle.setOnSafeClickListener {

                        toggleHeader()
                    }
                    imgTotalTitleTip.setOnSafeClickListener {

                        showTotalRevenueInfo()
                    }
                    imgChargeCardUseTitleTip.setOnSafeClickListener {

                        showChargeCardUseInfo()
                    }
                    imgPowerConsumptionTitleTip.setOnSafeClickListener {

                        showPowerConsumptionInfo()
                    }
                    val currentOwnerId = LoginManager.getOwnerId()
                    if (currentOwnerId == "0") {

                        imgTotalTitleTip.show()

                    } else {

                        imgTotalTitleTip.hide()
                    }
                }
                // Sets the WeChat helper's initial non-month mode with a WeChat reload as
                // callback.
                updateWechatHeaderInfo(false)
            }
        }
    }

    /**
     * The first paragraph embeds the statistics start date from the view model. trimMargin strips
     * everything up to each '|', so the blank '|' lines become paragraph breaks. Back does not
     * close the dialog, an outside touch does, and the confirm button dismisses whatever dialog
     * instance it receives.
     */
    private fun showChargeCardUseInfo() {

        val tipMsg = """为提升数据统计的准确性与精细化管理水平，仅统计${mViewModel.getStatisticsStartDate()}后数据。
            |
            |所选时间区间内使用充电卡余额开电的金额合计
            |
            |充电卡金额使用 = 充电卡充值金额使用 + 充电卡赠送金额使用""".trimMargin()
        MessageDialogBuilder(requireActivity()).apply {
            setTitle("充电卡金额使用说明")
            setMessage(tipMsg)
            setGravity(Gravity.START)
            setCancelable(false)
            setCanceledOnTouchOutside(true)
            setPositiveButton("确认")
            setPositiveListener {

                it?.dismiss()
            }
        }
            .create()
            .show()
    }

    /**
     * Built the same way as showChargeCardUseInfo, with the same start-date paragraph and a
     * different explanation and formula.
     */
    private fun showPowerConsumptionInfo() {

        val tipMsg = """为提升数据统计的准确性与精细化管理水平，仅统计${mViewModel.getStatisticsStartDate()}后数据。
            |
            |其他充电订单耗电量指除统计订单和充电卡余额开电订单外其余订单耗电量合计
            |
            |耗电量合计 = 充电耗电量 + 充电卡耗电量 + 其他耗电量""".trimMargin()
        MessageDialogBuilder(requireActivity()).apply {
            setTitle("耗电量合计说明")
            setMessage(tipMsg)
            setGravity(Gravity.START)
            setCancelable(false)
            setCanceledOnTouchOutside(true)
            setPositiveButton("确认")
            setPositiveListener {

                it?.dismiss()
            }
        }
            .create()
            .show()
    }

    /**
     * Embeds the charge-card revenue start date twice. The UnionPay settlement paragraph is added
     * only while currentTab is "银联", so the text depends on which tab is selected when the dialog
     * opens, including when the automatic tip in initView opens it.
     */
    private fun showTotalRevenueInfo() {

        val accountDate = mViewModel.getChargeCardRevenueStartDate()
        var tipMsg = "为提升数据统计的准确性与精细化管理水平，自${accountDate}起，充电卡相关收益将进行单独统计与核算。\n\n" +
            "请注意：在${accountDate}之前的充电收益数据中，已包含充电卡收益，该部分历史数据将不作追溯调整。"
        if (currentTab == "银联") {

            // Adds the settlement-timing paragraph that applies to the UnionPay channel.
            tipMsg += "\n\n银联渠道收益于T+1(工作日)入账到钱包，周末、法定节假日不入账。"
        }
        MessageDialogBuilder(requireActivity()).apply {
            setTitle("总收益说明")
            setMessage(tipMsg)
            setGravity(Gravity.START)
            setCancelable(false)
            setCanceledOnTouchOutside(true)
            setPositiveButton("确定")
            setPositiveListener {

                it?.dismiss()
            }
        }
            .create()
            .show()
    }

    /**
     * Hands the helper the month flag, this tab's month and year texts and its indicator view, and
     * a callback that reloads WeChat bills. The views are null if the binding is gone; the
     * indicator id reads vUnionPayYearIndicator in this layout as well.
     */
    private fun updateWechatHeaderInfo(switchMonth: Boolean) {

        wechatBillHelper.switchMode(
            switchMonth,
            mBinding?.wechatService?.monthTx,
            mBinding?.wechatService?.yearTx,
            mBinding?.wechatService?.vUnionPayYearIndicator
        ) {
            this.requestBillData("微信服务商")
        }
    }

    /**
     * UnionPay counterpart of updateWechatHeaderInfo, with a callback that reloads UnionPay bills.
     */
    private fun updateUnionPayHeaderInfo(switchMonth: Boolean) {

        unionBillHelper.switchMode(
            switchMonth,
            mBinding?.unionPayService?.monthTx,
            mBinding?.unionPayService?.yearTx,
            mBinding?.unionPayService?.vUnionPayYearIndicator
        ) {
            this.requestBillData("银联")
        }
    }

    /**
     * Maps a tab name to a view model request using that channel's display date, with mode "1"
     * when isMonthMode() is true and "0" otherwise. ::loading is passed as the loading handler. It
     * returns early once the binding is gone, so a late callback does not fire a request, and any
     * other name does nothing.
     */
    private fun requestBillData(channelName: String) {

        if (mBinding == null) return
        if (channelName == "银联") {
            val currentUnionYearMode = unionBillHelper.isMonthMode()
            mViewModel.requestUnionPayBill(
                unionBillHelper.getDisplayDate(),
                if (currentUnionYearMode) "1" else "0",
                ::loading
            )
        } else if (channelName == "微信服务商") {
            val currentWechatYearMode = wechatBillHelper.isMonthMode()
            mViewModel.requestWechatBill(
                wechatBillHelper.getDisplayDate(),
                if (currentWechatYearMode) "1" else "0",
                ::loading
            )
        }
    }

    /**
     * Shows the no-data text and clears the adapter when the model is null or its list is null or
     * empty; the header is only refreshed when there are rows. Otherwise it refreshes the header
     * and sets the date column from the current month mode before loading the rows.
     */
    private fun renderWechatList(model: BillPageDataModel?) {

        mBinding?.let { binding ->

            if (model != null) {
                val billListData = model.billListData
                if (billListData.isNullOrEmpty()) {

                    this.wechatAdapter.clearData()
                    binding.wechatService.dataRecyclerView.hide()
                    binding.wechatService.tvNoData.show()

                } else {

                    binding.wechatService.tvNoData.hide()
                    binding.wechatService.dataRecyclerView.show()
                    val wechatHeaderData = model.billHeaderData
                    this.renderWechatHeader(wechatHeaderData)
                    // Date visibility follows isMonthMode at render time, not at request time.
                    this.wechatAdapter.setDateVisible(wechatBillHelper.isMonthMode())
                    this.wechatAdapter.setData(model.billListData)
                }
            } else {
                this.wechatAdapter.clearData()
                binding.wechatService.dataRecyclerView.hide()
                binding.wechatService.tvNoData.show()
            }
        }
    }

    /**
     * UnionPay counterpart of renderWechatList with the same empty, null and filled cases.
     */
    private fun renderUnionPayList(model: BillPageDataModel?) {

        mBinding?.let { binding ->

            if (model != null) {
                val billListData = model.billListData
                if (billListData.isNullOrEmpty()) {

                    this.unionPayAdapter.clearData()
                    binding.unionPayService.dataRecyclerView.hide()
                    binding.unionPayService.tvNoData.show()

                } else {

                    binding.unionPayService.tvNoData.hide()
                    binding.unionPayService.dataRecyclerView.show()
                    val unionBillData = model.billHeaderData
                    this.renderUnionHeader(unionBillData)
                    this.unionPayAdapter.setDateVisible(unionBillHelper.isMonthMode())
                    this.unionPayAdapter.setData(model.billListData)
                }
            } else {
                this.unionPayAdapter.clearData()
                binding.unionPayService.dataRecyclerView.hide()
                binding.unionPayService.tvNoData.show()
            }
        }
    }

    /**
     * Does nothing for a null model. Otherwise it writes the total through the helper, then shows
     * or hides each section: charge income, wash income, charge card use and power consumption.
     * Every visible detail grid gets a fresh two-column PublicBillAccountDetailAdapter in
     * displayMode 0, bound to the WeChat channel and helper.
     */
    private fun renderWechatHeader(model: BillItemDataModel?) {

        model?.let { billData ->

            layoutHeaderWithWechatBill.run {

                wechatBillHelper.setAmountText(
                    billData.totalRevenue?.totalRevenue, this.totalTx, true
                )
                // The charge income card hides when that list is null or empty, and the same rule
                // applies to the wash income card below.
                val chargeIncomeData = model.totalRevenue?.chargeRevenue
                if (chargeIncomeData.isNullOrEmpty()) {

                    this.cardChargeIncome.hide()
                } else {

                    this.cardChargeIncome.show()
                    this.rvChargeIncomeDetail.run {

                        layoutManager = GridLayoutManager(requireActivity(), 2)
                        addGridSpacing(2, 10f, false)
                        adapter = PublicBillAccountDetailAdapter().apply {

                            displayMode = 0
                            setChannel("微信服务商", wechatBillHelper)
                            this.setData(model.totalRevenue?.chargeRevenue)
                        }
                    }
                }
                val washIncomeData = model.totalRevenue?.washRevenue
                if (washIncomeData.isNullOrEmpty()) {

                    this.cardWashIncome.hide()
                } else {

                    this.cardWashIncome.show()
                    this.rvWashIncomeDetail.run {

                        layoutManager = GridLayoutManager(requireActivity(), 2)
                        addGridSpacing(2, 10f, false)
                        adapter = PublicBillAccountDetailAdapter().apply {

                            displayMode = 0
                            setChannel("微信服务商", wechatBillHelper)
                            this.setData(model.totalRevenue?.washRevenue)
                        }
                    }
                }
                // The charge card section shows only when totalUse is non-null. Its detail grid
                // also needs a non-empty chargeCardUse, so the total can show without details.
                val chargeUseInfoModel = model.chargeCardAmountUse
                if (chargeUseInfoModel?.totalUse == null) {

                    llChargeCardUseRoot.hide()
                } else {

                    llChargeCardUseRoot.show()
                    wechatBillHelper.setAmountText(
                        model.chargeCardAmountUse?.totalUse, tvChargeCardTotalUse, true
                    )
                    val chargeCardUse = model.chargeCardAmountUse?.chargeCardUse
                    if (chargeCardUse.isNullOrEmpty()) {

                        cardChargeCardUseDetail.hide()
                    } else {

                        cardChargeCardUseDetail.show()
                        rvChargeCardUseDetail.run {

                            layoutManager = GridLayoutManager(requireActivity(), 2)
                            addGridSpacing(2, 10f, false)
                            adapter = PublicBillAccountDetailAdapter().apply {

                                displayMode = 0
                                setChannel("微信服务商", wechatBillHelper)
                                this.setData(model.chargeCardAmountUse?.chargeCardUse)
                            }
                        }
                    }
                }
                val powerConsumption = model.totalElectricityConsumption
                // Power consumption shows only when isSupportShow is exactly true; null or false
                // hides it. The detail grid additionally needs a non-empty electricityConsumption
                // list.
                if (powerConsumption?.isSupportShow == true) {

                    llPowerConsumptionRoot.show()
                    wechatBillHelper.setAmountText(
                        model.totalElectricityConsumption?.totalElectricityValue,
                        tvPowerConsumptionTotal,
                        true
                    )
                    val electricityConsumption =
                        model.totalElectricityConsumption?.electricityConsumption
                    if (electricityConsumption.isNullOrEmpty()) {

                        cardPowerConsumptionDetail.hide()
                    } else {

                        cardPowerConsumptionDetail.show()
                        rvPowerConsumptionDetail.run {

                            layoutManager = GridLayoutManager(requireActivity(), 2)
                            addGridSpacing(2, 10f, false)
                            adapter = PublicBillAccountDetailAdapter().apply {

                                displayMode = 0
                                setChannel("微信服务商", wechatBillHelper)
                                this.setData(model.totalElectricityConsumption?.electricityConsumption)
                            }
                        }
                    }
                } else {

                    llPowerConsumptionRoot.hide()
                }
            }
        }
    }

    /**
     * Same section rules as renderWechatHeader, but applied to the UnionPay header views with the
     * UnionPay helper. It first adjusts for month mode: in month mode the month tip shows and the
     * total sits 4 dp below it, otherwise the tip hides and the margin is 10 dp.
     */
    private fun renderUnionHeader(model: BillItemDataModel?) {

        model?.let { billData ->

            layoutHeaderWithUnionBill.run {

                if (unionBillHelper.isMonthMode()) {

                    unionPayMonthTip.show()
                    totalText.setMargins(topMargin = 4f.dp)

                } else {

                    unionPayMonthTip.hide()
                    totalText.setMargins(topMargin = 10f.dp)
                }
                // The union header writes its total into totalText, while the WeChat header uses
                // amountText. The two header layouts have different view ids.
                unionBillHelper.setAmountText(billData.totalRevenue?.totalRevenue, totalText, true)
                val chargeIncomeData = model.totalRevenue?.chargeRevenue
                if (chargeIncomeData.isNullOrEmpty()) {

                    this.chargeIncomeCard.hide()
                } else {

                    this.chargeIncomeCard.show()
                    this.chargeIncomeDetailList.run {

                        layoutManager = GridLayoutManager(requireActivity(), 2)
                        addGridSpacing(2, 10f, false)
                        adapter = PublicBillAccountDetailAdapter().apply {

                            displayMode = 0
                            // The helper goes in as the named unionHandler argument, and every
                            // UnionPay detail grid below does the same.
                            setChannel("银联", unionHandler = unionBillHelper)
                            this.setData(model.totalRevenue?.chargeRevenue)
                        }
                    }
                }
                val washIncomeData = model.totalRevenue?.washRevenue
                if (washIncomeData.isNullOrEmpty()) {

                    this.washIncomeCard.hide()

                } else {

                    this.washIncomeCard.show()
                    this.washIncomeDetailList.run {

                        layoutManager = GridLayoutManager(requireActivity(), 2)
                        addGridSpacing(2, 10f, false)
                        adapter = PublicBillAccountDetailAdapter().apply {

                            displayMode = 0
                            setChannel("银联", unionHandler = unionBillHelper)
                            this.setData(model.totalRevenue?.washRevenue)
                        }
                    }
                }
                val chargeUseInfoModel = model.chargeCardAmountUse
                // Hidden unless totalUse is non-null; details need a non-empty chargeCardUse list
                // on top of that.
                if (chargeUseInfoModel?.totalUse == null) {

                    this.chargeCardUseRoot.hide()
                } else {

                    this.chargeCardUseRoot.show()
                    unionBillHelper.setAmountText(
                        model.chargeCardAmountUse?.totalUse,
                        this.chargeCardTotalUse,
                        true
                    )
                    val chargeCardUse = model.chargeCardAmountUse?.chargeCardUse
                    if (chargeCardUse.isNullOrEmpty()) {

                        this.chargeCardUseDetailCard.hide()
                    } else {

                        this.chargeCardUseDetailCard.show()
                        this.chargeCardUseDetailList.run {

                            layoutManager = GridLayoutManager(requireActivity(), 2)
                            addGridSpacing(2, 10f, false)
                            adapter = PublicBillAccountDetailAdapter().apply {

                                displayMode = 0
                                setChannel("银联", unionHandler = unionBillHelper)
                                this.setData(model.chargeCardAmountUse?.chargeCardUse)
                            }
                        }
                    }
                }
                val powerConsumption = model.totalElectricityConsumption
                // Shown only when isSupportShow is exactly true; otherwise the whole power section
                // hides.
                if (powerConsumption?.isSupportShow == true) {

                    this.powerConsumptionRoot.show()
                    unionBillHelper.setAmountText(
                        model.totalElectricityConsumption?.totalElectricityValue,
                        this.powerConsumptionTotal,
                        true
                    )
                    val electricityConsumption =
                        model.totalElectricityConsumption?.electricityConsumption
                    if (electricityConsumption.isNullOrEmpty()) {

                        this.powerConsumptionDetailCard.hide()
                    } else {

                        this.powerConsumptionDetailCard.show()
                        this.powerConsumptionDetailList.run {

                            layoutManager = GridLayoutManager(requireActivity(), 2)
                            addGridSpacing(2, 10f, false)
                            adapter = PublicBillAccountDetailAdapter().apply {

                                displayMode = 0
                                setChannel("银联", unionHandler = unionBillHelper)
                                this.setData(model.totalElectricityConsumption?.electricityConsumption)
                            }
                        }
                    }
                } else {

                    this.powerConsumptionRoot.hide()
                }
            }
        }
    }
}
