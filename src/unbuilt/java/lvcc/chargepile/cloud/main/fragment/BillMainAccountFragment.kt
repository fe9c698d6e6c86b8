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
import unnamed.WechatBillHandler
import unnamed.bold
import unnamed.gone
import unnamed.invisible
import unnamed.normal
import unnamed.setOnSafeClickListener
import unnamed.visible

class BillMainAccountFragment : BaseMvvmFragment<FragmentBillMainAccountBinding, BillViewModel>() {

    private var currentTab: String? = null
    /**
     * Invoked from the switch icon on either service layout; set billSwitchVisible before initView
     * runs, because binding reads it only once.
     */
    var billSwitchClickListener: (() -> Unit)? = null
    var billSwitchVisible: Boolean = false
    private var wechatBillHelper: WechatBillHandler = WechatBillHandler()
    private var unionPayBillHelper: UnionBillHandler = UnionBillHandler()

    private val wechatFootBinding: BillNoMoreViewBinding by lazy {
        BillNoMoreViewBinding.inflate(LayoutInflater.from(requireActivity()))
    }

    private val unionPayFootBinding: BillNoMoreViewBinding by lazy {
        BillNoMoreViewBinding.inflate(LayoutInflater.from(requireActivity()))
    }

    private val earningsAdapter: BillMainAccountEarningsAdapter by lazy {
        BillMainAccountEarningsAdapter()
    }

    /**
     * The wechat list uses earningsAdapter; this one is never attached to a view.
     */
    private val earningsAdapterSecondary: BillMainAccountEarningsAdapter by lazy {
        BillMainAccountEarningsAdapter()
    }

    private fun bindWechatService() {
        val businessType = LoginManager.getUserBusinessType()
        mBinding?.run {
            tvNoTabShow.gone()
            wechatBillHelper.initDateView(layoutWechatService.dateTx)
            layoutWechatService.refreshLayout.setEnableLoadMore(false)
            if (billSwitchVisible) {
                layoutWechatService.ivBillSwitch.visible()
            } else {
                layoutWechatService.ivBillSwitch.gone()
            }
            layoutWechatService.ivBillSwitch.setOnClick {
                billSwitchClickListener?.invoke()
            }
            layoutWechatService.timeLinearLayout.setOnClick {
                wechatBillHelper.showDatePicker {
                    refreshData(TAG_WECHAT_PAY)
                }
            }
            layoutWechatService.monthTx.setOnClick { loadWechatData(true) }
            layoutWechatService.yearTx.setOnClick { loadWechatData(false) }
            layoutWechatService.refreshLayout.setOnRefreshListener {
                refreshData(TAG_WECHAT_PAY)
            }

            earningsAdapter.billHelper = wechatBillHelper

            layoutWechatService.dataRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            layoutWechatService.dataRecyclerView.adapter = earningsAdapter
            earningsAdapter.earningsType = businessType

            // Footer binding is lazy and built once; initView hides its text before this runs.
            earningsAdapter.addFootView(wechatFootBinding.root)

            // Initial load in year mode with reload set, so the helper requests data even if the
            // date type is unchanged.
            loadWechatData(false, true)

            layoutWechatService.layoutWechatBillHeader.run {
                // Wash-only accounts get no revenue detail tabs.
                if (businessType == BillBusinessType.USER_BUSINESS_WASH) {
                    llDetailTab.gone()
                } else {
                    llDetailTab.visible()
                }
                cardMainRevenue.setOnClick { selectRevenueType(0) }
                cardCollectionRevenue.setOnClick { selectRevenueType(1) }
                cardRefundExpenditure.setOnClick { selectRevenueType(2) }
                // Only charge and charge-plus-wash accounts show an explanation for the main
                // revenue tip; other types do nothing on tap.
                tvMainRevenueTip.setOnClick {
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
                tvCollectionRevenueTip.setOnClick {
                    showAmountDialog(
                        getString(R.string.proxy_amount),
                        getString(R.string.proxy_amount_content),
                        true
                    )
                }
                tvRefundExpenditureTip.setOnClick {
                    showAmountDialog(
                        getString(R.string.return_amount),
                        getString(R.string.return_amount_content),
                        false
                    )
                }
            }

        }

    }

    private fun showAmountDialog(title: String, content: String, align: Boolean) {
        ConfirmDialog(requireActivity()).apply {
            setTitle(title)
            setMessage(content)
            // true left-aligns longer explanatory text; false keeps the dialog's default
            // alignment.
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
        // Revenue cards exist only in the wechat header, so selection is ignored unless that tab
        // is current.
        if (currentTab == TAG_WECHAT_PAY) {
            mBinding?.layoutWechatService?.let { ui ->
                ui.layoutWechatBillHeader.run {
                    vIndicatorMainRevenue.invisible()
                    vIndicatorCollectionRevenue.invisible()
                    vIndicatorRefundExpenditure.invisible()
                    // All cards are reset to the base colour and all indicators hidden first, so
                    // exactly one card is highlighted; a mode outside 0..2 leaves none highlighted
                    // but is still passed to the adapter.
                    val card = Color.parseColor("#2EB85E")
                    val cardOnCheck = Color.parseColor("#55CB7E")
                    cardMainRevenue.setCardBackgroundColor(card)
                    cardCollectionRevenue.setCardBackgroundColor(card)
                    cardRefundExpenditure.setCardBackgroundColor(card)
                    when (mode) {
                        0 -> {
                            vIndicatorMainRevenue.visible()
                            cardMainRevenue.setCardBackgroundColor(cardOnCheck)
                        }

                        1 -> {
                            vIndicatorCollectionRevenue.visible()
                            cardCollectionRevenue.setCardBackgroundColor(cardOnCheck)
                        }

                        2 -> {
                            vIndicatorRefundExpenditure.visible()
                            cardRefundExpenditure.setCardBackgroundColor(cardOnCheck)
                        }
                    }
                }
            }
            // The mode must be set before refreshing, because refreshData reads it from the
            // adapter for the request.
            earningsAdapter.setMode(mode)
            refreshData(TAG_WECHAT_PAY)
        }
    }

    private fun loadWechatData(prev: Boolean, reload: Boolean = false) {
        wechatBillHelper.switchDateType(
            reload,
            prev,
            mBinding?.layoutWechatService?.monthTx,
            mBinding?.layoutWechatService?.yearTx,
            mBinding?.layoutWechatService?.dateIndicator
        ) {
            refreshData(TAG_WECHAT_PAY)
        }
    }

    private fun updateUnionPayHeader(prev: Boolean) {
        unionPayBillHelper.switchDateType(
            prev,
            mBinding?.layoutUnionPayService?.monthTx,
            mBinding?.layoutUnionPayService?.yearTx,
            mBinding?.layoutUnionPayService?.dateIndicator
        ) {
            refreshData(TAG_UNION_PAY)
        }
    }

    private fun updateWechatAmounts(amounts: MainOtherMap?) {
        amounts?.let {
            mBinding?.layoutWechatService?.apply {
                // Amounts are written only while the wechat tab is current; a response arriving
                // after switching to union pay leaves the header untouched.
                if (currentTab == TAG_WECHAT_PAY) {
                    if (layoutWechatBillHeader.llLayoutRoot.visibility != View.VISIBLE) {
                        layoutWechatBillHeader.llLayoutRoot.visible()
                    }
                    wechatBillHelper.setAmountText(
                        it.amount,
                        layoutWechatBillHeader.tvTotalRevenue,
                        true
                    )
                    wechatBillHelper.setAmountText(it.mainAmount, layoutWechatBillHeader.tvMainRevenue)
                    wechatBillHelper.setAmountText(it.collectionAmount, layoutWechatBillHeader.tvCollectionRevenue)
                    wechatBillHelper.setAmountText(it.refundAmount, layoutWechatBillHeader.tvRefundExpenditure)
                }
            }
        } ?: run {
            mBinding?.layoutWechatService?.apply {
                if (currentTab == TAG_WECHAT_PAY) {
                    // A missing amounts map shows zeros in all four fields instead of leaving the
                    // previous period's values.
                    wechatBillHelper.setAmountText(0.00, layoutWechatBillHeader.tvTotalRevenue, true)
                    wechatBillHelper.setAmountText(0.00, layoutWechatBillHeader.tvMainRevenue)
                    wechatBillHelper.setAmountText(0.00, layoutWechatBillHeader.tvCollectionRevenue)
                    wechatBillHelper.setAmountText(0.00, layoutWechatBillHeader.tvRefundExpenditure)
                }
            }
        }
    }

    private fun switchTab(tab: String) {
        // Selecting the tab that is already current does nothing, which also keeps the indicator
        // from re-animating.
        if (currentTab == tab) return
        mBinding?.apply {
            if (tab == TAG_UNION_PAY) {
                currentTab = TAG_UNION_PAY
                tvServiceUnionPay.bold()
                tvServiceUnionPay.setTextColor(ResourceUtils.getColor(R.color.color_151C26))
                tvServiceWechat.normal()
                tvServiceWechat.setTextColor(ResourceUtils.getColor(R.color.text_color_62676C))
                moveIndicator(tvServiceUnionPay)
                layoutUnionPayService.root.visible()
                layoutWechatService.root.gone()
                // The union pay layout always shows its no-data message, since no list data is
                // loaded for it.
                layoutUnionPayService.tvNoData.visible()
            } else if (tab == TAG_WECHAT_PAY) {
                tvServiceUnionPay.normal()
                tvServiceUnionPay.setTextColor(ResourceUtils.getColor(R.color.text_color_62676C))
                tvServiceWechat.bold()
                tvServiceWechat.setTextColor(ResourceUtils.getColor(R.color.color_151C26))
                currentTab = TAG_WECHAT_PAY
                moveIndicator(tvServiceWechat)
                layoutUnionPayService.root.gone()
                layoutWechatService.root.visible()
            } else {
                // Any tag other than the two known ones clears the current tab and falls back to
                // the no-tab view.
                currentTab = null
                showNoTab()
            }
        }
    }

    override fun initData() {
        super.initData()
        // The refund card is shown or hidden by the view model; the event may arrive before the
        // wechat layout is bound, in which case the null binding skips it.
        mViewModel.showRefundAmountEvent.observe(this) { isShowRefund ->
            mBinding?.layoutWechatService?.let {
                if (isShowRefund) {
                    it.layoutWechatBillHeader.cardRefundExpenditure.visible()
                } else {
                    it.layoutWechatBillHeader.cardRefundExpenditure.gone()
                }
            }
        }
    }

    override fun initView(view: View, container: Bundle?) {
        mBinding?.run {
            val loginManager = LoginManager
            // The union pay and wechat tabs are each shown only with their own permission; with
            // both, the tab menu is visible and wechat is selected by default.
            val isHasUnionPayOpen = loginManager.hasPermission("Union_sysUser_statement")
            val isHasWeChatOpen = loginManager.hasPermission("sysUserStatement_View")
            tvServiceUnionPay.setOnClick {
                switchTab(TAG_UNION_PAY)
            }

            tvServiceWechat.setOnClick {
                switchTab(TAG_WECHAT_PAY)
            }
            // Footer text is hidden up front; the lazy bindings are created here, before either
            // service is bound.
            wechatFootBinding.tvFootText.gone()
            unionPayFootBinding.tvFootText.gone()
            if (isHasUnionPayOpen && isHasWeChatOpen) {
                flTabMenu.visible()
                bindUnionPayService()
                bindWechatService()
                // The indicator position depends on the tab widths, so wait for layout
                root.run {
                    // If the root has already been laid out and no layout is pending, widths are
                    // valid now and the tab can be selected at once; otherwise the tab is selected
                    // on the first layout pass.
                    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                        switchTab(TAG_WECHAT_PAY)
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                            ) {
                                // Removed before switching so the listener fires only once; later
                                // layout changes must not reset the tab back to the wechat one.
                                v.removeOnLayoutChangeListener(this)
                                switchTab(TAG_WECHAT_PAY)
                            }
                        })
                    }
                }
            } else if (isHasUnionPayOpen && !isHasWeChatOpen) {
                flTabMenu.gone()
                bindUnionPayService()
                switchTab(TAG_UNION_PAY)
            } else if (!isHasUnionPayOpen && isHasWeChatOpen) {
                flTabMenu.gone()
                bindWechatService()
                switchTab(TAG_WECHAT_PAY)
            } else {
                flTabMenu.gone()
                showNoTab()
            }

        }
    }

    private fun moveIndicator(view: View?) {
        mBinding?.apply {
            if (view == null) return@apply
            // Centres the indicator under the tab: the tab centre minus half the indicator width.
            // For a tab at x=100 that is 80 wide and an indicator 20 wide, targetX = 100 + 40 - 10
            // = 130. view.width / 2 is integer division, so an odd width drops half a pixel.
            val targetX = view.x + view.width / 2 - tabIndicator.width / 2f

            // The animation starts from the indicator's current x, so each switch slides from the
            // previously selected tab rather than from zero.
            val animator = ValueAnimator.ofFloat(tabIndicator.x, targetX)
            animator.duration = 300 // 动画时长
            animator.addUpdateListener { animation ->
                tabIndicator.x = animation.animatedValue as Float
            }
            animator.start()
        }
    }

    private fun refreshData(type: String) {

        // The union pay list only stops refreshing; no statement is requested for it
        if (type == TAG_UNION_PAY) {
            mBinding?.layoutUnionPayService?.refreshLayout?.finishRefresh()
            return
        }
        val isShowUp: String
        val billStatus: String
        // With the early return above, type is never TAG_UNION_PAY here, so this branch and the
        // empty-date fallback below are not reached through that path.
        if (type == TAG_UNION_PAY) {
            isShowUp = if (unionPayBillHelper.isMonthMode()) {
                "1"
            } else {
                "0"
            }
            billStatus = unionPayBillHelper.getSelectedDate()
        } else if (type == TAG_WECHAT_PAY) {
            // "1" is sent for month mode and "0" for year mode.
            isShowUp = if (wechatBillHelper.isMonthMode()) {
                "1"
            } else {
                "0"
            }
            billStatus = wechatBillHelper.getSelectedDate()
        } else {
            isShowUp = "0"
            billStatus = ""
        }

        // The statement is always fetched for the wechat list: the mode sent is the primary
        // adapter's, and the results land only in the wechat views.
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
                mBinding?.layoutWechatService?.refreshLayout?.finishRefresh()
                mBinding?.layoutUnionPayService?.refreshLayout?.finishRefresh()
                updateWechatAmounts(it?.otherMap)
                it?.let { entity ->
                    if ((entity.data?.size ?: 0) > 0) {
                        mBinding?.layoutWechatService?.dataRecyclerView?.visible()
                        mBinding?.layoutWechatService?.tvNoData?.gone()
                        earningsAdapter.setData(entity.data)
                    } else {
                        mBinding?.layoutWechatService?.dataRecyclerView?.gone()
                        mBinding?.layoutWechatService?.tvNoData?.visible()
                        // The header stays visible on an empty list so the totals remain readable.
                        mBinding?.layoutWechatService?.layoutWechatBillHeader?.root?.visible()
                    }
                } ?: run {
                    // A null response clears the old rows; an empty list (above) leaves the
                    // adapter's previous rows in place and only hides the list.
                    earningsAdapter.clearData()
                    mBinding?.layoutWechatService?.dataRecyclerView?.gone()
                    mBinding?.layoutWechatService?.layoutWechatBillHeader?.root?.visible()
                    mBinding?.layoutWechatService?.tvNoData?.visible()
                }

            })
    }


    private fun showNoTab() {
        mBinding?.run {
            flTabMenu.gone()
            layoutWechatService.root.gone()
            layoutUnionPayService.root.gone()
            tvNoTabShow.visible()
        }
    }

    private fun bindUnionPayService() {
        mBinding?.run {
            tvNoTabShow.gone()
            unionPayBillHelper.initDateView(layoutUnionPayService.dateTx)
            layoutUnionPayService.refreshLayout.setEnableLoadMore(false)
            if (billSwitchVisible) {
                layoutUnionPayService.ivBillSwitch.visible()
            } else {
                layoutUnionPayService.ivBillSwitch.gone()
            }
            layoutUnionPayService.ivBillSwitch.setOnClick {
                billSwitchClickListener?.invoke()
            }

            layoutUnionPayService.timeLinearLayout.setOnClick {
                unionPayBillHelper.showDatePicker {
                    refreshData(TAG_UNION_PAY)
                }
            }
            layoutUnionPayService.monthTx.setOnClick { updateUnionPayHeader(true) }
            layoutUnionPayService.yearTx.setOnClick { updateUnionPayHeader(false) }
            layoutUnionPayService.refreshLayout.setOnRefreshListener {
                refreshData(TAG_UNION_PAY)
            }
            // Initialises the union pay header in year mode; its refresh only ends the spinner.
            updateUnionPayHeader(false)
        }
    }

    companion object {
        private const val TAG_UNION_PAY = "银联"
        private const val TAG_WECHAT_PAY = "微信服务商"
    }

    override fun getViewBinding(): FragmentBillMainAccountBinding {
        return FragmentBillMainAccountBinding.inflate(layoutInflater)
    }
}
