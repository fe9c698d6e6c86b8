/*
 * Shows the signed-in user's settlement messages as a paged list and opens a matching H5 page when
 * an item is tapped. Loading goes through getData into the view model, and the view model's
 * settlementList LiveData feeds rows back to the adapter. The adapter also drives the refresh
 * layout, the empty view and the no-more footer. Two outside signals change the list: a
 * MESSAGE_AS_READ bus value flags the matching rows as read, and any EventBus UEventMessage
 * reloads from page 1.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.chargepile.cloud.common.entity.MessageSettlementListEntity
import lvcc.chargepile.cloud.common.entity.UEventMessage
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.MessageBillAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityBillMessageListBinding
import lvcc.chargepile.cloud.main.viewmodel.MessageListOrderViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventKey
import unnamed.LiveDataBus
import unnamed.LoginManager
import unnamed.MessageType
import unnamed.buildMessageJson
import unnamed.ResourceUtils
import unnamed.isNotEmptyString

class MessageListBillActivity :
    BaseMvvmActivity<ActivityBillMessageListBinding, MessageListOrderViewModel>(
        ActivityBillMessageListBinding::inflate
    ) {

    /**
     * Built lazily on first access, so the click listener is attached before initView hands the
     * adapter to the RecyclerView. Each tap maps the entity type to an H5 route, and only the
     * three listed MessageType values get one.
     */
    private val messageBillAdapter: MessageBillAdapter by lazy {
        MessageBillAdapter().apply {
            setItemClickListener { _, position ->
                val url = when ((data[position] as MessageSettlementListEntity).type) {
                    MessageType.BANK_AMOUNT.getType() -> "/#/pages/bankPaymentRecord/BankPaymentRecord"
                    MessageType.MESSAGE_WX_CHARGE.getType() -> "/#/pages/wechatPayment/WechatPayment?activeIndex=1"
                    MessageType.MESSAGE_WX_RECHARGE.getType() -> "/#/pages/wechatPayment/WechatPayment?activeIndex=2"
                    else -> ""
                }
                // Any other type gives an empty url, so the tap opens nothing. For those three
                // types, buildMessageJson receives the type (or an empty string if it is null) and
                // the recordId as text.
                if (url.isNotEmptyString()) {
                    val recordId = (data[position] as MessageSettlementListEntity).recordId
                    val type = (data[position] as MessageSettlementListEntity).type
                    WebServiceProvider.openH5Url(buildMessageJson(type ?: "", "${recordId}"), url)
                }
            }
        }
    }

    /**
     * The page value comes from the adapter's beginRefresh() and the size from its pageSize. Both
     * are passed on with the optional callback. The first load and pull-to-refresh pass ::loading,
     * and load-more passes no callback.
     */
    fun getData(callback: ((Boolean) -> Unit)? = null) {
        mViewModel.loadSettlementList(
            messageBillAdapter.beginRefresh(),
            messageBillAdapter.pageSize,
            callback
        )
    }

    override fun initData() {
        super.initData()
        getData(::loading)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // This check runs before any view is wired. Without a login the activity finishes at once
        // and returns, so no listeners, observers or adapter settings are installed.
        if (!LoginManager.instance.isLoggedIn()) {
            MainServiceProvider.handleLoginExpired(this)
            finish()
            return
        }

        mBinding.rlNoData.emptyMessage.text =
            ResourceUtils.getStringById(R.string.message_center_no_notification)
        mBinding.mRecyclerView.run {
            layoutManager = LinearLayoutManager(this@MessageListBillActivity)
            adapter = messageBillAdapter
        }
        mBinding.mRefreshView.run {
            setOnRefreshListener { getData(::loading) }
            // Load-more is turned off on the refresh view here, even though a load-more listener
            // is still registered on the next line.
            setEnableLoadMore(false)
            setOnLoadMoreListener { getData() }
        }
        // A null result passes null for both the rows and the count.
        mViewModel.settlementList.observe(this@MessageListBillActivity) {
            messageBillAdapter.setData(it?.data, count = it?.count)
        }
        val noMoreView = View.inflate(this@MessageListBillActivity, R.layout.bill_no_more_view, null)
        messageBillAdapter.addFootView(noMoreView)
        messageBillAdapter.pageSize = 10
        messageBillAdapter.setRefreshLayout(mBinding.mRefreshView)
        messageBillAdapter.setEmptyViewAndNoMoreView(mBinding.rlNoData.root, noMoreView)
        // Every row whose recordId equals the posted string gets sign set to true, not just the
        // first match, and then the whole list is redrawn.
        LiveDataBus.get()
            .with(EventKey.MESSAGE_AS_READ.key, String::class.java)
            .observe(this@MessageListBillActivity) {
                if (it != null) {
                    messageBillAdapter.data.forEach { item ->
                        if (item.recordId == it) {
                            item.sign = true
                        }
                    }
                    messageBillAdapter.notifyDataSetChanged()
                    // The bus value is reset to null so that LiveData's redelivery of its last
                    // value to later observers cannot mark rows again. The null check above makes
                    // this reset a no-op for the list.
                    LiveDataBus.get().with(EventKey.MESSAGE_AS_READ.key).value = null
                }
            }
    }

    /**
     * This runs on the main thread for every UEventMessage, whatever it contains. The page index
     * is set back to 1 before getData so the reload starts from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UEventMessage) {
        messageBillAdapter.setPageIndex(1)
        getData()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
