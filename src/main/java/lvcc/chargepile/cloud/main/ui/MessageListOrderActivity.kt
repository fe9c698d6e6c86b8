/*
 * Shows a paged list of order messages and, for users who have both charging and car wash
 * businesses, a tab bar to switch between the two. initView checks login, picks a BusinessHandler
 * in initBusinessTab and wires the refresh, load-more and observer callbacks. initData then builds
 * the adapter from that handler and loads the first page, so it needs currentStrategy to be set
 * first. The handler supplies the adapter, item click handling and the platform value passed to
 * the view model. Read marks from LiveDataBus update the current list, and EventBus events reload
 * it.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.common.entity.UEventMessage
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ActivityOrderMessageListBinding
import lvcc.chargepile.cloud.main.viewmodel.MessageListOrderViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppMenuConfig
import unnamed.BillBusinessType
import unnamed.BusinessFactory
import unnamed.BusinessHandler
import unnamed.EventKey
import unnamed.LiveDataBus
import unnamed.LoginManager
import unnamed.ResourceUtils
import unnamed.hide
import unnamed.invisible
import unnamed.setupRecyclerView
import unnamed.show

class MessageListOrderActivity : BaseMvvmActivity<ActivityOrderMessageListBinding, MessageListOrderViewModel>(ActivityOrderMessageListBinding::inflate) {
    /**
     * Null until applyStrategy runs, so every use goes through ?. and getData falls back to page 1
     * and a page size of 10.
     */
    private var currentAdapter: BaseRecyclerViewAdapter<MessageListOrderEntity, *>? = null
    private var showBusinessTab = false

    /**
     * lateinit: reading it before initBusinessTab assigns it throws.
     */
    private lateinit var currentStrategy: BusinessHandler


    private fun initBusinessTab() {
        val userBusinessType = LoginManager.getUserBusinessType()
        val userBusinessTypeENUM = userBusinessType
        // The tab bar is only shown to users who have both charging and car wash businesses
        showBusinessTab = userBusinessTypeENUM === BillBusinessType.USER_BUSINESS_CHARGE_WASH
        if (showBusinessTab) {
            // Falls back to charging when the saved business code matches no type.
            val initialType = BillBusinessType.fromCode(AppMenuConfig.getBusiness().value)
                ?: BillBusinessType.USER_BUSINESS_CHARGE
            currentStrategy = BusinessFactory.createHandler(initialType)
            updateTabUI(initialType)
            mBinding.businessTabBinding.root.show()

            mBinding.businessTabBinding.tabCharging.setOnClickListener {
                switchBusiness(BillBusinessType.USER_BUSINESS_CHARGE)
            }
            mBinding.businessTabBinding.tabCarWash.setOnClickListener {
                switchBusiness(BillBusinessType.USER_BUSINESS_WASH)
            }
        } else {
            mBinding.businessTabBinding.root.hide()
            // A single-business user gets the wash handler only for the wash type; any other type,
            // charge included, gets the charging handler.
            currentStrategy = when (userBusinessType) {
                BillBusinessType.USER_BUSINESS_WASH -> BusinessFactory.createHandler(BillBusinessType.USER_BUSINESS_WASH)
                else -> BusinessFactory.createHandler(BillBusinessType.USER_BUSINESS_CHARGE)
            }

        }
    }

    private fun switchBusiness(newType: BillBusinessType) {
        // Tapping the tab that is already active does nothing, so the adapter is not rebuilt and
        // no request is sent.
        if (currentStrategy.businessType == newType) return
        currentStrategy = BusinessFactory.createHandler(newType)
        updateTabUI(newType)
        applyStrategy(currentStrategy)
        // Resets the new adapter to page 1 before getData asks it for the page to load.
        currentAdapter?.setPageIndex(1)
        getData(this::loading)
    }

    private fun updateTabUI(type: BillBusinessType) {
        val tab = mBinding.businessTabBinding
        when (type) {
            BillBusinessType.USER_BUSINESS_CHARGE -> {
                tab.tabChargingText.setTextColor(ResourceUtils.getColor(R.color.color_30BF62))
                tab.tabChargingIndicator.show()
                tab.tabCarWashText.setTextColor(ResourceUtils.getColor(R.color.text_color_62676C))
                tab.tabCarWashIndicator.invisible()
            }

            BillBusinessType.USER_BUSINESS_WASH -> {
                tab.tabChargingText.setTextColor(ResourceUtils.getColor(R.color.text_color_62676C))
                tab.tabChargingIndicator.invisible()
                tab.tabCarWashText.setTextColor(ResourceUtils.getColor(R.color.color_30BF62))
                tab.tabCarWashIndicator.show()
            }

            else -> {}
        }
    }

    private fun applyStrategy(strategy: BusinessHandler) {
        val adapter = strategy.createAdapter()
        currentAdapter = adapter
        // The click listener uses the adapter and strategy captured here, so each adapter's items
        // go to the handler that created it.
        adapter.setItemClickListener { _, position ->
            val entity = adapter.data[position]
            strategy.onItemClick(this, entity)
        }
        mBinding.recyclerView.setupRecyclerView(adapter)
        // A new footer is inflated for each adapter and also serves as that adapter's no-more
        // view.
        val footView = View.inflate(this, R.layout.bill_no_more_view, null)
        adapter.addFootView(footView)
        adapter.pageSize = 10
        adapter.setRefreshLayout(mBinding.refreshLayout)
        adapter.setEmptyViewAndNoMoreView(mBinding.noDataBinding.root, footView)
        // The empty view is shown while the first page is still loading.
        mBinding.noDataBinding.root.show()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        applyStrategy(currentStrategy)
        getData(this::loading)
    }

    private fun getData(callBack: ((Boolean) -> Unit)? = null) {
        // The page comes from the adapter's beginRefresh; the fallback size of 10 matches the
        // pageSize set in applyStrategy.
        val loadingPage = currentAdapter?.beginRefresh() ?: 1
        val pageSize = currentAdapter?.pageSize ?: 10
        val platform = currentStrategy.platform

        // callBack is loading for the first load, pull-to-refresh and tab switches, and null for
        // load-more and event reloads.
        mViewModel.loadOrders(loadingPage, pageSize, platform, callBack)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A logged-out user is sent to login-expired handling, and the method returns before the
        // tab bar or any observers are set up.
        if (!LoginManager.isLoggedIn()) {
            MainServiceProvider.handleLoginExpired(this)
            finish()
            return
        }
        initBusinessTab()
        mBinding.run {
            noDataBinding.emptyMessage.text = ResourceUtils.getStringById(R.string.message_center_no_notification)
            refreshLayout.setOnRefreshListener { getData(this@MessageListOrderActivity::loading) }
            refreshLayout.setOnLoadMoreListener { getData() }
        }
        mViewModel.orderList.observe(this) { list: List<MessageListOrderEntity> ->
            currentAdapter?.setData(list)
        }
        // When a message id is posted, matching items get sign = true and the whole list is
        // redrawn.
        LiveDataBus.get().with(EventKey.MESSAGE_AS_READ.key, String::class.java).observe(this) {
            it?.let {
                currentAdapter?.data?.forEach { data -> if (data.id == it) data.sign = true }
                currentAdapter?.notifyDataSetChanged()
                // Clears the bus value so the same id is not applied again, and the null check
                // above skips this reset.
                LiveDataBus.get().with(EventKey.MESSAGE_AS_READ.key).value = null
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UEventMessage) {
        // Any UEventMessage reloads from page 1 without the loading callback.
        currentAdapter?.setPageIndex(1)
        getData()
    }
}
