package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import lvcc.chargepile.cloud.common.entity.UEventMessage
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.MessageToDoAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityActMessageListBinding
import lvcc.chargepile.cloud.main.viewmodel.MessageListOrderViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CountdownFlows
import unnamed.JumpType
import unnamed.Logger2
import unnamed.MessageType
import unnamed.buildMessageJson
import unnamed.ResourceUtils
import unnamed.isNotEmptyString
import unnamed.orEmpty

/**
 * @desc : 待办消息列表
 */
class MessageListToDoActivity :
    BaseMvvmActivity<ActivityActMessageListBinding, MessageListOrderViewModel>(
        ActivityActMessageListBinding::inflate
    ) {
    /**
     * The click target comes from jumpType. The rich type builds a detail route, so id 42 gives
     * "/#/pages/tipsNotice/messageDetail?id=42&type=2". The inside and external types use the
     * item's own jumpUrl. Any other type leaves the URL empty, and then nothing opens.
     */
    private val messageToDoAdapter: MessageToDoAdapter by lazy {
        MessageToDoAdapter().apply {
            clickListener = { item ->
                var jumpUrl = ""

                when (item?.jumpType) {
                    JumpType.RICH_TYPE.value -> jumpUrl =
                        "/#/pages/tipsNotice/messageDetail?id=${item.id}&type=2"

                    JumpType.INSIDE_TYPE.value -> jumpUrl = item.jumpUrl.orEmpty()
                    JumpType.EXTERNAL_TYPE.value -> jumpUrl = item.jumpUrl.orEmpty()
                }

                when {
                    // This title check runs before the URL check, so a device-check reminder
                    // always goes to setSchemeUrl whatever its jumpType. Both branches record the
                    // click with code 1352 and "1" before navigating.
                    item?.title?.startsWith(ResourceUtils.getStringById(R.string.title_message_device_check_remind)) == true -> {
                        BurialPointProvider.setChooseEvent("TodoTaskId|1352|${item?.id ?: ""}")
                        BurialPointProvider.setBurialPointToDo(mutableListOf(item?.id ?: ""), "1")
                        MainServiceProvider.setSchemeUrl(item?.id)
                    }

                    jumpUrl.isNotEmptyString() -> {
                        BurialPointProvider.setChooseEvent("TodoTaskId|1352|${item?.id ?: ""}")
                        BurialPointProvider.setBurialPointToDo(mutableListOf(item?.id ?: ""), "1")
                        WebServiceProvider.openH5Url(
                            buildMessageJson(
                                MessageType.MESSAGE_TODO.getType(),
                                item?.id.toString()
                            ), jumpUrl
                        )
                    }
                }
            }
        }
    }
    /**
     * Positions pile up across scrolls and are never cleared here. burialPointExposure only trims
     * them to the current data size.
     */
    var visiblePositions = mutableListOf<Int>()
    private var reportedIds = mutableListOf<String>() // 已上报的 ID
    /**
     * Holds at most one pending settle countdown. The previous one is cancelled whenever a new
     * scroll stops.
     */
    private var stopScrollJop: Job? = null
    /**
     * Stays true until the first visible-range capture runs, whether that comes from the first
     * load or from a scroll settling.
     */
    var isFirstLoad = true

    override fun isRegisterEventBus() = true

    fun burialPointExposure() {
        // Drops stale or missing positions. After a refresh shrinks the list from 15 to 10 rows,
        // positions 10..14 are removed. A -1 that came from an empty layout is removed as well.
        visiblePositions =
            visiblePositions.filter { it in 0..<messageToDoAdapter.data.size } as MutableList<Int>
        if (visiblePositions.isEmpty()) {
            return
        }
        val visibleIds = visiblePositions
            .map { messageToDoAdapter.data[it].id } as MutableList<String>
        // The first pass reports every visible ID. Later passes report only new ones: with
        // reported [a,b] and visible [b,c], only [c] is sent, and reportedIds becomes [a,b,c].
        if (reportedIds.isEmpty()) {
            reportedIds.addAll(visibleIds)
            Logger2.log("埋点 曝光 ---待办事项_可见范围活动ID： $reportedIds")
            BurialPointProvider.setBurialPointToDo(reportedIds)
        } else {
            // Removes duplicates first, because onMessageEvent can add an ID that is already
            // present.
            reportedIds = reportedIds.distinct().toMutableList()
            val distinctVisibleList = visibleIds.filter { !reportedIds.contains(it) }
            if (distinctVisibleList.isNotEmpty()) {
                reportedIds.addAll(distinctVisibleList)
                BurialPointProvider.setBurialPointToDo(distinctVisibleList.toMutableList())
                Logger2.log("埋点 曝光1---待办事项,可见范围活动ID： $distinctVisibleList")
            }
        }
    }

    fun stopScroll() {
        stopScrollJop?.cancel()
        // The capture block is passed to a one-count, 1000 ms countdown on lifecycleScope. A
        // scroll that stops again inside that window cancels it through the cancel call above.
        val countdownJob = CountdownFlows.countdownWithInterval(1, 1000L, lifecycleScope, {}) {
            val layoutManager = mBinding.mRecyclerView.layoutManager as LinearLayoutManager
            // Clearing the flag here also keeps the first-load block from running a second
            // capture.
            isFirstLoad = false
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            visiblePositions.addAll((firstVisibleItem..lastVisibleItem).toList())
            visiblePositions =
                visiblePositions.distinct().toMutableList() // 去重
            Logger2.log("埋点========滑动结束监听=========")
            burialPointExposure()
        }
        stopScrollJop = countdownJob
    }

    /**
     * The optional callback receives a Boolean that callers forward to loading(). The adapter
     * supplies the refresh state and the page size.
     */
    fun getData(it: ((Boolean) -> Unit)? = null) {
        mViewModel.loadTodoTaskList(
            messageToDoAdapter.beginRefresh(), messageToDoAdapter.pageSize, it
        )
    }

    override fun initData() {
        super.initData()
        getData { loading(it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.allAppTitleBar.setMiddleText("待办事项")
        mBinding.rlNoData.emptyMessage.text = ResourceUtils.getStringById(R.string.message_center_no_notification)
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.mRecyclerView.adapter = messageToDoAdapter
        mBinding.mRefreshView.setOnRefreshListener { getData { loading(it) } }
        // Load-more is disabled on the layout itself and is instead triggered by hand when the
        // last row is fully visible.
        mBinding.mRefreshView.setEnableLoadMore(false)
        mBinding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = mBinding.mRecyclerView.layoutManager as LinearLayoutManager
                val count = layoutManager.itemCount
                // The count > 0 guard matters: on an empty list,
                // findLastCompletelyVisibleItemPosition returns -1, which would equal count - 1
                // and trigger a load.
                if (count > 0 && layoutManager.findLastCompletelyVisibleItemPosition() == count - 1) {
                    mBinding.mRefreshView.autoLoadMore()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    stopScroll()
                }
            }
        })
        // Only the first emission scrolls to the top and schedules the exposure pass. The inner
        // check repeats because a scroll that settles within the second may already have done the
        // capture.
        mViewModel.todoTaskList.observe(this) {
            messageToDoAdapter.setData(it)
            if (isFirstLoad) {
                mBinding.mRecyclerView.scrollToPosition(0)
                CountdownFlows.countdownWithInterval(1, 1000L, lifecycleScope, {}) {
                    if (isFirstLoad) {
                        val layoutManager =
                            mBinding.mRecyclerView.layoutManager as LinearLayoutManager
                        isFirstLoad = false
                        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        visiblePositions.addAll((firstVisibleItem..lastVisibleItem).toList())
                        visiblePositions =
                            visiblePositions.distinct().toMutableList() // 去重
                        Logger2.log("埋点========待办消息类别首次加载=========")
                        burialPointExposure()
                    }
                }
            }

        }
        val footView = View.inflate(this, R.layout.bill_no_more_view, null)
        messageToDoAdapter.addFootView(footView)
        // Sets the page size of 10 that getData sends with every load request.
        messageToDoAdapter.setPageSize(10)
        messageToDoAdapter.setRefreshLayout(mBinding.mRefreshView)
        messageToDoAdapter.setEmptyViewAndNoMoreView(mBinding.rlNoData.root, footView)
    }

    /**
     * Cancels the pending countdown so it cannot read mBinding after the activity is destroyed.
     */
    override fun onDestroy() {
        stopScrollJop?.cancel()
        super.onDestroy()
    }

    /**
     * The pushed ID is reported at once and added to reportedIds, so later exposure passes skip
     * it. The reload passes no loading callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UEventMessage) {
        Logger2.log("埋点====待办事项列表 获取到了推送消息ID=${event.id}")
        if (event.id.isNotEmptyString()) {
            reportedIds.add(event.id ?: "")
            BurialPointProvider.setBurialPointToDo(mutableListOf(event.id ?: ""))
        }
        messageToDoAdapter.setPageIndex(1)
        getData()
    }
}
