/*
 * Shows device check reminder messages in a paged list with pull-to-refresh and load on scroll.
 * getData asks the view model for a page using the adapter's paging values. The result on
 * stateLiveData fills the adapter, stops both refresh spinners and toggles the empty view. Tapping
 * an unread item calls loadMessageInfo. The answer on messageLiveData posts a UEventMessage on
 * EventBus, which this activity subscribes to because isRegisterEventBus returns true. That event
 * resets to page 1 and fetches again. ARouter fills messageId from the intent in initView.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import lvcc.chargepile.cloud.common.entity.MessageRemindItem
import lvcc.chargepile.cloud.common.entity.UEventMessage
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.MessageDeviceCheckRemindAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityActMessageListBinding
import lvcc.chargepile.cloud.main.viewmodel.MessageCheckDeviceViewModel
import lvcc.chargepile.cloud.network.response.DataState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ResourceUtils
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ToastUtil
import unnamed.setViewVisible

/**
 *
 * Describe: 充电站-消息-设备点检提醒
 */
@Route(path = "/message/activity/device_check_remind")
class MessageCheckDeviceActivity :
    BaseMvvmActivity<ActivityActMessageListBinding, MessageCheckDeviceViewModel>(
        ActivityActMessageListBinding::inflate
    ) {

    /**
     * Keeps its default unless the intent extras carry a messageId string when ARouter injection
     * runs.
     */
    @JvmField
    @Autowired(name = "messageId")
    var messageId: String? = ""

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * On a tap, only an unread item is sent to loadMessageInfo, while the item's jumpUrl opens as
     * a web page either way.
     */
    private val messageToDoAdapter: MessageDeviceCheckRemindAdapter by lazy {
        MessageDeviceCheckRemindAdapter().apply {
            setItemClickListener { _, position ->

                // 准备框架底层传递的实体类
                val item: MessageRemindItem = data.get(position) as MessageRemindItem
                if (!item.isRead) {
                    mViewModel.loadMessageInfo(item.messageId);
                }
                WebServiceProvider.openH5Url("", item.jumpUrl)
            }
        }
    }

    /**
     * The page argument comes from the adapter's beginRefresh, so the adapter's paging state
     * decides which page is requested.
     */
    fun getData() {
        mViewModel.fetchCheckStatus(
            messageToDoAdapter.beginRefresh(),
            messageToDoAdapter.pageSize
        )
    }

    override fun initData() {
        super.initData()
        mViewModel.stateLiveData.observe(this) {
            // Both finishRefresh and finishLoadMore are called because either gesture may have
            // started the request; the empty view is shown only when the adapter holds no data
            // after setData.
            if (it is DataState.Success) {
                val dataList: MutableList<MessageRemindItem> =
                    it.data as MutableList<MessageRemindItem>
                messageToDoAdapter.setData(dataList)
                mBinding.mRefreshView.finishRefresh()
                mBinding.mRefreshView.finishLoadMore()
                setViewVisible(
                    mBinding.rlNoData.root, messageToDoAdapter.data.isEmpty()
                )
                hidingDialog()
            }

            // On error, the current list stays as it is; the spinners are still stopped so the
            // list does not stay stuck refreshing.
            if (it is DataState.Error) {
                val error = it.exception
                ToastUtil.show(error.errMsg)
                mBinding.mRefreshView.finishRefresh()
                mBinding.mRefreshView.finishLoadMore()
                hidingDialog()
            }

            if (it is DataState.Loading) {
                showLoading()
            }
        }

        // The event posted here comes back to onMessageEvent, so marking a message read reloads
        // the list from page 1.
        mViewModel.messageLiveData.observe(this) {
            // 刷新消息记录
            EventBus.getDefault().post(UEventMessage(0))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection runs before the rest of setup so messageId holds the intent value from here
        // on.
        ARouter.getInstance().inject(this)

        mBinding.allAppTitleBar.setMiddleText(ResourceUtils.getStringById(R.string.title_message_device_check_remind))
        mBinding.rlNoData.emptyMessage.text =
            ResourceUtils.getStringById(R.string.message_center_no_notification)

        //消息列表
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.mRecyclerView.adapter = messageToDoAdapter
        mBinding.mRefreshView.setOnRefreshListener { getData() }
        mBinding.mRefreshView.setOnLoadMoreListener { getData() }
        // Load more by gesture is turned off; the scroll listener below triggers autoLoadMore
        // instead.
        mBinding.mRefreshView.setEnableLoadMore(false)
        mBinding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy);
                //判断加载更多数据
                val layoutManager = mBinding.mRecyclerView.layoutManager as LinearLayoutManager
                val itemCount = layoutManager.getItemCount()
                // 判断是否滚动到最后一个 ItemPosition
                if (itemCount > 0 && layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
                    mBinding.mRefreshView.autoLoadMore()
                }
            }
        })

        // 添加脚布局
        val footView =
            View.inflate(this@MessageCheckDeviceActivity, R.layout.bill_no_more_view, null)
        // The footer also serves as the no-more view, and pages hold 10 items.
        messageToDoAdapter.addFootView(footView)
        messageToDoAdapter.setPageSize(10)
        messageToDoAdapter.setRefreshLayout(mBinding.mRefreshView)
        messageToDoAdapter.setEmptyViewAndNoMoreView(mBinding.rlNoData.root, footView)

        getData()
    }

    /**
     * Any UEventMessage, whatever its value, resets the page index to 1 and fetches again on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UEventMessage) {
        messageToDoAdapter.setPageIndex(1)
        getData()
    }
}
