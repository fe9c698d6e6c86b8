/*
 * Lists platform upgrade notes page by page, with pull-to-refresh and load-more, and opens each
 * note as an H5 page. Each page is opened with a message JSON built from the release message type
 * and the item id. getData passes the adapter's current pageIndex and pageSize to the view model,
 * whose releaseNoteList LiveData feeds the adapter. Read marks arrive through LiveDataBus under
 * MESSAGE_AS_READ: the matching item is flagged, and the bus value is cleared. A UEventMessage
 * resets to page 1 and reloads.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import lvcc.chargepile.cloud.common.entity.SysReleaseNoteEntity
import lvcc.chargepile.cloud.common.entity.UEventMessage
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.MessageSysReleaseAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityActMessageListBinding
import lvcc.chargepile.cloud.main.viewmodel.MessageListOrderViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.EventKey
import unnamed.LiveDataBus
import unnamed.MessageType
import unnamed.buildMessageJson
import unnamed.ResourceUtils

/*
 *@description        平台升级动态
 */
class MessageListSysReleaseActivity : BaseMvvmActivity<ActivityActMessageListBinding, MessageListOrderViewModel>(
    ActivityActMessageListBinding::inflate
) {

    /**
     * 适配器
     */
    private val messageSysReleaseAdapter by lazy {
        MessageSysReleaseAdapter().apply {
            setItemClickListener { _, position ->
                val item = data[position] as SysReleaseNoteEntity
                WebServiceProvider.openH5Url(
                    buildMessageJson(MessageType.MESSAGE_SYS_RELEASE.getType(), item.id.toString()),
                    "/#/pages/tipsNotice/upgradeDynamicMessage?id=${item.id}")
            }
        }
    }

    /**
     * Reads pageIndex and pageSize from the adapter at call time. The callback, when given, is
     * handed to the view model for loading state.
     */
    fun getData(callback: ((isLoading: Boolean) -> Unit)? = null) {
        mViewModel.loadReleaseNoteList(messageSysReleaseAdapter.pageIndex, messageSysReleaseAdapter.pageSize, callback)
    }

    override fun initData() {
        super.initData()
        getData(::loading)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.apply {
            allAppTitleBar.setMiddleText("平台升级动态")
            rlNoData.emptyMessage.text = ResourceUtils.getStringById(R.string.message_center_no_notification)
            mRecyclerView.layoutManager = LinearLayoutManager(this@MessageListSysReleaseActivity)
            mRecyclerView.adapter = messageSysReleaseAdapter
            mRefreshView.setOnRefreshListener {
                // Refresh passes the loading callback, while load-more passes none.
                getData(::loading)
            }
            mRefreshView.setOnLoadMoreListener {
                getData()
            }
        }
        mViewModel.releaseNoteList.observe(this) { data ->
            messageSysReleaseAdapter.setData(data)
        }

        val footer = View.inflate(this, R.layout.bill_no_more_view, null)
        messageSysReleaseAdapter.apply {
            addFootView(footer)
            // With a size of 10, the request for pageIndex 1 asks for 10 notes.
            pageSize = 10
            refreshLayout = mBinding.mRefreshView
            setEmptyViewAndNoMoreView(mBinding.rlNoData.root, footer)
        }

        LiveDataBus.instance.with(EventKey.MESSAGE_AS_READ.key, String::class.java)
            .observe(this) {
                it?.apply {
                    // The first item whose id equals the posted string is flagged. If none
                    // matches, nothing is flagged, but the full redraw still runs.
                    val element = messageSysReleaseAdapter.data.firstOrNull { (it.id==this) }
                    element?.sign=true
                    messageSysReleaseAdapter.notifyDataSetChanged()
                    // Resetting to null makes the it?.apply guard skip that value, so a consumed
                    // read mark is not applied again when it is observed later.
                    LiveDataBus.instance.with(EventKey.MESSAGE_AS_READ.key).setValue(null)
                }
            }
    }

    /**
     * 收到消息事件时从第一页重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UEventMessage) {
        // The reload starts again from the first page, and no loading callback is passed.
        messageSysReleaseAdapter.pageIndex = 1
        getData()
    }

    /**
     * @return true，订阅EventBus，false，不订阅EventBus
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
