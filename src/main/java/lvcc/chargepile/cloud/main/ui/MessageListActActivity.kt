/*
 * Shows a paged list of activity-type messages for a logged-in user, opens a tapped message as a
 * web page, and reports which message ids have been seen. Initial load, pull-to-refresh, load-more
 * and pushed messages all go through getData, which asks the view model for a page using the
 * adapter's paging state, and the view model's activityList feeds the adapter. After the first
 * load, and again each time scrolling stops, a one-second countdown gathers the visible positions
 * and burialPointExposure reports any ids not yet reported. Read marks arrive from the view
 * model's count and from a LiveDataBus key. A user who is not logged in gets the login-expired
 * handling and the screen closes.
 */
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
import lvcc.chargepile.cloud.main.adapter.MessageActAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityActMessageListBinding
import lvcc.chargepile.cloud.main.viewmodel.MessageListOrderViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventKey
import unnamed.JumpType
import unnamed.LiveDataBus
import unnamed.Logger2
import unnamed.LoginManager
import unnamed.MessageType
import unnamed.buildMessageJson
import unnamed.CountdownFlows
import unnamed.ResourceUtils
import unnamed.isNotEmptyString
import unnamed.orEmpty

/**
 * 消息中心 - 活动类型页面
 */
class MessageListActActivity : BaseMvvmActivity<ActivityActMessageListBinding, MessageListOrderViewModel>(ActivityActMessageListBinding::inflate) {

    /**
     * Ids already reported as seen, so each id is sent at most once; pushed message ids are added
     * here too.
     */
    private var reportedIds : MutableList<String> = mutableListOf()

    /**
     * Pending countdown started when scrolling stops; it is cancelled before a new one starts and
     * in onDestroy.
     */
    private var stopScrollJop: Job? = null

    /**
     * Stays true until an exposure pass runs; stopScroll also clears it, so a scroll that stops
     * before the first-load countdown fires makes that countdown skip its pass.
     */
    private var isFirstLoad = true

    //曝光可见数据
    private var visiblePositions: MutableList<Int> = mutableListOf()

    private val messageActAdapter: MessageActAdapter by lazy { MessageActAdapter().apply {
        setItemClickListener { _, pos ->
            var navigationUrl = ""
            // Rich messages open a detail route built from the id, inside and external ones open
            // their own jumpUrl, and any other jump type leaves the URL empty so the tap does
            // nothing.
            when (data[pos].jumpType) {
                JumpType.RICH_TYPE.value -> navigationUrl = "/#/pages/tipsNotice/messageDetail?id=${data[pos].id}&type=1"
                JumpType.INSIDE_TYPE.value,
                JumpType.EXTERNAL_TYPE.value -> navigationUrl = data[pos].jumpUrl.orEmpty()
            }
            // A choose event and a click exposure flagged "1" are recorded only when there is a
            // page to open.
            if (navigationUrl.isNotEmptyString()) {
                BurialPointProvider.setChooseEvent("bActiMsg|1178|${data[pos].id}")
                BurialPointProvider.setBurialPointAct(arrayOf(data[pos].id ?: "").toList(), "1")
                WebServiceProvider.openH5Url(buildMessageJson(MessageType.MESSAGE_ACTIVITY.getType(), data[pos].id.toString()), navigationUrl)
            }
        }
    } }

    /**
     * Only initial load and refresh pass the loading callback; load-more calls this with none.
     */
    fun getData(loading: ((Boolean) -> Unit)? = null) {
        mViewModel.loadMessageActivityList(messageActAdapter.beginRefresh(), messageActAdapter.getPageSize(), loading)
    }

    override fun initData() {
        super.initData()
        getData(::loading)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (LoginManager.instance.isLoggedIn()) {
            mBinding.run {

                rlNoData.emptyMessage.text = ResourceUtils.getStringById(R.string.message_center_no_notification)

                //==========================RecyclerView==========================//
                mRecyclerView.layoutManager = LinearLayoutManager(this@MessageListActActivity)
                mRecyclerView.adapter = messageActAdapter
                //==============================Refresh===========================//
                mRefreshView.setOnRefreshListener { getData(::loading) }
                mRefreshView.setOnLoadMoreListener { getData() }


                //监听滚动到底部，则自动加载更多
                mRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Asks for more once the last completely visible position is the last
                        // item. The totalItemCount > 0 guard matters: with 0 items the expected
                        // index is -1, the same value the lookup returns when nothing is visible,
                        // which would otherwise trigger a load.
                        val layoutManager: LinearLayoutManager = this@run.mRecyclerView.layoutManager as LinearLayoutManager
                        val totalItemCount = layoutManager.itemCount
                        if (totalItemCount > 0) {
                            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                            if (lastVisibleItemPosition == totalItemCount - 1) {
                                mRefreshView.autoLoadMore()
                            }
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Each return to idle restarts the exposure countdown.
                        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                            stopScroll()
                        }
                    }
                })

                //==============================ViewModel===========================//
                mViewModel.activityList.observe(this@MessageListActActivity) {
                    messageActAdapter.setData(it)
                    //第一次进入埋点
                    if(isFirstLoad){
                        mRecyclerView.scrollToPosition(0)
                        // Waits one second before reading positions. Every list emission in that
                        // second starts its own countdown, and the inner isFirstLoad check lets
                        // only the first one to fire report.
                        CountdownFlows.countdownWithInterval(1, 1_000L, lifecycleScope, {}){
                            if (isFirstLoad) {
                                val layoutManager: LinearLayoutManager = mBinding.mRecyclerView.layoutManager as LinearLayoutManager
                                isFirstLoad = false
                                // 获取当前可见的第一个和最后一个位置
                                val firstVisibleNum = layoutManager.findFirstVisibleItemPosition()
                                val lastVisibleNum = layoutManager.findLastVisibleItemPosition()
                                // Positions first=0 and last=4 add 0..4. When nothing is visible
                                // both are -1, which adds [-1]; burialPointExposure filters that
                                // out.
                                visiblePositions.addAll(IntRange(firstVisibleNum, lastVisibleNum).toList())
                                visiblePositions = visiblePositions.toMutableList()
                                Logger2.log("埋点========活动消息类别首次加载=========")
                                burialPointExposure()
                            }
                        }
                    }

                }

                // The emitted index marks that row as read; an index outside the data is ignored
                // by getOrNull.
                mViewModel.count.observe(this@MessageListActActivity) { index ->
                    index?.let { ind ->
                        messageActAdapter.data.getOrNull(ind)?.sign = true
                        messageActAdapter.notifyDataSetChanged()
                    }
                }

                // The footer view doubles as the no-more view, and the adapter drives mRefreshView
                // with pages of 10.
                val noMore = View.inflate(this@MessageListActActivity, R.layout.bill_no_more_view, null)
                messageActAdapter.addFootView(noMore)
                messageActAdapter.setPageSize(10)
                messageActAdapter.setRefreshLayout(mRefreshView)
                messageActAdapter.setEmptyViewAndNoMoreView(rlNoData.root, noMore)

                //==============================LiveDataBus===========================//
                LiveDataBus.get().with(EventKey.MESSAGE_AS_READ.key, String::class.java).observe(this@MessageListActActivity) {
                    it?.let { id ->
                        messageActAdapter.data.forEach {
                            if (it.id == id) {
                                it.sign = true
                            }
                        }
                        messageActAdapter.notifyDataSetChanged()
                        LiveDataBus.get().with(EventKey.MESSAGE_AS_READ.key).value = null
                    }
                }
            }
        } else {
            // Without a login none of the list is set up.
            MainServiceProvider.handleLoginExpired(this)
            finish()
        }
    }


    override fun onDestroy() {
        // Stops a pending exposure pass from running after the activity is destroyed.
        stopScrollJop?.cancel()
        super.onDestroy()
    }

    //==============================消息通知===========================//
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UEventMessage) {
        // A pushed id is reported at once and stored in reportedIds, so later exposure passes skip
        // it. The list then reloads from page 1 without the loading callback.
        Logger2.log("埋点====活动消息列表 获取到了推送消息ID=${event.id}")
        if(event.id.isNotEmptyString()){
            reportedIds.add(event.id?:"")
            BurialPointProvider.setBurialPointAct(arrayOf(event.id?:"").toList())
        }
        messageActAdapter.pageIndex = 1
        getData()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    //==============================曝光埋点===========================//
    private fun burialPointExposure() {
        // visiblePositions keeps growing across passes, so out-of-range positions are dropped
        // first and rows with a null id are skipped. The first report sends every visible id;
        // later ones send only new ids. Example: reported [a, b, c] and visible [b, c, d] sends
        // only [d].
        visiblePositions = visiblePositions.filter {it >= 0 && it < messageActAdapter.data.size}.toMutableList()
        if (visiblePositions.isNullOrEmpty()) return
        val ids = visiblePositions.map { messageActAdapter.data[it].id }.filterNotNull()
        if (reportedIds.isEmpty()) {
            reportedIds.addAll(ids)
            Logger2.log("埋点 曝光 ---活动列表_可见范围活动ID： ${reportedIds}")
            BurialPointProvider.setBurialPointAct(reportedIds)
        } else {
            reportedIds = reportedIds.toMutableList()
            val newExposedIds = ids.filter { !reportedIds.contains(it) }
            if (newExposedIds.isNotEmpty()) {
                reportedIds.addAll(newExposedIds)
                BurialPointProvider.setBurialPointAct(newExposedIds.toMutableList())
                Logger2.log("埋点 曝光1---活动列表,可见范围活动ID： ${newExposedIds}")
            }
        }
    }

    /**
     * Cancelling the previous countdown means rapid repeated stops produce a single report, one
     * second after the last stop. This pass runs whether or not the first-load pass has run.
     */
    private fun stopScroll() {
        stopScrollJop?.cancel()
        stopScrollJop = CountdownFlows.countdownWithInterval(1, 1_000L, lifecycleScope, {}){
            val layoutManager: LinearLayoutManager = mBinding.mRecyclerView.layoutManager as LinearLayoutManager
            isFirstLoad = false
            // 获取当前可见的第一个和最后一个位置
            val firstVisibleNum = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleNum = layoutManager.findLastVisibleItemPosition()
            visiblePositions.addAll(IntRange(firstVisibleNum, lastVisibleNum).toList())
            visiblePositions = visiblePositions.toMutableList()
            Logger2.log("埋点========滑动结束监听=========")
            burialPointExposure()
        }
    }
}
