package lvcc.chargepile.cloud.main.ui.wash

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import lvcc.chargepile.cloud.common.entity.EventWashHomeRefreshTip
import lvcc.chargepile.cloud.common.entity.NoticeItemInfo
import lvcc.chargepile.cloud.common.entity.UEventMessage
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.MessageCenterAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityMessageCenterBinding
import lvcc.chargepile.cloud.main.ui.MessageCenterSettingActivity
import lvcc.chargepile.cloud.main.ui.MessageListActActivity
import lvcc.chargepile.cloud.main.ui.MessageListBillActivity
import lvcc.chargepile.cloud.main.ui.MessageListDeviceOfflineActivity
import lvcc.chargepile.cloud.main.ui.MessageListOrderActivity
import lvcc.chargepile.cloud.main.ui.MessageListSysActivity
import lvcc.chargepile.cloud.main.ui.MessageListToDoActivity
import lvcc.chargepile.cloud.main.viewmodel.wash.WashMessageCenterViewModel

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
import unnamed.gone
import unnamed.isNotEmptyString
import unnamed.setOnSafeClickListener
import unnamed.visible

class WashMessageCenterActivity : BaseMvvmActivity<ActivityMessageCenterBinding, WashMessageCenterViewModel>(
    ActivityMessageCenterBinding::inflate) {

    private val messageCenterAdapter: MessageCenterAdapter by lazy {
        MessageCenterAdapter().apply {
            // The item cast assumes every adapter entry is a NoticeItemInfo; notice types outside
            // these branches ignore the click.
            setItemClickListener { _, position ->
                val item = data[position] as NoticeItemInfo
                when (item.noticeType) {
                    NoticeType.MESSAGE_SYS.value -> {
                        goActivity(MessageListSysActivity::class.java)
                    }
                    NoticeType.MESSAGE_ACT.value -> {
                        goActivity(MessageListActActivity::class.java)
                    }
                    NoticeType.TO_DO.value -> {
                        goActivity(MessageListToDoActivity::class.java)
                    }
                    NoticeType.MESSAGE_BILL.value -> {
                        goActivity(MessageListBillActivity::class.java)
                    }
                    NoticeType.MESSAGE_ORDER.value -> {
                        goActivity(MessageListOrderActivity::class.java)
                    }
                    NoticeType.DEVICE_OFFLINE.value -> {
                        // 设备离线导航到设备离线通知列表
                        goActivity(MessageListDeviceOfflineActivity::class.java)
                    }
                }
            }
        }
    }

    private fun refreshData() {
        // The loading indicator is only passed in while the list is still empty; later refreshes,
        // such as each onResume or a pull-to-refresh, reload quietly over the existing items.
        if (messageCenterAdapter.data.isEmpty()) {
            mViewModel.loadNotices(this::loading)
        } else {
            mViewModel.loadNotices()
        }

        //校验通知权限
        if (!PermissionHelper.isNotificationEnabled(this)) {
            mBinding.LinearLayoutToOpen.visible()
        } else {
            mBinding.LinearLayoutToOpen.gone()
        }
    }

    /** 弹出 确认已阅读弹窗 */
    private fun showConfirmOneKeyReadDialog() {
        val dialog = ConfirmDialog(this)
        dialog.setTitle(ResourceUtils.getStringById(R.string.message_center_one_click_read))
        dialog.setMessage(ResourceUtils.getStringById(R.string.message_center_confirm_message_read))
        dialog.setConfirmText(ResourceUtils.getStringById(R.string.confirm))
        dialog.setCancelText(ResourceUtils.getStringById(R.string.cancel))
        dialog.setOnCancelListener {
            BurialPointProvider.setChooseEvent("1175C0006")
        }
        // Mark-all-read is only requested after confirmation; the result arrives through the text
        // observer.
        dialog.setOnConfirmListener {
            //页面点击一键已读
            mViewModel.loadText()
            BurialPointProvider.setChooseEvent("1175C0007")
        }
        dialog.show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Without a login the screen is closed before any view or observer is set up, so no load
        // is started for a logged-out user.
        if (!LoginManager.isLoggedIn()) {
            MainServiceProvider.handleLoginExpired(this)
            finish()
            return
        }

        mBinding.ivBack.setOnSafeClickListener { finish() }

        //列表
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.mRecyclerView.adapter = messageCenterAdapter
        mBinding.refreshLayout.setOnRefreshListener { refreshData() }
        mBinding.refreshLayout.setEnableLoadMore(false)

        //一键已读
        mBinding.ivOneKeyRead.setOnSafeClickListener {
            // The title text doubles as the unread state: it equals the plain title string only
            // when the unread count is zero or after a successful mark-all-read, so comparing it
            // decides whether the confirm dialog is worth showing.
            if (mBinding.txTitle.text.toString() == ResourceUtils.getStringById(R.string.message_center_title)) {
                ToastUtil.show("当前无未读消息")
            } else {
                showConfirmOneKeyReadDialog()
            }
        }

        //设置 -> 通知设置页面
        mBinding.ivSet.setOnSafeClickListener {
            goActivity(MessageCenterSettingActivity::class.java)
            BurialPointProvider.setChooseEvent("1175C0001")
        }

        //关闭开启通知提示
        mBinding.ivCloseOpenSet.setOnSafeClickListener {
            mBinding.LinearLayoutToOpen.visibility = View.GONE
        }

        //去打开消息通知
        mBinding.tvGoOpenNotifications.setOnSafeClickListener {
            PermissionHelper.requestNotificationPermission(this@WashMessageCenterActivity)
        }

        // The refresh spinner is finished for every emission, including a null list, so a failed
        // load never leaves pull-to-refresh stuck; a null list keeps the old items.
        mViewModel.noticeList.observe(this) { data ->
            mBinding.refreshLayout.finishRefresh(true)
            if (data != null) {
                messageCenterAdapter.setData(data)
            }
        }

        //未读通知数量
        mViewModel.unreadCount.observe(this) {
            if (null != it) {
                if (it > 0) {
                    mBinding.ivOneKeyRead.visible()
                    // Counts above 99 are capped in the title, so 150 unread shows "消息中心(99+)" and
                    // 42 shows "消息中心(42)".
                    mBinding.txTitle.text = if (it > 99) {
                        "消息中心(99+)"
                    } else {
                        "消息中心($it)"
                    }
                } else {
                    //未读消息数为空时
                    mBinding.ivOneKeyRead.visible()
                    mBinding.txTitle.text = ResourceUtils.getStringById(R.string.message_center_title)
                }
            }
        }

        //修改消息状态为已读 -- 成功以后 清空
        mViewModel.text.observe(this) {
            if (null != it) {
                ToastUtil.show("已将所有消息标记为已读～")

                messageCenterAdapter.clearNoticeCounts()
                mBinding.ivOneKeyRead.visible()
                mBinding.txTitle.text = ResourceUtils.getStringById(R.string.message_center_title)

                //发EventBus以改变首页标签
                EventBus.getDefault().post(UEventMessage(0))
                EventBus.getDefault().post(EventWashHomeRefreshTip(200, "刷新消息角标"))
            }
        }
    }

    override fun onBackPressed() {
        // Posting before super.onBackPressed() lets subscribers refresh badges while this activity
        // still exists; UEventMessage(0) also reaches this activity's own subscriber and reloads
        // notices.
        EventBus.getDefault().post(UEventMessage(0))
        EventBus.getDefault().post(EventWashHomeRefreshTip(200, "刷新消息角标"))
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UEventMessage) {
        // Pushed messages may carry an id worth logging; the notice reload below runs whether or
        // not the id is present.
        if (event.id.isNotEmptyString()) {
            Logger2.log("埋点====活动中心 获取到了推送消息ID=" + event.id)
        }
        mViewModel.loadNotices()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
