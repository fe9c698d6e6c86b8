/*
 * Shows a paged list of abnormal-charging messages and opens each item's detail page as an H5 URL.
 * initView connects the recycler view, the refresh and load-more listeners, and the view model's
 * list LiveData to the adapter. The adapter's pageIndex and pageSize drive every getData request.
 * A read-status event from LiveDataBus marks the matching item as read and then clears the bus
 * value, and a pushed UEventMessage restarts loading from page 1.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.chargepile.cloud.common.entity.UEventMessage
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.MessageAbnormalChargingAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityActMessageListBinding
import lvcc.chargepile.cloud.main.viewmodel.MessageListOrderViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Logger2
import unnamed.EventKey
import unnamed.LiveDataBus
import unnamed.MessageType
import unnamed.buildMessageJson
import unnamed.ResourceUtils

/**
 * @Description: 充电异常消息列表
 */

class MessageListAbnormalChargingActivity :
    BaseMvvmActivity<ActivityActMessageListBinding,MessageListOrderViewModel >(ActivityActMessageListBinding::inflate) {

    /**
     * 充电异常消息列表适配器
     */
    private val messageDeviceOfflineAdapter: MessageAbnormalChargingAdapter by lazy {
        MessageAbnormalChargingAdapter().apply {
            // The same item id goes into both the token and the pushId query parameter, so the
            // detail page and the token refer to one message.
            setItemClickListener { _, position ->
                val item = data[position]
                val linkId = item.id.toString()
                val token = buildMessageJson(MessageType.MESSAGE_ABNORMAL_CHARGING.getType(),linkId)
                val url = "/#/pages/tipsNotice/ChargingAbnormalityDetail?pushId=${linkId}"
                WebServiceProvider.openH5Url(token, url)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.allAppTitleBar.setMiddleText("充电异常消息")
        mBinding.rlNoData.emptyMessage.text =
            ResourceUtils.getStringById(R.string.message_center_no_notification)
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(this@MessageListAbnormalChargingActivity)
        mBinding.mRecyclerView.adapter = messageDeviceOfflineAdapter
        // Refresh passes loading as the result callback, but load-more passes none, so only
        // refreshes and the first load report their outcome to it.
        mBinding.mRefreshView.setOnRefreshListener { getData(this::loading) }
        mBinding.mRefreshView.setOnLoadMoreListener { getData() }
        mViewModel.chargeAbnormalList
            .observe(this@MessageListAbnormalChargingActivity) { messageDeviceOfflineAdapter.setData(it) }
        val view = View.inflate(this@MessageListAbnormalChargingActivity, R.layout.bill_no_more_view, null)
        messageDeviceOfflineAdapter.addFootView(view)
        // Each request asks for 10 items, because getData reads this value.
        messageDeviceOfflineAdapter.pageSize = 10
        messageDeviceOfflineAdapter.setRefreshLayout(mBinding.mRefreshView)
        messageDeviceOfflineAdapter.setEmptyViewAndNoMoreView(mBinding.rlNoData.root, view)

        //监听消息已读状态
        LiveDataBus.get()
            .with(EventKey.MESSAGE_AS_READ.key, String::class.java)
            .observe(this@MessageListAbnormalChargingActivity) {
                if (it != null) {
                    // If no loaded item has the id, nothing is marked, but the list is still
                    // redrawn.
                    messageDeviceOfflineAdapter.data.firstOrNull { item ->
                        item.id == it
                    }?.apply {
                        this.status = 1
                    }
                    messageDeviceOfflineAdapter.notifyDataSetChanged()
                    // Resetting to null stops the same id from being handled again when observed
                    // later, and the null check above skips this reset.
                    LiveDataBus.get().with(EventKey.MESSAGE_AS_READ.key).setValue(null)
                }
            }

    }
    /**
     * 获取列表数据
     */
    fun getData(result: ((success: Boolean) -> Unit)? = null) {
        mViewModel.loadChargeAbnormalList(
            messageDeviceOfflineAdapter.pageIndex,
            messageDeviceOfflineAdapter.pageSize,
            result
        )
    }

    override fun initData() {
        super.initData()
        getData(this::loading)
    }

    /**
     * Returning true registers the activity with EventBus, which lets onMessageEvent receive
     * posted messages.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * 获取到推送消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UEventMessage) {
        Logger2.log("埋点====充电异常消息列表 获取到了推送消息ID=" + event.id)
        // Page 1 is set before the request, so a push reloads from the first page rather than
        // appending the next page.
        messageDeviceOfflineAdapter.pageIndex = 1
        getData()
    }

}
