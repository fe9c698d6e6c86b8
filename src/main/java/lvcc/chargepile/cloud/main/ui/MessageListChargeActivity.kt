/*
 * Shows a paged list of charge messages and opens an order-detail H5 page for the one handled
 * message type. getData asks the view model for a page and hands the returned rows straight to the
 * adapter through a success lambda. The adapter manages paging, the refresh layout, the empty view
 * and the no-more footer. A MESSAGE_AS_READ bus value sets one matching row's status to 1.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.ChargeMessageAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityChargeMessageListBinding
import lvcc.chargepile.cloud.main.viewmodel.MessageListChargeViewModel
import unnamed.EventKey
import unnamed.LiveDataBus
import unnamed.MessageType
import unnamed.buildMessageJson
import unnamed.ResourceUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This route path is the key ARouter uses to start this activity.
 */
@Route(path = "/message/activity/charge_list")
class MessageListChargeActivity :
    BaseMvvmActivity<ActivityChargeMessageListBinding, MessageListChargeViewModel>(
        ActivityChargeMessageListBinding::inflate
    ) {

    private val chargeMessageListAdapter: ChargeMessageAdapter by lazy {
        ChargeMessageAdapter().apply {
            // Only type 14 is handled. The url carries the entity's orderNum, and the message JSON
            // carries its id; every other type does nothing on tap.
            setItemClickListener { _, position ->
                val entity = data[position]
                when (entity.type) {
                    14 -> {
                        // 车队订单异常结束
                        val url = "/#/pages/order/OrderRecordDetail?orderNum=${entity.orderNum}"
                        WebServiceProvider.openH5Url(
                            buildMessageJson(
                                MessageType.MESSAGE_FLEET_ORDERS_END_ABNORMALLY.getType(),
                                "${entity.id}"
                            ), url
                        )
                    }

                }
            }
        }
    }

    /**
     * Unlike the bill list, rows come back through the lambda passed here rather than through a
     * LiveData observer. setData receives each loaded page, and the optional callback is forwarded
     * separately.
     */
    fun getData(callback: ((Boolean) -> Unit)? = null) {
        mViewModel.fetchChargeMessages(
            chargeMessageListAdapter.beginRefresh(),
            chargeMessageListAdapter.pageSize,
            {
                chargeMessageListAdapter.setData(it)
            }, callback
        )
    }

    override fun initData() {
        super.initData()
        getData(::loading)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // ARouter injection runs before the base class sets up the view.
        ARouter.getInstance().inject(this)
        super.initView(savedInstanceState)
        mBinding.run {
            allAppTitleBar.setMiddleText("充电消息")
            rlNoData.emptyMessage.text =
                ResourceUtils.getStringById(R.string.message_center_no_notification)
            mRecyclerView.run {
                layoutManager = LinearLayoutManager(this@MessageListChargeActivity)
                adapter = chargeMessageListAdapter
            }
            // Load-more is left enabled here, and each load-more request calls getData without a
            // callback.
            mRefreshView.run {
                setOnRefreshListener { getData(::loading) }
                setOnLoadMoreListener { getData() }
            }

            val noMoreView =
                View.inflate(this@MessageListChargeActivity, R.layout.bill_no_more_view, null)
            chargeMessageListAdapter.run {
                addFootView(noMoreView)
                pageSize = 10
                setRefreshLayout(mBinding.mRefreshView)
                setEmptyViewAndNoMoreView(mBinding.rlNoData.root, noMoreView)
            }

            LiveDataBus.get()
                .with(EventKey.MESSAGE_AS_READ.key, String::class.java)
                .observe(this@MessageListChargeActivity) {
                    if (it != null) {
                        // find stops at the first row whose id equals the posted string, so only
                        // that row gets status 1.
                        chargeMessageListAdapter.data.find { msg -> msg.id == it }?.apply {
                            status = 1
                        }
                        chargeMessageListAdapter.notifyDataSetChanged()
                        // Clearing the value stops it from being delivered again to later
                        // observers. The null check above skips the cleared value.
                        LiveDataBus.get().with(EventKey.MESSAGE_AS_READ.key).value = null
                    }
                }

        }

    }
    
}
