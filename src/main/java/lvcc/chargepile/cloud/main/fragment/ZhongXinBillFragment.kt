/*
 * Shows one channel's bill statements, by month or by year, in a pull-to-refresh list with a date
 * picker and a switch icon. ChannelBillHandler holds the selected date and the month/year mode.
 * Every change, whether from the picker, the month and year tabs or a pull, ends in requestBill,
 * which asks ZhongXinViewModel for the handler's date and a "1"/"0" mode flag. Results come back
 * through billLiveData, observed in initData, where the spinner is stopped and renderList swaps
 * between the list and the empty text. Without the webapp_FinanceStatement_baoRong permission only
 * tvNoTabShow is visible, and no bill is requested at start.
 */
package lvcc.chargepile.cloud.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lvcc.chargepile.cloud.common.entity.BillPageDataModel
import lvcc.chargepile.cloud.framework.base.BaseMvvmFragment
import lvcc.chargepile.cloud.main.adapter.BillAccountPageListAdapter
import lvcc.chargepile.cloud.main.databinding.BillNoMoreViewBinding
import lvcc.chargepile.cloud.main.databinding.FragmentZhongxinBillBinding
import lvcc.chargepile.cloud.main.viewmodel.ZhongXinViewModel
import unnamed.ChannelBillHandler
import unnamed.LoginManager
import unnamed.hide
import unnamed.setFootStyle
import unnamed.setOnSafeClickListener
import unnamed.setVisibleOrGone
import unnamed.show

/**
 * The ZhongXin (baorong) bill page of the bill tab: month or year statements as expandable rows.
 * Its switch icon goes back to the account bills ("历史账单"), shown only while isExpanded.
 */
class ZhongXinBillFragment : BaseMvvmFragment<FragmentZhongxinBillBinding, ZhongXinViewModel>() {

    /**
     * The handler is a fragment field, so the chosen date and mode stay with the fragment instance
     * rather than with its view.
     */
    private val billHelper = ChannelBillHandler("/#/pages/finance/BaorongFinanceBillList")
    private val billAdapter by lazy { BillAccountPageListAdapter() }
    /**
     * Inflated lazily from the activity, so its first use must come after the fragment is
     * attached, as it does in initView.
     */
    private val footBinding by lazy { BillNoMoreViewBinding.inflate(LayoutInflater.from(requireActivity())) }
    private var switchListener: (() -> Unit)? = null

    /**
     * Whether the user also holds the older statements, so the switch to them is offered.
     */
    var isExpanded: Boolean = false
        set(value) {
            // The value is stored even when no view exists yet; initView applies it to the icon
            // again, so setting it early still takes effect.
            field = value
            mBinding?.layoutWechatService?.billSwitchImage?.setVisibleOrGone(value)
        }

    fun setOnSwitchListener(listener: () -> Unit) {
        // Tapping the switch icon runs this listener; if none has been set, the tap does nothing.
        switchListener = listener
    }

    override fun getViewBinding(): FragmentZhongxinBillBinding {
        return FragmentZhongxinBillBinding.inflate(layoutInflater)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.run {
            val permitted = LoginManager.hasPermission("webapp_FinanceStatement_baoRong")
            tvNoTabShow.setVisibleOrGone(!permitted)
            // Exactly one of the two is visible: the no-permission text or the bill layout.
            layoutWechatService.root.setVisibleOrGone(permitted)
            layoutWechatService.run {
                billHelper.bindTimeView(dateText)
                billSwitchImage.setVisibleOrGone(isExpanded)
                billSwitchImage.setOnSafeClickListener { switchListener?.invoke() }
                timeLayout.setOnSafeClickListener {
                    // Picking a date reloads the bill for the new date.
                    billHelper.showDatePicker { requestBill() }
                }
                monthText.setOnSafeClickListener { switchPeriod(true) }
                yearText.setOnSafeClickListener { switchPeriod(false) }
                refreshLayout.setEnableLoadMore(false)
                refreshLayout.setOnRefreshListener { requestBill() }
                footBinding.tvFootText.setFootStyle()
                billAdapter.setChannel("中信账单", billHelper)
                billAdapter.addFootView(footBinding.root)
                dataRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                dataRecyclerView.adapter = billAdapter
            }
            // The first load goes through switchPeriod(false), which selects year mode and hands
            // requestBill to the handler as the follow-up.
            if (permitted) switchPeriod(false)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.billLiveData.observe(this) { model ->
            mBinding?.layoutWechatService?.refreshLayout?.finishRefresh()
            renderList(model)
        }
    }

    private fun switchPeriod(month: Boolean) {
        mBinding?.layoutWechatService?.run {
            // The handler updates the month and year tabs and the indicator line, and it is given
            // requestBill to run after the change.
            billHelper.switchMode(month, monthText, yearText, yearIndicatorLine) { requestBill() }
        }
    }

    private fun requestBill() {
        // No request is made without a view, because the result would only update views.
        if (mBinding == null) return
        mViewModel.requestBill(
            billHelper.getDisplayDate(),
            if (billHelper.isMonthMode()) "1" else "0",
            ::loading
        )
    }

    private fun renderList(model: BillPageDataModel?) {
        mBinding?.layoutWechatService?.run {
            val rows = model?.billListData
            // A null model, a null list and an empty list are all treated alike: the adapter is
            // cleared and the empty text is shown.
            if (rows.isNullOrEmpty()) {
                billAdapter.clearData()
                dataRecyclerView.hide()
                noDataText.show()
            } else {
                noDataText.hide()
                dataRecyclerView.show()
                // Rows of a month are days, rows of a year are months.
                billAdapter.setDateVisible(billHelper.isMonthMode())
                billAdapter.setData(rows)
            }
        }
    }
}
