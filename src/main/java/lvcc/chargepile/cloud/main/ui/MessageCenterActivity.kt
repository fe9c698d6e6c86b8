/*
 * Shows a message center that lists notice categories, opens a per-category list screen on tap and
 * records analytics events for clicks and exposures. The first resume loads with a loading
 * indicator, while later resumes, pull-to-refresh and each incoming UEventMessage reload without
 * it. Three view-model streams drive the screen: the category list feeds the adapter and exposure
 * tracking, the unread count sets the title, and the summary result clears the counts after a
 * confirmed mark-all-read. The title text also serves as state, because the mark-all-read button
 * opens the dialog only when the title differs from the plain title string.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.chargepile.cloud.common.entity.UEventMessage
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.MessageCenterAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityMessageCenterBinding
import lvcc.chargepile.cloud.main.viewmodel.MessageCenterViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ConfirmDialog
import unnamed.LoginManager
import unnamed.Logger2
import unnamed.NoticeType
import unnamed.PermissionHelper
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.hide
import unnamed.isNotEmptyString
import unnamed.setOnSafeClickListener
import unnamed.show

/**
 * 功能：消息中心
 */
class MessageCenterActivity :
    BaseMvvmActivity<ActivityMessageCenterBinding, MessageCenterViewModel>(ActivityMessageCenterBinding::inflate) {

    /** 活动埋点 */
    private var burialPointActList: MutableList<String> = mutableListOf()

    /** 待办事项埋点 */
    private var burialPointToDoList: MutableList<String> = mutableListOf()

    /** 消息中心数据源 */
    private val messageCenterAdapter: MessageCenterAdapter by lazy {
        // Maps the tapped item's noticeType to its list screen; a type that matches no branch does
        // nothing on tap.
        MessageCenterAdapter().apply {
            this.setItemClickListener { _, position ->
                val item = this.data[position]
                if (item.noticeType == NoticeType.MESSAGE_SYS.value) {
                    goActivity(MessageListSysActivity::class.java)
                    BurialPointProvider.setChooseEvent("1175C0002")
                } else if (item.noticeType == NoticeType.MESSAGE_ACT.value) {
                    goActivity(MessageListActActivity::class.java)
                    BurialPointProvider.setChooseEvent("1175C0003")
                } else if (item.noticeType == NoticeType.TO_DO.value) {
                    goActivity(MessageListToDoActivity::class.java)
                    BurialPointProvider.setChooseEvent("1175C0008") //点击代办事件
                } else if (item.noticeType == NoticeType.MESSAGE_BILL.value) {
                    goActivity(MessageListBillActivity::class.java)
                    BurialPointProvider.setChooseEvent("1175C0004")
                } else if (item.noticeType == NoticeType.MESSAGE_ORDER.value) {
                    goActivity(MessageListOrderActivity::class.java)
                    BurialPointProvider.setChooseEvent("1175C0005")
                } else if (item.noticeType == NoticeType.DEVICE_OFFLINE.value) {
                    // These last four types open their screen without sending a choose event.
                    goActivity(MessageListDeviceOfflineActivity::class.java)
                } else if (item.noticeType == NoticeType.MESSAGE_SYS_RELEASE.value) {
                    goActivity(MessageListSysReleaseActivity::class.java)
                } else if (item.noticeType == NoticeType.MESSAGE_CHARGE_NOTICE.value) {
                    goActivity(MessageListChargeActivity::class.java)
                } else if (item.noticeType == NoticeType.MESSAGE_ABNORMAL_CHARGING.value) {
                    goActivity(MessageListAbnormalChargingActivity::class.java)
                }
            }
        }
    }

    /**
     * Stays true until the first onResume, so only that first load passes the loading callback.
     */
    private var isFirst: Boolean = true

    /** 埋点 */
    private fun burialPointAct() {
        //活动中心点进去埋点数据
        val noticeActList = messageCenterAdapter.data.filter { it.noticeType == NoticeType.MESSAGE_ACT.value }
        // Only the first activity-type item's recordId is reported, and each id is sent at most
        // once per screen instance; for example, three refreshes that return id "a" send "a" once.
        if (noticeActList.isNotEmpty()) {
            val id = noticeActList[0].recordId
            // Removes duplicates that onMessageEvent may have appended, since it adds pushed ids
            // without checking.
            burialPointActList = burialPointActList.distinct().toMutableList()
            // A missing or empty id is not tracked at all.
            if (id.isNullOrEmpty()) {
                return
            }
            // Both branches add and send the id the same way and differ only in log text.
            if (burialPointActList.isEmpty()) {
                burialPointActList.add(id)
                Logger2.log("埋点 曝光1---消息中心 活动id=$id")
                BurialPointProvider.setBurialPointAct(mutableListOf(id))
            } else {
                if (!burialPointActList.contains(id)) {
                    burialPointActList.add(id)
                    Logger2.log("埋点 曝光2---消息中心 活动id=$id")
                    BurialPointProvider.setBurialPointAct(mutableListOf(id))
                }
            }
        }
    }

    /** 待办事项埋点 */
    private fun burialPointToDo() {
        // Same once-per-id rule as burialPointAct, but with its own list, which onMessageEvent
        // never touches.
        val noticeToDoList = messageCenterAdapter.data.filter { it.noticeType == NoticeType.TO_DO.value }
        if (noticeToDoList.isNotEmpty()) {
            val recordId = noticeToDoList[0].recordId
            burialPointToDoList = burialPointToDoList.distinct().toMutableList()
            if (recordId.isNullOrEmpty()) {
                return
            }
            if (burialPointToDoList.isEmpty()) {
                burialPointToDoList.add(recordId)
                Logger2.log("埋点 曝光1---待办事项 活动id=$recordId")
                BurialPointProvider.setBurialPointToDo(mutableListOf(recordId))
            } else {
                if (!burialPointToDoList.contains(recordId)) {
                    burialPointToDoList.add(recordId)
                    Logger2.log("埋点 曝光2---待办事项 活动id=$recordId")
                    BurialPointProvider.setBurialPointToDo(mutableListOf(recordId))
                }
            }
        }
    }

    /**
     * 一键已读二次确认弹框
     */
    private fun showConfirmOneKeyReadDialog() {
        // Cancel only records an event; confirm calls loadSummary, whose result arrives in the
        // summary observer that clears counts and resets the title.
        ConfirmDialog(this).apply {
            setTitle(ResourceUtils.getStringById(R.string.message_center_one_click_read))
            setMessage(ResourceUtils.getStringById(R.string.message_center_confirm_message_read))
            setConfirmText(ResourceUtils.getStringById(R.string.confirm))
            setCancelText(ResourceUtils.getStringById(R.string.cancel))
            setOnCancelListener {
                BurialPointProvider.setChooseEvent("1175C0006")
            }
            setOnConfirmListener {
                //一键已读
                mViewModel.loadSummary()
                BurialPointProvider.setChooseEvent("1175C0007")
            }
        }.show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //先判断是否登录，未登录直接跳转到登录页面
        if (!LoginManager.instance.isLoggedIn()) {
            // A logged-out user goes to login-expired handling, and returning here leaves the
            // views and observers unwired.
            MainServiceProvider.handleLoginExpired(this)
            finish()
            return
        }
        mBinding.ivBack.setOnSafeClickListener { finish() }
        //不需要加分割线
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.mRecyclerView.adapter = messageCenterAdapter
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // Refresh reloads without the loading callback; the noticeList observer ends the
            // refresh animation.
            mViewModel.loadMessageCenter()
        }
        mBinding.refreshLayout.setEnableLoadMore(false) //不需要加载更多
        //一键标记已读
        mBinding.ivOneKeyRead.setOnSafeClickListener {
            // The plain title is set only when the unread count is zero or less or after
            // mark-all-read, so matching it means nothing is unread.
            if (mBinding.txTitle.text.toString() == ResourceUtils.getStringById(R.string.message_center_title)) {
                ToastUtil.show("当前无未读消息")
            } else {
                showConfirmOneKeyReadDialog()
            }
        }
        //设置
        mBinding.ivSet.setOnSafeClickListener {
            goActivity(MessageCenterSettingActivity::class.java)
            BurialPointProvider.setChooseEvent("1175C0001")
        }
        //关闭去打开按钮
        mBinding.ivCloseOpenSet.setOnSafeClickListener { mBinding.LinearLayoutToOpen.visibility = View.GONE }
        //去打开消息推送
        mBinding.tvGoOpenNotifications.setOnSafeClickListener { PermissionHelper.requestNotificationPermission(this@MessageCenterActivity) }

        //消息中心数据接收
        mViewModel.noticeList.observe(this) { messageCenterItem ->
            mBinding.refreshLayout.finishRefresh(true)
            // finishRefresh runs before the null check, so the pull indicator stops even when no
            // list arrives.
            if (messageCenterItem == null) {
                return@observe
            }
            messageCenterAdapter.setData(messageCenterItem)
            //活动中心点进去埋点数据
            burialPointAct()
            //待办事项埋点
            burialPointToDo()
        }
        //未读消息总数接收
        mViewModel.unreadCount.observe(this) {
            if (it == null) {
                return@observe
            }
            // Counts above 99 are capped in the title; for example, 150 shows "消息中心(99+)" and 5
            // shows "消息中心(5)". The button is shown in both branches.
            if (it > 0) {
                mBinding.ivOneKeyRead.show()
                mBinding.txTitle.text = if (it > 99) "消息中心(99+)" else "消息中心($it)"
            } else {
                mBinding.ivOneKeyRead.show()
                // A zero count sets the plain title, which makes the next mark-all-read tap show a
                // toast instead of the dialog.
                mBinding.txTitle.text = ResourceUtils.getStringById(R.string.message_center_title)
            }
        }
        //全部设置为已读接收
        mViewModel.summary.observe(this) {
            if (it == null) {
                return@observe
            }
            // A non-null summary means mark-all-read finished, so the local counts and title are
            // reset without waiting for a reload.
            ToastUtil.show("已将所有消息标记为已读～")
            messageCenterAdapter.clearNoticeCounts()
            mBinding.ivOneKeyRead.show()
            mBinding.txTitle.text = ResourceUtils.getStringById(R.string.message_center_title)
            // Tells other UEventMessage subscribers that unread counts changed; this activity also
            // subscribes, so with EventBus registered the post also reaches onMessageEvent and
            // reloads the list.
            EventBus.getDefault().post(UEventMessage(0))
        }
    }

    //监听回退手势
    override fun onBackPressed() {
        // Posts before super so subscribers hear about the exit before the screen finishes.
        EventBus.getDefault().post(UEventMessage(0))
        super.onBackPressed()
    }

    /**
     * [UEventMessage]消息监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UEventMessage) {
        //主要收到推送消息需要埋点,先把id加入到埋点列表中
        if (event.id.isNotEmptyString()) {
            // A pushed id is reported at once and recorded in burialPointActList, so
            // burialPointAct will not report it again when it appears as the first activity item.
            Logger2.log("埋点====活动中心 获取到了推送消息ID=${event.id}")
            burialPointActList.add(event.id ?: "")
            BurialPointProvider.setBurialPointAct(mutableListOf(event.id ?: ""))
        }
        //刷新消息中心数据
        mViewModel.loadMessageCenter()
    }

    override fun onResume() {
        super.onResume()
        // Later resumes, such as returning from a list screen, reload quietly so the counts stay
        // current.
        if (isFirst) {
            isFirst = false
            mViewModel.loadMessageCenter(this::loading)
        } else {
            mViewModel.loadMessageCenter()
        }
        //去打开消息推送
        if (!PermissionHelper.isNotificationEnabled(this)) {
            mBinding.LinearLayoutToOpen.show()
        } else {
            mBinding.LinearLayoutToOpen.hide()
        }
    }

    /**
     * Lets the base class register this activity with EventBus so onMessageEvent receives events.
     */
    override fun isRegisterEventBus() = true
}
