/*
 * Shows a merchant's account statement under up to two tabs, a union pay tab and a WeChat service
 * tab, chosen in initView from two login permissions. Each tab is wired once by its bind method,
 * which hooks its date picker, month and year switches and pull-to-refresh to a date helper, and
 * each of those paths ends in refreshData. For the WeChat tab, refreshData requests a statement
 * from BillViewModel using the helper's period and the adapter's revenue mode, then fills the
 * header amounts and the list. currentTab is shared state: switchTab sets it, and
 * selectRevenueType and updateWechatAmounts act only while it equals TAG_WECHAT_PAY.
 */
package lvcc.chargepile.cloud.main.fragment

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.chargepile.cloud.common.entity.MainOtherMap
import lvcc.chargepile.cloud.framework.base.BaseMvvmFragment
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.BillMainAccountEarningsAdapter
import lvcc.chargepile.cloud.main.databinding.BillNoMoreViewBinding
import lvcc.chargepile.cloud.main.databinding.FragmentBillMainAccountBinding
import lvcc.chargepile.cloud.main.viewmodel.BillViewModel
import unnamed.BillBusinessType
import unnamed.ConfirmDialog
import unnamed.LoginManager
import unnamed.ResourceUtils
import unnamed.UnionBillHandler
import unnamed.DatePickerHelper
import unnamed.setBold
import unnamed.gone
import unnamed.invisible
import unnamed.setRegular
import unnamed.setOnSafeClickListener
import unnamed.visible

class BillMainAccountFragment : BaseMvvmFragment<FragmentBillMainAccountBinding, BillViewModel>() {

    /**
     * Holds TAG_UNION_PAY, TAG_WECHAT_PAY or null. It starts as null, so the early return in
     * switchTab never blocks the first selection.
     */
    private var currentTab: String? = null
    /**
     * Read only when a switch icon is clicked, so the host may assign it at any time.
     */
    var billSwitchClickListener: (() -> Unit)? = null
    /**
     * Read only inside the bind methods, so it must be set before initView runs to change the
     * switch icon's visibility.
     */
    var billSwitchVisible: Boolean = false
    /**
     * Keeps the WeChat tab's selected period and month or year state and formats its amounts. The
     * same instance is handed to earningsAdapter, so the list and the header share one period.
     */
    private var wechatBillHelper: DatePickerHelper = DatePickerHelper()
    private var unionPayBillHelper: UnionBillHandler = UnionBillHandler()

    /**
     * Lazy because requireActivity needs the fragment to be attached. It is first touched in
     * initView, where its foot text is hidden.
     */
    private val wechatFootBinding: BillNoMoreViewBinding by lazy {
        BillNoMoreViewBinding.inflate(LayoutInflater.from(requireActivity()))
    }

    private val unionPayFootBinding: BillNoMoreViewBinding by lazy {
        BillNoMoreViewBinding.inflate(LayoutInflater.from(requireActivity()))
    }

    private val earningsAdapter: BillMainAccountEarningsAdapter by lazy {
        BillMainAccountEarningsAdapter()
    }

    private val earningsAdapterSecondary: BillMainAccountEarningsAdapter by lazy {
        BillMainAccountEarningsAdapter()
    }

    /**
     * Order matters here: the adapter receives the helper and the business type before
     * loadWechatData triggers the first request.
     */
    private fun bindWechatService() {
        val businessType = LoginManager.getUserBusinessType()
        mBinding?.run {
            noTabShow.gone()
            wechatBillHelper.bindTimeText(wechatService.dateTx)
            wechatService.mRefreshView.setEnableLoadMore(false)
            // The switch icon's visibility is decided once, at bind time.
            if (billSwitchVisible) {
                wechatService.ivBillSwitch.visible()
            } else {
                wechatService.ivBillSwitch.gone()
            }
            wechatService.ivBillSwitch.setOnClick {
                billSwitchClickListener?.invoke()
            }
            wechatService.timeLinearLayout.setOnClick {
                wechatBillHelper.showPicker {
                    refreshData(TAG_WECHAT_PAY)
                }
            }
            // The month text passes prev=true and the year text passes prev=false. loadWechatData
            // forwards that flag to wechatBillHelper.switchMode.
            wechatService.monthTx.setOnClick { loadWechatData(true) }
            wechatService.yearTx.setOnClick { loadWechatData(false) }
            wechatService.mRefreshView.setOnRefreshListener {
                refreshData(TAG_WECHAT_PAY)
            }

            earningsAdapter.setBillHelper(wechatBillHelper)

            wechatService.dataRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            wechatService.dataRecyclerView.adapter = earningsAdapter
            earningsAdapter.setType(businessType)

            earningsAdapter.addFootView(wechatFootBinding.root)

            // Passes reload=true together with prev=false. The helper's callback runs refreshData,
            // and at this point currentTab may still be null.
            loadWechatData(false, true)

            wechatService.layoutWechatBillHeader.run {
                // Wash-only businesses hide the detail tab row, and every other business type
                // shows it.
                if (businessType == BillBusinessType.USER_BUSINESS_WASH) {
                    detailTabLayout.gone()
                } else {
                    detailTabLayout.visible()
                }
                mainRevenueCard.setOnClick { selectRevenueType(0) }
                collectionRevenueCard.setOnClick { selectRevenueType(1) }
                refundExpenditureCard.setOnClick { selectRevenueType(2) }
                // Only the CHARGE and CHARGE_WASH business types open a dialog here. For any other
                // type, tapping this tip does nothing.
                mainRevenueTip.setOnClick {
                    if (businessType == BillBusinessType.USER_BUSINESS_CHARGE) {
                        showAmountDialog(
                            getString(R.string.main_account_amount),
                            getString(R.string.main_account_amount_content),
                            true
                        )
                    } else if (businessType == BillBusinessType.USER_BUSINESS_CHARGE_WASH) {
                        showAmountDialog(
                            getString(R.string.main_account_amount),
                            getString(R.string.main_account_amount_content_wash_and_charge),
                            true
                        )
                    }
                }
                collectionRevenueTip.setOnClick {
                    showAmountDialog(
                        getString(R.string.proxy_amount),
                        getString(R.string.proxy_amount_content),
                        true
                    )
                }
                // Passes align=false, so the refund explanation keeps the dialog's default message
                // gravity.
                refundExpenditureTip.setOnClick {
                    showAmountDialog(
                        getString(R.string.return_amount),
                        getString(R.string.return_amount_content),
                        false
                    )
                }
            }

        }

    }

    /**
     * When align is true, the message is set to Gravity.START. The key listener returns true for
     * every back-key event, both down and up, so the back key cannot dismiss the dialog.
     */
    private fun showAmountDialog(title: String, content: String, align: Boolean) {
        ConfirmDialog(requireActivity()).apply {
            setTitle(title)
            setMessage(content)
            if (align) {
                messageView.gravity = Gravity.START
            }
            setConfirmText(getString(R.string.confirm_tx))
            setOnConfirmListener {
                it?.dismiss()
            }
            // Swallow the back key so the dialog is only closed by its button
            setOnKeyListener { _, _, event ->
                event != null && event.keyCode == KeyEvent.KEYCODE_BACK
            }
        }.show()
    }

    // 0: main revenue, 1: collection revenue, 2: refund expenditure
    private fun selectRevenueType(mode: Int) {
        // Ignored unless the WeChat tab is current. All three indicators and cards are reset first
        // and then one is highlighted. A mode outside 0 to 2 leaves everything reset but is still
        // passed to the adapter and the request.
        if (currentTab == TAG_WECHAT_PAY) {
            mBinding?.wechatService?.let { ui ->
                ui.layoutWechatBillHeader.run {
                    mainRevenueIndicator.invisible()
                    collectionRevenueIndicator.invisible()
                    refundExpenditureIndicator.invisible()
                    val card = Color.parseColor("#2EB85E")
                    val cardOnCheck = Color.parseColor("#55CB7E")
                    mainRevenueCard.setCardBackgroundColor(card)
                    collectionRevenueCard.setCardBackgroundColor(card)
                    refundExpenditureCard.setCardBackgroundColor(card)
                    when (mode) {
                        0 -> {
                            mainRevenueIndicator.visible()
                            mainRevenueCard.setCardBackgroundColor(cardOnCheck)
                        }

                        1 -> {
                            collectionRevenueIndicator.visible()
                            collectionRevenueCard.setCardBackgroundColor(cardOnCheck)
                        }

                        2 -> {
                            refundExpenditureIndicator.visible()
                            refundExpenditureCard.setCardBackgroundColor(cardOnCheck)
                        }
                    }
                }
            }
            // This must come before refreshData, because refreshData reads the mode back through
            // getMode as the request's third argument.
            earningsAdapter.setMode(mode)
            refreshData(TAG_WECHAT_PAY)
        }
    }

    private fun loadWechatData(prev: Boolean, reload: Boolean = false) {
        wechatBillHelper.switchMode(
            reload,
            prev,
            mBinding?.wechatService?.monthTx,
            mBinding?.wechatService?.yearTx,
            mBinding?.wechatService?.vWechatPayYearIndicator
        ) {
            refreshData(TAG_WECHAT_PAY)
        }
    }

    /**
     * This is the union pay counterpart of loadWechatData, without a reload flag. The month text
     * passes true and the year text passes false.
     */
    private fun updateUnionPayHeader(prev: Boolean) {
        unionPayBillHelper.switchMode(
            prev,
            mBinding?.unionPayService?.monthTx,
            mBinding?.unionPayService?.yearTx,
            mBinding?.unionPayService?.vUnionPayYearIndicator
        ) {
            refreshData(TAG_UNION_PAY)
        }
    }

    /**
     * A null map writes 0.00 into all four header fields. Only the total passes true as
     * setAmount's third argument. Nothing changes unless the WeChat tab is current, and the header
     * root is made visible if it was hidden.
     */
    private fun updateWechatAmounts(amounts: MainOtherMap?) {
        amounts?.let {
            mBinding?.wechatService?.apply {
                if (currentTab == TAG_WECHAT_PAY) {
                    if (layoutWechatBillHeader.rootContainer.visibility != View.VISIBLE) {
                        layoutWechatBillHeader.rootContainer.visible()
                    }
                    wechatBillHelper.setAmount(
                        it.amount,
                        layoutWechatBillHeader.totalText,
                        true
                    )
                    wechatBillHelper.setAmount(it.mainAmount, layoutWechatBillHeader.mainRevenueValue)
                    wechatBillHelper.setAmount(it.collectionAmount, layoutWechatBillHeader.collectionRevenueValue)
                    wechatBillHelper.setAmount(it.refundAmount, layoutWechatBillHeader.refundExpenditureValue)
                }
            }
        } ?: run {
            mBinding?.wechatService?.apply {
                if (currentTab == TAG_WECHAT_PAY) {
                    wechatBillHelper.setAmount(0.00, layoutWechatBillHeader.totalText, true)
                    wechatBillHelper.setAmount(0.00, layoutWechatBillHeader.mainRevenueValue)
                    wechatBillHelper.setAmount(0.00, layoutWechatBillHeader.collectionRevenueValue)
                    wechatBillHelper.setAmount(0.00, layoutWechatBillHeader.refundExpenditureValue)
                }
            }
        }
    }

    /**
     * Selecting the current tab again does nothing. An unknown tag sets currentTab to null and
     * shows the no-tab view. The union pay branch always shows its no-data text, because no
     * statement is loaded for that tab.
     */
    private fun switchTab(tab: String) {
        if (currentTab == tab) return
        mBinding?.apply {
            if (tab == TAG_UNION_PAY) {
                currentTab = TAG_UNION_PAY
                unionPayText.setBold()
                unionPayText.setTextColor(ResourceUtils.getColor(R.color.color_151C26))
                wechatText.setRegular()
                wechatText.setTextColor(ResourceUtils.getColor(R.color.text_color_62676C))
                moveIndicator(unionPayText)
                unionPayService.root.visible()
                wechatService.root.gone()
                unionPayService.tvNoData.visible()
            } else if (tab == TAG_WECHAT_PAY) {
                unionPayText.setRegular()
                unionPayText.setTextColor(ResourceUtils.getColor(R.color.text_color_62676C))
                wechatText.setBold()
                wechatText.setTextColor(ResourceUtils.getColor(R.color.color_151C26))
                currentTab = TAG_WECHAT_PAY
                moveIndicator(wechatText)
                unionPayService.root.gone()
                wechatService.root.visible()
            } else {
                currentTab = null
                showNoTab()
            }
        }
    }

    /**
     * Uses the fragment as the lifecycle owner. The refund card is shown or hidden on each event,
     * but only while the WeChat binding exists.
     */
    override fun initData() {
        super.initData()
        mViewModel.showRefundAmountEvent.observe(this) { isShowRefund ->
            mBinding?.wechatService?.let {
                if (isShowRefund) {
                    it.layoutWechatBillHeader.refundExpenditureCard.visible()
                } else {
                    it.layoutWechatBillHeader.refundExpenditureCard.gone()
                }
            }
        }
    }

    /**
     * The two permissions give four layouts: both tabs with the tab menu, a single tab with the
     * menu hidden, or the no-tab view.
     */
    override fun initView(view: View, container: Bundle?) {
        mBinding?.run {
            val loginManager = LoginManager
            val isHasUnionPayOpen = loginManager.hasPermission("Union_sysUser_statement")
            val isHasWeChatOpen = loginManager.hasPermission("sysUserStatement_View")
            unionPayText.setOnClick {
                switchTab(TAG_UNION_PAY)
            }

            wechatText.setOnClick {
                switchTab(TAG_WECHAT_PAY)
            }
            wechatFootBinding.tvFootText.gone()
            unionPayFootBinding.tvFootText.gone()
            if (isHasUnionPayOpen && isHasWeChatOpen) {
                tabMenuFrame.visible()
                bindUnionPayService()
                bindWechatService()
                // The indicator position depends on the tab widths, so wait for layout
                root.run {
                    // If the root is already laid out, the tab is switched at once. Otherwise the
                    // listener removes itself on the first layout pass, so switchTab runs exactly
                    // once, after moveIndicator can read real widths.
                    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                        switchTab(TAG_WECHAT_PAY)
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                            ) {
                                v.removeOnLayoutChangeListener(this)
                                switchTab(TAG_WECHAT_PAY)
                            }
                        })
                    }
                }
            } else if (isHasUnionPayOpen && !isHasWeChatOpen) {
                // Even with a single tab, switchTab is still called so that currentTab is set and
                // the WeChat-only guards work.
                tabMenuFrame.gone()
                bindUnionPayService()
                switchTab(TAG_UNION_PAY)
            } else if (!isHasUnionPayOpen && isHasWeChatOpen) {
                tabMenuFrame.gone()
                bindWechatService()
                switchTab(TAG_WECHAT_PAY)
            } else {
                tabMenuFrame.gone()
                showNoTab()
            }

        }
    }

    private fun moveIndicator(view: View?) {
        mBinding?.apply {
            if (view == null) return@apply
            // Centres the indicator under the tab. For a tab at x=100 with width 80 and an
            // indicator of width 20, the result is 100+40-10=130. view.width/2 is integer
            // division, so a width of 81 also gives 40.
            val targetX = view.x + view.width / 2 - tabMenuIndicator.width / 2f

            // The animation starts from the indicator's current x, so a switch in mid-animation
            // continues from wherever the indicator is.
            val animator = ValueAnimator.ofFloat(tabMenuIndicator.x, targetX)
            animator.duration = 300 // 动画时长
            animator.addUpdateListener { animation ->
                tabMenuIndicator.x = animation.animatedValue as Float
            }
            animator.start()
        }
    }

    /**
     * For TAG_UNION_PAY this only ends the refresh animation. For any other type it requests the
     * main statement.
     */
    private fun refreshData(type: String) {

        // The union pay list only stops refreshing; no statement is requested for it
        if (type == TAG_UNION_PAY) {
            mBinding?.unionPayService?.mRefreshView?.finishRefresh()
            return
        }
        val isShowUp: String
        val billStatus: String
        if (type == TAG_UNION_PAY) {
            isShowUp = if (unionPayBillHelper.isMonthMode()) {
                "1"
            } else {
                "0"
            }
            billStatus = unionPayBillHelper.getDisplayDate()
        } else if (type == TAG_WECHAT_PAY) {
            // isShowUp is "1" when wechatBillHelper.isYearMillMode is true and "0" otherwise.
            // billStatus is the helper's formatted date.
            isShowUp = if (wechatBillHelper.isYearMillMode) {
                "1"
            } else {
                "0"
            }
            billStatus = wechatBillHelper.getFormattedDate()
        } else {
            isShowUp = "0"
            billStatus = ""
        }

        // The revenue mode is sent as a string, for example "2" after the refund card is selected.
        mViewModel.getMainStatement(
            billStatus,
            isShowUp,
            earningsAdapter.getMode().toString(),
            loading = {
                if (it) {
                    showLoading(false)
                } else {
                    dismissLoading()
                }
            },
            listener = {
                mBinding?.wechatService?.mRefreshView?.finishRefresh()
                mBinding?.unionPayService?.mRefreshView?.finishRefresh()
                updateWechatAmounts(it?.otherMap)
                it?.let { entity ->
                    if ((entity.data?.size ?: 0) > 0) {
                        mBinding?.wechatService?.dataRecyclerView?.visible()
                        mBinding?.wechatService?.tvNoData?.gone()
                        earningsAdapter.setData(entity.data)
                    } else {
                        mBinding?.wechatService?.dataRecyclerView?.gone()
                        mBinding?.wechatService?.tvNoData?.visible()
                        mBinding?.wechatService?.layoutWechatBillHeader?.root?.visible()
                    }
                } ?: run {
                    // A null response clears the adapter before showing the no-data text, and
                    // keeps the header visible.
                    earningsAdapter.clearData()
                    mBinding?.wechatService?.dataRecyclerView?.gone()
                    mBinding?.wechatService?.layoutWechatBillHeader?.root?.visible()
                    mBinding?.wechatService?.tvNoData?.visible()
                }

            })
    }


    /**
     * Hides the tab menu and both service views, and shows the no-tab view.
     */
    private fun showNoTab() {
        mBinding?.run {
            tabMenuFrame.gone()
            wechatService.root.gone()
            unionPayService.root.gone()
            noTabShow.visible()
        }
    }

    /**
     * Mirrors bindWechatService for the union pay tab, without an adapter. Its final
     * updateUnionPayHeader(false) runs the year-side switch once at bind time.
     */
    private fun bindUnionPayService() {
        mBinding?.run {
            noTabShow.gone()
            unionPayBillHelper.bindTimeView(unionPayService.dateTx)
            unionPayService.mRefreshView.setEnableLoadMore(false)
            if (billSwitchVisible) {
                unionPayService.ivBillSwitch.visible()
            } else {
                unionPayService.ivBillSwitch.gone()
            }
            unionPayService.ivBillSwitch.setOnClick {
                billSwitchClickListener?.invoke()
            }

            unionPayService.timeLinearLayout.setOnClick {
                unionPayBillHelper.showDatePicker {
                    refreshData(TAG_UNION_PAY)
                }
            }
            unionPayService.monthTx.setOnClick { updateUnionPayHeader(true) }
            unionPayService.yearTx.setOnClick { updateUnionPayHeader(false) }
            unionPayService.mRefreshView.setOnRefreshListener {
                refreshData(TAG_UNION_PAY)
            }
            updateUnionPayHeader(false)
        }
    }

    /**
     * Routes every click in this fragment through setOnSafeClickListener, ignoring the clicked
     * view argument.
     */
    private fun View.setOnClick(block: () -> Unit) = setOnSafeClickListener { block() }

    /**
     * The tags are compared by value, both as currentTab values and as refreshData's type
     * argument.
     */
    companion object {
        private const val TAG_UNION_PAY = "银联"
        private const val TAG_WECHAT_PAY = "微信服务商"
    }

    /**
     * Inflated from the fragment's layoutInflater with no parent container.
     */
    override fun getViewBinding(): FragmentBillMainAccountBinding {
        return FragmentBillMainAccountBinding.inflate(layoutInflater)
    }
}
